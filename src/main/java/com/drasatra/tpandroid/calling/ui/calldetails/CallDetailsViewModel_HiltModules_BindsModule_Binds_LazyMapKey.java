/*
 * Holds CallDetailsViewModel's class name as the string key for Dagger's lazy class-keyed binding.
 */
package com.drasatra.tpandroid.calling.ui.calldetails;

public final class CallDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CallDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calling.ui.calldetails.CallDetailsViewModel";
}
