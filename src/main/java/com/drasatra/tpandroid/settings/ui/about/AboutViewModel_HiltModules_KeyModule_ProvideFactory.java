/*
 * Exposes the KeyModule's constant true as a Dagger Factory that is shared as a single lazily
 * created instance.
 */
package com.drasatra.tpandroid.settings.ui.about;

import dagger.internal.Factory;

public final class AboutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide into a Boolean.
    return provide();
  }

  public static AboutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call. The holder class, and the instance with it, is only
    // initialized on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AboutViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AboutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
