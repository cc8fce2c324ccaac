/*
 * Holds PhoneCallListViewModel's class name as the string key for Dagger's lazy class-keyed
 * provision.
 */
package com.drasatra.tpandroid.calling.ui.calllist;

public final class PhoneCallListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PhoneCallListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calling.ui.calllist.PhoneCallListViewModel";
}
