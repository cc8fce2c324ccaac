/*
 * Keeps CalendarNotificationsViewModel's package-qualified name as a public static string, plus a
 * static field of that type that is never read.
 */
package com.drasatra.tpandroid.calendar.ui.notifications;

/**
 * Holds the lazy class key name of {@link CalendarNotificationsViewModel}.
 */
public final class CalendarNotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static CalendarNotificationsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calendar.ui.notifications.CalendarNotificationsViewModel";
}
