/*
 * Records the view model's fully qualified class name as a string key, plus a static field of that
 * class type that is never assigned here.
 */
package com.drasatra.tpandroid.settings.calendarconnect.presentation;

public final class SharedCalendarConnectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.calendarconnect.presentation.SharedCalendarConnectionViewModel";

  static SharedCalendarConnectionViewModel keepFieldType;
}
