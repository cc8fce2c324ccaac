/*
 * Provides the constant true contributed by RecordsListViewModel_HiltModules.KeyModule; create()
 * returns one shared factory instance, and get() boxes the result.
 */
package com.drasatra.tpandroid.records.ui.recordsList;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecordsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecordsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method so the value stays defined in one place.
    return RecordsListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RecordsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecordsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
