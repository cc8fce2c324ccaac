/*
 * Holds EntryViewModel's qualified class name as a string, beside a field typed to that class.
 */
package com.drasatra.tpandroid;

public final class EntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EntryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.EntryViewModel";
}
