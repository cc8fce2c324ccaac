/*
 * Declares how the dependency graph injects a CalendarEventDetailsFragment.
 */
package com.drasatra.tpandroid.calendar.ui.eventdetails;

public interface CalendarEventDetailsFragment_GeneratedInjector {
  void injectCalendarEventDetailsFragment(CalendarEventDetailsFragment calendarEventDetailsFragment);
}
