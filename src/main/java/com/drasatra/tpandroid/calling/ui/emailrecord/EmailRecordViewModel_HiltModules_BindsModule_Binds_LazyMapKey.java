/*
 * Holds EmailRecordViewModel's class name as the string key for Dagger's lazy class-keyed binding.
 */
package com.drasatra.tpandroid.calling.ui.emailrecord;

public final class EmailRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EmailRecordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calling.ui.emailrecord.EmailRecordViewModel";
}
