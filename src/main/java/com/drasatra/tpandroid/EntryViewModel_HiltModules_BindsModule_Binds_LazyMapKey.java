/*
 * Pairs EntryViewModel's fully qualified class name, as a string, with a static field of that
 * type.
 */
package com.drasatra.tpandroid;

public final class EntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EntryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.EntryViewModel";
}
