/*
 * Injects the bundleHelper field of a ChangeEventColorOptionsFragment. injectMembers obtains a
 * CalendarBundleHelper from the provider given at construction and routes it through the static
 * injectBundleHelper, which stores it on the fragment.
 */
package com.drasatra.tpandroid.calendar.ui.eventdetails;

import com.drasatra.tpandroid.calendar.utils.CalendarBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEventColorOptionsFragment_MembersInjector implements MembersInjector<ChangeEventColorOptionsFragment> {
  private final Provider<CalendarBundleHelper> bundleHelperProvider;

  public ChangeEventColorOptionsFragment_MembersInjector(
      Provider<CalendarBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<ChangeEventColorOptionsFragment> create(
      Provider<CalendarBundleHelper> bundleHelperProvider) {
    return new ChangeEventColorOptionsFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(ChangeEventColorOptionsFragment instance) {
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  /**
   * A plain field assignment: bundleHelper must not be private, and it holds nothing injected
   * until this call.
   */
  public static void injectBundleHelper(ChangeEventColorOptionsFragment instance,
      CalendarBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }
}
