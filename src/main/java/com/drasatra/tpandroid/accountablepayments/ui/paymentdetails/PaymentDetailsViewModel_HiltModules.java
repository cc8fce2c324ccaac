/*
 * Holds two Dagger modules that register PaymentDetailsViewModel in class-keyed multibinding maps.
 * BindsModule maps the class to the instance as a ViewModel, and KeyModule maps the same class to
 * true.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentDetailsViewModel_HiltModules {
  private PaymentDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentDetailsViewModel.class)
    public abstract ViewModel binds(PaymentDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentDetailsViewModel.class)
    public static boolean provide() {
      // The value only marks the key as present; the map entry's existence is what the lookup
      // relies on.
      return true;
    }
  }
}
