/*
 * Registers RequestedPaymentViewModel with Hilt. BindsModule puts it into a map of ViewModel under
 * a lazy class key, and KeyModule puts true under the same key into a map of booleans, so both
 * maps carry a matching entry.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.request;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RequestedPaymentViewModel_HiltModules {
  private RequestedPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RequestedPaymentViewModel.class)
    public abstract ViewModel binds(RequestedPaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequestedPaymentViewModel.class)
    public static boolean provide() {
      // The value is always true; only the presence of the key in the map matters.
      return true;
    }
  }
}
