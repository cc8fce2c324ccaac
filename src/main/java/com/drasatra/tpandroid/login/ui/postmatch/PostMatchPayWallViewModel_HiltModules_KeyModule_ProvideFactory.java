/*
 * Exposes KeyModule.provide as a Factory of Boolean, so the key map entry for
 * PostMatchPayWallViewModel can be produced on demand.
 */
package com.drasatra.tpandroid.login.ui.postmatch;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PostMatchPayWallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean.
    return provide();
  }

  public static PostMatchPayWallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created lazily on first use through the static initialization
    // of the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates straight to the module method, which always returns true.
    return PostMatchPayWallViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PostMatchPayWallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostMatchPayWallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
