/*
 * Supplies KeyModule's constant true as a Dagger Factory<Boolean>. get() and the static provide()
 * both forward to KeyModule.provide(), and create() returns the one instance kept in
 * InstanceHolder.
 */
package com.drasatra.tpandroid.infolibrary.ui.viewCard;

import dagger.internal.Factory;

public final class ViewCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ViewCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ViewCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is initialized on first access through create(), and class initialization runs that
   * only once.
   */
  private static final class InstanceHolder {
    private static final ViewCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
