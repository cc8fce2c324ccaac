/*
 * Exposes KeyModule.provide as a stateless Boolean factory, so create always returns one shared
 * instance.
 */
package com.drasatra.tpandroid.login.ui.paywallcarousel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaywallCarouselViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into a Boolean.
    return provide();
  }

  public static PaywallCarouselViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaywallCarouselViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, and class initialization makes this thread-safe.
     */
    static final PaywallCarouselViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaywallCarouselViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
