/*
 * Gives the same CalendarEventDetailsViewModel name string as the BindsModule key class in this
 * package, alongside its own unread field of that type.
 */
package com.drasatra.tpandroid.calendar.ui.eventdetails;

/**
 * Holds the lazy class key name of {@link CalendarEventDetailsViewModel}.
 */
public final class CalendarEventDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static CalendarEventDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calendar.ui.eventdetails.CalendarEventDetailsViewModel";
}
