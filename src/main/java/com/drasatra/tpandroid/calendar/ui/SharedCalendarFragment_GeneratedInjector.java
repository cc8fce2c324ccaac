/*
 * Declares the entry point through which Dagger injects fields into a SharedCalendarFragment.
 */
package com.drasatra.tpandroid.calendar.ui;

public interface SharedCalendarFragment_GeneratedInjector {
  void injectSharedCalendarFragment(SharedCalendarFragment sharedCalendarFragment);
}
