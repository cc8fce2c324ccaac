/*
 * Duplicates the SelectDatesDialogViewModel name from the BindsModule key class; neither literal
 * follows the class if it is moved or renamed.
 */
package com.drasatra.tpandroid.calendar.ui.selectdates;

/**
 * Holds the lazy class key name of {@link SelectDatesDialogViewModel}.
 */
public final class SelectDatesDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static SelectDatesDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calendar.ui.selectdates.SelectDatesDialogViewModel";
}
