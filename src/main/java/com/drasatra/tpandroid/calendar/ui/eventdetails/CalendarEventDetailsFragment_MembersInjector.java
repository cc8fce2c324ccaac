/*
 * Fills the bundleHelper field of a CalendarEventDetailsFragment. injectMembers takes a
 * CalendarBundleHelper from the stored provider and passes it to the static injectBundleHelper,
 * which writes the field.
 */
package com.drasatra.tpandroid.calendar.ui.eventdetails;

import com.drasatra.tpandroid.calendar.utils.CalendarBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarEventDetailsFragment_MembersInjector implements MembersInjector<CalendarEventDetailsFragment> {
  private final Provider<CalendarBundleHelper> bundleHelperProvider;

  public CalendarEventDetailsFragment_MembersInjector(
      Provider<CalendarBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<CalendarEventDetailsFragment> create(
      Provider<CalendarBundleHelper> bundleHelperProvider) {
    return new CalendarEventDetailsFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(CalendarEventDetailsFragment instance) {
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  /**
   * Assigns the field directly, so bundleHelper must stay visible to this package; until this
   * runs, the field keeps its default value.
   */
  public static void injectBundleHelper(CalendarEventDetailsFragment instance,
      CalendarBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }
}
