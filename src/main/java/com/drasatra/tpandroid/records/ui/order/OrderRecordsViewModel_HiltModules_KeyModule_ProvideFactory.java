/*
 * Supplies the KeyModule Boolean map entry as a Dagger factory. create always returns one shared
 * instance, and get delegates to KeyModule.provide, which always returns true.
 */
package com.drasatra.tpandroid.records.ui.order;

import dagger.internal.Factory;

public final class OrderRecordsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderRecordsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderRecordsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds the shared instance on first use of create, and class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final OrderRecordsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderRecordsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
