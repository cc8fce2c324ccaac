/*
 * Wraps the KeyModule flag for EditEmailViewModel in a Dagger Factory; get and provide both
 * delegate to EditEmailViewModel_HiltModules.KeyModule.provide, which always returns true.
 */
package com.drasatra.tpandroid.settings.ui.account.editemail;

import dagger.internal.Factory;

public final class EditEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditEmailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Keeps a single instance that create hands out, created when this holder class is first
   * initialised.
   */
  private static final class InstanceHolder {
    private static final EditEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
