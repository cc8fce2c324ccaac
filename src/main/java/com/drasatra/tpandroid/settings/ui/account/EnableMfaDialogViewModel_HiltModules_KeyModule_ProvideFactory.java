/*
 * Supplies the true flag that EnableMfaDialogViewModel_HiltModules.KeyModule adds to a class-keyed
 * Dagger map, through one shared factory with no state.
 */
package com.drasatra.tpandroid.settings.ui.account;

import dagger.internal.Factory;

public final class EnableMfaDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnableMfaDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance, which the nested holder class creates lazily the first time it
    // is used.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnableMfaDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EnableMfaDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnableMfaDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
