/*
 * Exposes KeyModule's constant true entry for MessagesSettingsViewModel as a Dagger Factory. Both
 * get and the static provide delegate to KeyModule, and create always returns one shared instance.
 */
package com.drasatra.tpandroid.settings.ui.appsettings.messages;

import dagger.internal.Factory;

public final class MessagesSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MessagesSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessagesSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE lazily and thread-safely on the first call to create, when this
   * holder class is initialized.
   */
  private static final class InstanceHolder {
    private static final MessagesSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagesSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
