/*
 * Hands KeyModule's constant marker to Dagger as a Factory<Boolean>, using one shared factory
 * instance.
 */
package com.drasatra.tpandroid.accountablepayments.ui.selectdaterange;

import dagger.internal.Factory;

public final class SelectDateRangeDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide() into a Boolean.
    return provide();
  }

  public static SelectDateRangeDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same instance is returned on every call; it is created when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectDateRangeDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SelectDateRangeDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectDateRangeDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
