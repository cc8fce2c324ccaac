/*
 * String map key naming DeletedCalendarEventsViewModel for lazy class-keyed injection in the
 * BindsModule.
 */
package com.drasatra.tpandroid.calendar.ui.deletedevents;

/**
 * A utility class to provide the {@link dagger.MapKey} that can be used to inject lazy map bindings
 * whose keys are a class.
 *
 * @see com.drasatra.tpandroid.calendar.ui.deletedevents.DeletedCalendarEventsViewModel
 */
public final class DeletedCalendarEventsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Only the declared type matters; the field is never set here and holds null.
   */
  static DeletedCalendarEventsViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.drasatra.tpandroid.calendar.ui.deletedevents.DeletedCalendarEventsViewModel";
}
