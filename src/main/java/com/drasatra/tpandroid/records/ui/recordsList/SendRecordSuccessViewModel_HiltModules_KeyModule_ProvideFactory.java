/*
 * Exposes the constant true from SendRecordSuccessViewModel_HiltModules.KeyModule as a Dagger
 * factory; create() returns one shared instance and get() boxes the boolean.
 */
package com.drasatra.tpandroid.records.ui.recordsList;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendRecordSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendRecordSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendRecordSuccessViewModel_HiltModules.KeyModule.provide();
  }

  // Built on the first create(), with JVM class initialization keeping construction to one
  // instance.
  private static final class InstanceHolder {
    private static final SendRecordSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendRecordSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
