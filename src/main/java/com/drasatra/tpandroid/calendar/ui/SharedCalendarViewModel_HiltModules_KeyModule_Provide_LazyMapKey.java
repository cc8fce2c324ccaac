/*
 * Holds the class-name key for the KeyModule side of SharedCalendarViewModel's lazy map binding.
 */
package com.drasatra.tpandroid.calendar.ui;

/**
 * A utility class to provide the {@link dagger.MapKey} that can be used to inject lazy map bindings
 * whose keys are a class.
 *
 * @see com.drasatra.tpandroid.calendar.ui.SharedCalendarViewModel
 */
public final class SharedCalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SharedCalendarViewModel keepFieldType;

  /**
   * A plain literal, so it must be kept in step by hand if SharedCalendarViewModel is renamed or
   * moved.
   */
  public static String lazyClassKeyName =
      "com.drasatra.tpandroid.calendar.ui.SharedCalendarViewModel";
}
