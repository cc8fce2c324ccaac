/*
 * Supplies the constant true that EditPhoneNumberViewModel_HiltModules.KeyModule adds to a Dagger
 * map keyed by class, through one shared, stateless factory object.
 */
package com.drasatra.tpandroid.settings.ui.account;

import dagger.internal.Factory;

public final class EditPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Each call returns the same instance, because the holder class builds it once, only when
    // first touched.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditPhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EditPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
