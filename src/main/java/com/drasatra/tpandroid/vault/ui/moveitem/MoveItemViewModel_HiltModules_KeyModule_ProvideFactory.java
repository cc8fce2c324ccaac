/*
 * Wraps KeyModule's constant true in a Dagger Factory of Boolean; get and provide both return that
 * value and hold no state.
 */
package com.drasatra.tpandroid.vault.ui.moveitem;

import dagger.internal.Factory;

public final class MoveItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoveItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One instance serves all callers; it is created when InstanceHolder is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoveItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MoveItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoveItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
