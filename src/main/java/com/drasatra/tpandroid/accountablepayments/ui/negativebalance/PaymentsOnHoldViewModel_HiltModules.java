/*
 * Registers PaymentsOnHoldViewModel in two Dagger map multibindings, each keyed lazily by its
 * class. BindsModule maps the key to the view model, typed as ViewModel. KeyModule maps the same
 * key to a boolean.
 */
package com.drasatra.tpandroid.accountablepayments.ui.negativebalance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentsOnHoldViewModel_HiltModules {
  /**
   * The outer class only groups the modules, so it cannot be instantiated.
   */
  private PaymentsOnHoldViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentsOnHoldViewModel.class)
    public abstract ViewModel binds(PaymentsOnHoldViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentsOnHoldViewModel.class)
    public static boolean provide() {
      // The value is constant, so this entry carries no information beyond its key.
      return true;
    }
  }
}
