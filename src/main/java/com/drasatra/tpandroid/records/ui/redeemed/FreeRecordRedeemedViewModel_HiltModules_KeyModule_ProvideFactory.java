/*
 * Supplies KeyModule.provide's true marker to Dagger. create returns one shared factory kept in a
 * holder class, which the JVM initializes only when create first touches it.
 */
package com.drasatra.tpandroid.records.ui.redeemed;

import dagger.internal.Factory;

public final class FreeRecordRedeemedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FreeRecordRedeemedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FreeRecordRedeemedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FreeRecordRedeemedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeRecordRedeemedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
