/*
 * Registers PaymentsUnavailableDialogViewModel with Hilt. BindsModule adds it to a map of
 * ViewModel under a lazy class key, and KeyModule adds true under the same key to a map of
 * booleans, so both maps carry matching entries for this class.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentsunavailable;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentsUnavailableDialogViewModel_HiltModules {
  private PaymentsUnavailableDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentsUnavailableDialogViewModel.class)
    public abstract ViewModel binds(PaymentsUnavailableDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentsUnavailableDialogViewModel.class)
    public static boolean provide() {
      // The value is always true; only the presence of the key in the map matters.
      return true;
    }
  }
}
