/*
 * Carries the same CalendarViewTypeViewModel name string as the BindsModule key class;
 * keepFieldType is never read here.
 */
package com.drasatra.tpandroid.calendar.ui.viewtype;

/**
 * Holds the lazy class key name of {@link CalendarViewTypeViewModel}.
 */
public final class CalendarViewTypeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static CalendarViewTypeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calendar.ui.viewtype.CalendarViewTypeViewModel";
}
