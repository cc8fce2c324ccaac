/*
 * Exposes KeyModule's constant true as a Dagger Factory<Boolean>. get() and the static provide()
 * both delegate to KeyModule.provide(), and create() returns one shared instance.
 */
package com.drasatra.tpandroid.infolibrary.ui.newCard;

import dagger.internal.Factory;

public final class NewCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * In this holder idiom, INSTANCE is built when create() first touches this class. Class
   * initialization runs only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final NewCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
