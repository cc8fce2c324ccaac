/*
 * Supplies the string key under which SharedCalendarViewModel is bound in a lazy class-keyed map.
 */
package com.drasatra.tpandroid.calendar.ui;

/**
 * A utility class to provide the {@link dagger.MapKey} that can be used to inject lazy map bindings
 * whose keys are a class.
 *
 * @see com.drasatra.tpandroid.calendar.ui.SharedCalendarViewModel
 */
public final class SharedCalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned here, so it stays null; only its declared type matters.
   */
  static SharedCalendarViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.drasatra.tpandroid.calendar.ui.SharedCalendarViewModel";
}
