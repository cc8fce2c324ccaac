/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. The holder class creates one stateless
 * instance on first use, so every create() call returns that same object.
 */
package com.drasatra.tpandroid.calling.ui.emailrecord;

import dagger.internal.Factory;

public final class EmailRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true that KeyModule returns.
    return provide();
  }

  public static EmailRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmailRecordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EmailRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
