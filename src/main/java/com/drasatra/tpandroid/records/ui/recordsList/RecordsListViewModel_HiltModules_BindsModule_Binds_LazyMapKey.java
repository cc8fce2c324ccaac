/*
 * Holds the fully qualified name of RecordsListViewModel as a string map key, plus a static field
 * typed as that view model.
 */
package com.drasatra.tpandroid.records.ui.recordsList;

public final class RecordsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.records.ui.recordsList.RecordsListViewModel";

  static RecordsListViewModel keepFieldType;
}
