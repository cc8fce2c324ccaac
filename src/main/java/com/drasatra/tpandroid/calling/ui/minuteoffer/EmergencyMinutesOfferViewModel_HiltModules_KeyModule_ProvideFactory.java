/*
 * Supplies KeyModule's Boolean entry to Dagger. Both get() and the static provide() delegate to
 * KeyModule.provide(), which always returns true.
 */
package com.drasatra.tpandroid.calling.ui.minuteoffer;

import dagger.internal.Factory;

public final class EmergencyMinutesOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmergencyMinutesOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder loads on the first create() call, so every caller shares one stateless
    // factory without any locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmergencyMinutesOfferViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EmergencyMinutesOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmergencyMinutesOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
