/*
 * Provides CreateCalendarEventViewModel's class name as the lazy map key for the KeyModule
 * binding.
 */
package com.drasatra.tpandroid.calendar.ui.createevent;

/**
 * A utility class to provide the {@link dagger.MapKey} that can be used to inject lazy map bindings
 * whose keys are a class.
 *
 * @see com.drasatra.tpandroid.calendar.ui.createevent.CreateCalendarEventViewModel
 */
public final class CreateCalendarEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CreateCalendarEventViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, because the key is a string, not a Class.
   */
  public static String lazyClassKeyName =
      "com.drasatra.tpandroid.calendar.ui.createevent.CreateCalendarEventViewModel";
}
