/*
 * Fills the prefs and bundleHelper fields of a SharedCalendarFragment from two Providers.
 * injectMembers fetches one value from each Provider per call and writes them through the static
 * injectPrefs and injectBundleHelper helpers. Those helpers assign the fields directly, so the
 * fields must stay writable from this package.
 */
package com.drasatra.tpandroid.calendar.ui;

import com.drasatra.tpandroid.calendar.utils.CalendarBundleHelper;
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedCalendarFragment_MembersInjector implements MembersInjector<SharedCalendarFragment> {
  private final Provider<AppSharedPrefs> prefsProvider;

  private final Provider<CalendarBundleHelper> bundleHelperProvider;

  public SharedCalendarFragment_MembersInjector(Provider<AppSharedPrefs> prefsProvider,
      Provider<CalendarBundleHelper> bundleHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<SharedCalendarFragment> create(
      Provider<AppSharedPrefs> prefsProvider, Provider<CalendarBundleHelper> bundleHelperProvider) {
    return new SharedCalendarFragment_MembersInjector(prefsProvider, bundleHelperProvider);
  }

  @Override
  public void injectMembers(SharedCalendarFragment instance) {
    // Prefs are set before bundleHelper, and a new value is fetched from each Provider every time
    // injectMembers runs.
    injectPrefs(instance, prefsProvider.get());
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectPrefs(SharedCalendarFragment instance, AppSharedPrefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectBundleHelper(SharedCalendarFragment instance,
      CalendarBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }
}
