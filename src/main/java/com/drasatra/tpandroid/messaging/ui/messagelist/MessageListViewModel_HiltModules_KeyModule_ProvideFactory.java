package com.drasatra.tpandroid.messaging.ui.messagelist;

import dagger.internal.Factory;

/**
 * Exposes the KeyModule's constant true as a Dagger factory. get() and the static provide() both
 * defer to KeyModule.provide(). create() always returns the same instance, held in a nested class
 * so it is built on first use.
 */
public final class MessageListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MessageListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessageListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, which happens on the first create() call.
     */
    private static final MessageListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
