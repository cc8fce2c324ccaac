/*
 * Enters SendPaymentViewModel into Hilt's view-model maps. BindsModule binds it as a ViewModel
 * under its class key, and KeyModule adds a true marker under the same key.
 */
package com.drasatra.tpandroid.accountablepayments.ui.sendpayment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SendPaymentViewModel_HiltModules {
  private SendPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keeps the class reference unloaded until the map key is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SendPaymentViewModel.class)
    public abstract ViewModel binds(SendPaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SendPaymentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
