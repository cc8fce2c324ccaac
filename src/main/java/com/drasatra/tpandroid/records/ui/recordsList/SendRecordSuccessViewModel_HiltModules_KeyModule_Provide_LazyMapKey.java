/*
 * Holds SendRecordSuccessViewModel's fully qualified name as the string map key for its provide
 * entry, plus a field of that type.
 */
package com.drasatra.tpandroid.records.ui.recordsList;

public final class SendRecordSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.records.ui.recordsList.SendRecordSuccessViewModel";

  static SendRecordSuccessViewModel keepFieldType;
}
