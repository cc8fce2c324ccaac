/*
 * Stores SelectDatesDialogViewModel's full class name as a string, next to an unused static field
 * declared with that view model type.
 */
package com.drasatra.tpandroid.calendar.ui.selectdates;

/**
 * Holds the lazy class key name of {@link SelectDatesDialogViewModel}.
 */
public final class SelectDatesDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static SelectDatesDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calendar.ui.selectdates.SelectDatesDialogViewModel";
}
