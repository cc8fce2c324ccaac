/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean and shares one instance of this
 * factory.
 */
package com.drasatra.tpandroid.accountablepayments.ui.documentverification;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide into a Boolean.
    return provide();
  }

  public static DocumentVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder on first access, so every call returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DocumentVerificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DocumentVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
