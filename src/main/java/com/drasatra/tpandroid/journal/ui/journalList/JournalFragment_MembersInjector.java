/*
 * Fills the prefs field of a JournalFragment with an AppSharedPrefs taken from the held Provider.
 * injectMembers asks the Provider for a value on every call, while injectPrefs does the assignment
 * alone and can be called directly when a value is already at hand.
 */
package com.drasatra.tpandroid.journal.ui.journalList;

import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JournalFragment_MembersInjector implements MembersInjector<JournalFragment> {
  private final Provider<AppSharedPrefs> prefsProvider;

  public JournalFragment_MembersInjector(Provider<AppSharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<JournalFragment> create(Provider<AppSharedPrefs> prefsProvider) {
    return new JournalFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(JournalFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(JournalFragment instance, AppSharedPrefs prefs) {
    instance.prefs = prefs;
  }
}
