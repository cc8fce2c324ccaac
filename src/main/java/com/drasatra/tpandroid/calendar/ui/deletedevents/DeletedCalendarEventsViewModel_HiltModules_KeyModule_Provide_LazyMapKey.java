/*
 * Keeps DeletedCalendarEventsViewModel's class name as the lazy map key for its KeyModule binding.
 */
package com.drasatra.tpandroid.calendar.ui.deletedevents;

/**
 * A utility class to provide the {@link dagger.MapKey} that can be used to inject lazy map bindings
 * whose keys are a class.
 *
 * @see com.drasatra.tpandroid.calendar.ui.deletedevents.DeletedCalendarEventsViewModel
 */
public final class DeletedCalendarEventsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DeletedCalendarEventsViewModel keepFieldType;

  /**
   * Its text repeats the class's package and simple name exactly, so it follows a move or rename
   * only if edited.
   */
  public static String lazyClassKeyName =
      "com.drasatra.tpandroid.calendar.ui.deletedevents.DeletedCalendarEventsViewModel";
}
