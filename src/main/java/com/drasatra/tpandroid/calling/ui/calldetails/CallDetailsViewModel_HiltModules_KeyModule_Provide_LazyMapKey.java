/*
 * Holds CallDetailsViewModel's class name as the string key for Dagger's lazy class-keyed
 * provision.
 */
package com.drasatra.tpandroid.calling.ui.calldetails;

public final class CallDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CallDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calling.ui.calldetails.CallDetailsViewModel";
}
