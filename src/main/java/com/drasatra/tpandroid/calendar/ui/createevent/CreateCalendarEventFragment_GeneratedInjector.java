/*
 * Declares the entry point through which Dagger injects fields into a CreateCalendarEventFragment.
 */
package com.drasatra.tpandroid.calendar.ui.createevent;

public interface CreateCalendarEventFragment_GeneratedInjector {
  void injectCreateCalendarEventFragment(CreateCalendarEventFragment createCalendarEventFragment);
}
