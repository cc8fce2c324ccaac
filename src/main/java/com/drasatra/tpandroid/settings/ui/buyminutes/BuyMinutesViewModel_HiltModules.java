/*
 * Adds BuyMinutesViewModel to Hilt's view model maps through two modules keyed by the same lazy
 * class key. KeyModule contributes a constant true flag, and BindsModule binds the concrete view
 * model as a ViewModel.
 */
package com.drasatra.tpandroid.settings.ui.buyminutes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BuyMinutesViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private BuyMinutesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BuyMinutesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BuyMinutesViewModel.class)
    public abstract ViewModel binds(BuyMinutesViewModel vm);
  }
}
