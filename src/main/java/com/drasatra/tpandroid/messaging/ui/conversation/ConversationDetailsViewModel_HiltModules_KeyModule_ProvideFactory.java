/*
 * Exposes KeyModule.provide as a Factory<Boolean> whose get returns true boxed on every call.
 * create hands out one shared instance held in InstanceHolder, which the JVM initializes on the
 * first create call.
 */
package com.drasatra.tpandroid.messaging.ui.conversation;

import dagger.internal.Factory;

public final class ConversationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConversationDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConversationDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ConversationDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
