/*
 * Registers ConfirmSendPaymentViewModel with Hilt's view-model maps, keyed lazily by the view
 * model's class. BindsModule binds the class as a ViewModel in one map, and KeyModule adds an
 * entry of true under the same key in a map of booleans.
 */
package com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConfirmSendPaymentViewModel_HiltModules {
  /**
   * Only the nested modules are used, so the outer class is never instantiated.
   */
  private ConfirmSendPaymentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConfirmSendPaymentViewModel.class)
    public abstract ViewModel binds(ConfirmSendPaymentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConfirmSendPaymentViewModel.class)
    public static boolean provide() {
      // Only the key matters here; the value is a constant.
      return true;
    }
  }
}
