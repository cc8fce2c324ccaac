/*
 * Factory for KeyModule's boolean map entry: get delegates through the static provide to
 * KeyModule.provide, so every call yields true.
 */
package com.drasatra.tpandroid.messaging.ui.messagingupsell;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MessagingUpsellDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static MessagingUpsellDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time; the holder class is initialized on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessagingUpsellDialogViewModel_HiltModules.KeyModule.provide();
  }

  @SuppressWarnings("ScopeMetadata")
  private static final class InstanceHolder {
    static final MessagingUpsellDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagingUpsellDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
