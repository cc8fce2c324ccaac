/*
 * Declares how the dependency graph injects a CalendarNotifications object.
 */
package com.drasatra.tpandroid.calendar.ui.notifications;

public interface CalendarNotifications_GeneratedInjector {
  void injectCalendarNotifications(CalendarNotifications calendarNotifications);
}
