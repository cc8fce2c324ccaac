/*
 * Pairs CalendarEventDetailsViewModel's package-qualified name, held as a string, with a static
 * field of that type that nothing reads.
 */
package com.drasatra.tpandroid.calendar.ui.eventdetails;

/**
 * Holds the lazy class key name of {@link CalendarEventDetailsViewModel}.
 */
public final class CalendarEventDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static CalendarEventDetailsViewModel keepFieldType;

  /**
   * This is a plain literal, so renaming or moving the class does not update it.
   */
  public static String lazyClassKeyName = "com.drasatra.tpandroid.calendar.ui.eventdetails.CalendarEventDetailsViewModel";
}
