/*
 * Holds CallingUnavailableViewModel's class name as the string key for BindsModule.binds.
 */
package com.drasatra.tpandroid.calling.ui.callingunavailable;

public final class CallingUnavailableViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CallingUnavailableViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calling.ui.callingunavailable.CallingUnavailableViewModel";
}
