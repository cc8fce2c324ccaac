/*
 * Supplies the Boolean entry of KeyModule as a Dagger Factory. get delegates to KeyModule.provide,
 * which always returns true. create returns one shared instance, held in a nested class that is
 * initialized the first time it is used.
 */
package com.drasatra.tpandroid.accountablepayments.ui.updatepayment;

import dagger.internal.Factory;

public final class UpdatePaymentDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdatePaymentDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdatePaymentDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UpdatePaymentDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdatePaymentDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
