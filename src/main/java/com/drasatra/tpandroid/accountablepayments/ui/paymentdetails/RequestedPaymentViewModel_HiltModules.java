/*
 * Holds two Dagger modules that enter RequestedPaymentViewModel into class-keyed multibinding
 * maps. BindsModule maps the class to the instance typed as ViewModel, and KeyModule maps the same
 * class to true.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails;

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
      // Only a marker; what matters to readers of this map is that the class key is present.
      return true;
    }
  }
}
