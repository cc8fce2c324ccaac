/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. create always returns one shared
 * instance held in a nested holder class, which the JVM initializes on first access. get boxes the
 * delegated provide result.
 */
package com.drasatra.tpandroid.messaging.ui.scandetails;

import dagger.internal.Factory;

public final class SentimentScanDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SentimentScanDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SentimentScanDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SentimentScanDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SentimentScanDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
