/*
 * Declares a single method that receives a SharedCalendarConnectionFragment for member injection;
 * the implementer decides what is set on it.
 */
package com.drasatra.tpandroid.settings.calendarconnect.presentation;

public interface SharedCalendarConnectionFragment_GeneratedInjector {
  void injectSharedCalendarConnectionFragment(
      SharedCalendarConnectionFragment sharedCalendarConnectionFragment);
}
