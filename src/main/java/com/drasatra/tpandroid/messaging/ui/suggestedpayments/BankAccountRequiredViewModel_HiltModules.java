/*
 * Registers BankAccountRequiredViewModel in two maps keyed by its class. BindsModule maps the key
 * to the view model, typed as ViewModel. KeyModule maps the same key to true, marking the class as
 * present.
 */
package com.drasatra.tpandroid.messaging.ui.suggestedpayments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BankAccountRequiredViewModel_HiltModules {
  private BankAccountRequiredViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BankAccountRequiredViewModel.class)
    public abstract ViewModel binds(BankAccountRequiredViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BankAccountRequiredViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
