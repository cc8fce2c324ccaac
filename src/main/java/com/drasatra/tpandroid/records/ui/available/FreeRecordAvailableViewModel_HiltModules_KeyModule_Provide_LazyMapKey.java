/*
 * Holds the fully qualified class-name string that keys the KeyModule map entry, beside a field
 * typed to the view model.
 */
package com.drasatra.tpandroid.records.ui.available;

public final class FreeRecordAvailableViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FreeRecordAvailableViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.records.ui.available.FreeRecordAvailableViewModel";
}
