/*
 * Fills the prefs field of a MessageListFragment that already exists. injectMembers reads the
 * provider once per call and hands the value to the static injectPrefs, which assigns the field
 * directly. Because of that direct access, the fragment's prefs field must be visible within this
 * package.
 */
package com.drasatra.tpandroid.messaging.ui.messagelist;

import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListFragment_MembersInjector implements MembersInjector<MessageListFragment> {
  private final Provider<AppSharedPrefs> prefsProvider;

  public MessageListFragment_MembersInjector(Provider<AppSharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<MessageListFragment> create(
      Provider<AppSharedPrefs> prefsProvider) {
    return new MessageListFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(MessageListFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(MessageListFragment instance, AppSharedPrefs prefs) {
    // Any value already in the field is overwritten; a null prefs would be stored as given.
    instance.prefs = prefs;
  }
}
