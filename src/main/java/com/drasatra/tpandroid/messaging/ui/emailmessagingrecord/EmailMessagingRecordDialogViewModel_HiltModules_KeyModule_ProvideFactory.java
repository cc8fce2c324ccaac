/*
 * Exposes KeyModule's constant true to Dagger as a Factory of Boolean. get() and provide() both
 * forward to KeyModule.provide().
 */
package com.drasatra.tpandroid.messaging.ui.emailmessagingrecord;

import dagger.internal.Factory;

public final class EmailMessagingRecordDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmailMessagingRecordDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmailMessagingRecordDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, when create() first reads INSTANCE, so all callers share
   * one factory.
   */
  private static final class InstanceHolder {
    private static final EmailMessagingRecordDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailMessagingRecordDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
