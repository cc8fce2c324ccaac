/*
 * Wraps the KeyModule's constant true as a Dagger factory. get() and the static provide() both
 * defer to KeyModule.provide(). create() returns one shared instance, which is built only on first
 * use.
 */
package com.drasatra.tpandroid.messaging.ui.filters;

import dagger.internal.Factory;

public final class MessageFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MessageFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessageFiltersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating this instance until create() first touches it.
     */
    private static final MessageFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
