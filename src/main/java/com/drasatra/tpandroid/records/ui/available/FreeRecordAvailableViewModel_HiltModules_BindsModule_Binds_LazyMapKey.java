/*
 * Holds the fully qualified class-name string that keys the BindsModule map entry, beside a field
 * typed to the view model.
 */
package com.drasatra.tpandroid.records.ui.available;

public final class FreeRecordAvailableViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FreeRecordAvailableViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.records.ui.available.FreeRecordAvailableViewModel";
}
