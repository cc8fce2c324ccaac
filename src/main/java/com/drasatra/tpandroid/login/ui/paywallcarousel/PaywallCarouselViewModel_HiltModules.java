/*
 * Registers PaywallCarouselViewModel in two class-keyed maps. KeyModule adds a true marker entry
 * under the view model's class, and BindsModule adds the view model itself, as a ViewModel, under
 * the same key.
 */
package com.drasatra.tpandroid.login.ui.paywallcarousel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaywallCarouselViewModel_HiltModules {
  private PaywallCarouselViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaywallCarouselViewModel.class)
    public static boolean provide() {
      // The value is a constant, so the entry only marks presence and the key carries the meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaywallCarouselViewModel.class)
    public abstract ViewModel binds(PaywallCarouselViewModel vm);
  }
}
