/*
 * Registers PriceChangeViewModel in two maps keyed by its class. BindsModule maps the key to the
 * view model itself, and KeyModule maps the same key to true, marking the class as available for
 * injection.
 */
package com.drasatra.tpandroid.settings.ui.pricechange;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PriceChangeViewModel_HiltModules {
  private PriceChangeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PriceChangeViewModel.class)
    public abstract ViewModel binds(PriceChangeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PriceChangeViewModel.class)
    public static boolean provide() {
      // The value is always true; only whether the key is present carries meaning.
      return true;
    }
  }
}
