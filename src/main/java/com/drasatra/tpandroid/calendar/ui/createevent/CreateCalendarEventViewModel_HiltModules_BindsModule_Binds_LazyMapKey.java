/*
 * String map key naming CreateCalendarEventViewModel for lazy class-keyed injection.
 */
package com.drasatra.tpandroid.calendar.ui.createevent;

/**
 * A utility class to provide the {@link dagger.MapKey} that can be used to inject lazy map bindings
 * whose keys are a class.
 *
 * @see com.drasatra.tpandroid.calendar.ui.createevent.CreateCalendarEventViewModel
 */
public final class CreateCalendarEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Its type references the view-model class; nothing here assigns it, so its value is null.
   */
  static CreateCalendarEventViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.drasatra.tpandroid.calendar.ui.createevent.CreateCalendarEventViewModel";
}
