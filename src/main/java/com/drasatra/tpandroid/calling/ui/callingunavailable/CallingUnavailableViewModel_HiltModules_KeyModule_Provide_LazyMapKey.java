/*
 * Holds CallingUnavailableViewModel's class name as the string key for KeyModule.provide.
 */
package com.drasatra.tpandroid.calling.ui.callingunavailable;

public final class CallingUnavailableViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CallingUnavailableViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calling.ui.callingunavailable.CallingUnavailableViewModel";
}
