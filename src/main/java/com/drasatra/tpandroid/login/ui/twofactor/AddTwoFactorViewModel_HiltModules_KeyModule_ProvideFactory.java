/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. The factory has no state, so create
 * always returns one shared instance. get() and the static provide() both just forward to
 * KeyModule.
 */
package com.drasatra.tpandroid.login.ui.twofactor;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddTwoFactorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddTwoFactorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddTwoFactorViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers creating INSTANCE until create() first touches it, and JVM class
  // initialization makes that happen only once.
  private static final class InstanceHolder {
    private static final AddTwoFactorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddTwoFactorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
