/*
 * Supplies the KeyModule Boolean map entry as a Dagger factory. create always returns one shared
 * instance, and get delegates to KeyModule.provide, which always returns true.
 */
package com.drasatra.tpandroid.records.ui.available;

import dagger.internal.Factory;

public final class FreeRecordAvailableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FreeRecordAvailableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FreeRecordAvailableViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building the shared instance until create first runs, and Java class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final FreeRecordAvailableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeRecordAvailableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
