/*
 * Exposes the KeyModule boolean through the Factory interface by delegating to KeyModule.provide.
 * All callers share one stateless instance.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fraudcheck;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OnboardingStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean here.
    return provide();
  }

  public static OnboardingStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingStatusViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on the first call to create. The single instance is therefore
  // built lazily, and JVM class initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final OnboardingStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
