/*
 * Declares the method through which the dependency graph fills a DeletedCalendarEventsFragment.
 */
package com.drasatra.tpandroid.calendar.ui.deletedevents;

public interface DeletedCalendarEventsFragment_GeneratedInjector {
  void injectDeletedCalendarEventsFragment(DeletedCalendarEventsFragment deletedCalendarEventsFragment);
}
