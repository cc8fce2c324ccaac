/*
 * Holds EmailRecordViewModel's class name as the string key for Dagger's lazy class-keyed
 * provision.
 */
package com.drasatra.tpandroid.calling.ui.emailrecord;

public final class EmailRecordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EmailRecordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calling.ui.emailrecord.EmailRecordViewModel";
}
