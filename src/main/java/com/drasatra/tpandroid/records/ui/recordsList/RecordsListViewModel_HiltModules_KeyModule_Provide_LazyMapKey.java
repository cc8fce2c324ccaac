/*
 * Holds RecordsListViewModel's fully qualified name as the string key for its provide binding,
 * plus a field typed as that class.
 */
package com.drasatra.tpandroid.records.ui.recordsList;

public final class RecordsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.records.ui.recordsList.RecordsListViewModel";

  static RecordsListViewModel keepFieldType;
}
