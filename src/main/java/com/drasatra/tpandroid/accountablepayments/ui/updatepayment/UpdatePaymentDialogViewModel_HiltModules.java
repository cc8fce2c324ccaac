/*
 * Registers UpdatePaymentDialogViewModel with Hilt through two Dagger modules. BindsModule adds
 * the view model to Hilt's map of ViewModel bindings under a lazy class key. KeyModule puts that
 * same class key into Hilt's key set as a true Boolean, so the key is known without building the
 * view model.
 */
package com.drasatra.tpandroid.accountablepayments.ui.updatepayment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpdatePaymentDialogViewModel_HiltModules {
  private UpdatePaymentDialogViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpdatePaymentDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpdatePaymentDialogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpdatePaymentDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
