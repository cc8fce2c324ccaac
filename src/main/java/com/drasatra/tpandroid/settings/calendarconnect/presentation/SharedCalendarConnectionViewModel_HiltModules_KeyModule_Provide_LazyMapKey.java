/*
 * Holds the same key string as the BindsModule counterpart, here for KeyModule's provide entry,
 * with an unassigned field typed to the view model.
 */
package com.drasatra.tpandroid.settings.calendarconnect.presentation;

public final class SharedCalendarConnectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.calendarconnect.presentation.SharedCalendarConnectionViewModel";

  static SharedCalendarConnectionViewModel keepFieldType;
}
