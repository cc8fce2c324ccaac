/*
 * Supplies the KeyModule map value as a Factory. Both get() and the static provide() delegate to
 * KeyModule.provide, so the value is always true.
 */
package com.drasatra.tpandroid.settings.ui.pricechange;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PriceChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PriceChangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PriceChangeViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers creating the single stateless instance until create() first runs, and
  // JVM class initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    static final PriceChangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PriceChangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
