/*
 * Keeps SelectDateRangeDialogViewModel's full class name as a string key for a lazy class map,
 * plus a static field of that type.
 */
package com.drasatra.tpandroid.accountablepayments.ui.selectdaterange;

public final class SelectDateRangeDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.selectdaterange.SelectDateRangeDialogViewModel";

  static SelectDateRangeDialogViewModel keepFieldType;
}
