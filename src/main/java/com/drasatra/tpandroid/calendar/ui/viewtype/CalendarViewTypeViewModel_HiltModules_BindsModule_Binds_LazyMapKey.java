/*
 * Gives CalendarViewTypeViewModel's package and class name as a string, with a never-read static
 * field of that type.
 */
package com.drasatra.tpandroid.calendar.ui.viewtype;

/**
 * Holds the lazy class key name of {@link CalendarViewTypeViewModel}.
 */
public final class CalendarViewTypeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static CalendarViewTypeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calendar.ui.viewtype.CalendarViewTypeViewModel";
}
