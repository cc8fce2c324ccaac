/*
 * Repeats the CalendarNotificationsViewModel name string of the BindsModule key class beside it;
 * the text is a literal and does not follow renames.
 */
package com.drasatra.tpandroid.calendar.ui.notifications;

/**
 * Holds the lazy class key name of {@link CalendarNotificationsViewModel}.
 */
public final class CalendarNotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static CalendarNotificationsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calendar.ui.notifications.CalendarNotificationsViewModel";
}
