/*
 * Registers NegativeBalanceViewModel in two Dagger map multibindings, both keyed lazily by its
 * class. BindsModule maps the key to the view model itself, typed as ViewModel. KeyModule maps the
 * same key to a boolean.
 */
package com.drasatra.tpandroid.accountablepayments.ui.negativebalance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NegativeBalanceViewModel_HiltModules {
  /**
   * The outer class only groups the two modules, so it cannot be instantiated.
   */
  private NegativeBalanceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NegativeBalanceViewModel.class)
    public abstract ViewModel binds(NegativeBalanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NegativeBalanceViewModel.class)
    public static boolean provide() {
      // The value is constant, so this entry says nothing beyond the presence of its key.
      return true;
    }
  }
}
