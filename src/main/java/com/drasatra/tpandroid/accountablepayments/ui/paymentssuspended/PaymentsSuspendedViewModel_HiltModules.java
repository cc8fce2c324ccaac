/*
 * Holds two Dagger modules that put PaymentsSuspendedViewModel into class-keyed multibinding maps.
 * BindsModule maps the class to the instance as a ViewModel, and KeyModule maps the same class to
 * true.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentssuspended;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentsSuspendedViewModel_HiltModules {
  private PaymentsSuspendedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentsSuspendedViewModel.class)
    public abstract ViewModel binds(PaymentsSuspendedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentsSuspendedViewModel.class)
    public static boolean provide() {
      // The boolean is only a marker; its entry in the map is what shows the class is registered.
      return true;
    }
  }
}
