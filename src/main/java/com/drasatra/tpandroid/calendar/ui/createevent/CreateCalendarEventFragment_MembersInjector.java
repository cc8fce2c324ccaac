/*
 * Sets the prefs field of a CreateCalendarEventFragment from a Provider of AppSharedPrefs.
 * injectMembers fetches a new value each time it runs and assigns it through the static
 * injectPrefs. Because injectPrefs writes the field directly, the field must stay reachable from
 * this package.
 */
package com.drasatra.tpandroid.calendar.ui.createevent;

import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCalendarEventFragment_MembersInjector implements MembersInjector<CreateCalendarEventFragment> {
  private final Provider<AppSharedPrefs> prefsProvider;

  public CreateCalendarEventFragment_MembersInjector(Provider<AppSharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<CreateCalendarEventFragment> create(
      Provider<AppSharedPrefs> prefsProvider) {
    return new CreateCalendarEventFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(CreateCalendarEventFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(CreateCalendarEventFragment instance, AppSharedPrefs prefs) {
    instance.prefs = prefs;
  }
}
