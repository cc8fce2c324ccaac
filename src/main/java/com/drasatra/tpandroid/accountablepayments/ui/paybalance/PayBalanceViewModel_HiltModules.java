/*
 * Registers PayBalanceViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps the key to the view model, typed as ViewModel. KeyModule maps the same key to a
 * boolean.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PayBalanceViewModel_HiltModules {
  /**
   * The outer class only groups the modules, so it cannot be instantiated.
   */
  private PayBalanceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PayBalanceViewModel.class)
    public abstract ViewModel binds(PayBalanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PayBalanceViewModel.class)
    public static boolean provide() {
      // The value is constant, so the entry's key is all it contributes.
      return true;
    }
  }
}
