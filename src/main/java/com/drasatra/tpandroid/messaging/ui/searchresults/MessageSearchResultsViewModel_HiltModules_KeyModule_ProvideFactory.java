package com.drasatra.tpandroid.messaging.ui.searchresults;

import dagger.internal.Factory;

/**
 * Turns the KeyModule's constant true into a Dagger factory. get() and the static provide() both
 * call KeyModule.provide(). create() always hands back a single instance, which is held in a
 * nested class and built when first needed.
 */
public final class MessageSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MessageSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessageSearchResultsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created only when InstanceHolder is first loaded by a create() call.
     */
    private static final MessageSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
