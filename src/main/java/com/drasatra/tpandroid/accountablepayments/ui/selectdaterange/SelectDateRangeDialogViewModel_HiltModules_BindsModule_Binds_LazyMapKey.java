/*
 * Holds SelectDateRangeDialogViewModel's full class name as a string map key, beside a static
 * field typed as that class.
 */
package com.drasatra.tpandroid.accountablepayments.ui.selectdaterange;

public final class SelectDateRangeDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.selectdaterange.SelectDateRangeDialogViewModel";

  static SelectDateRangeDialogViewModel keepFieldType;
}
