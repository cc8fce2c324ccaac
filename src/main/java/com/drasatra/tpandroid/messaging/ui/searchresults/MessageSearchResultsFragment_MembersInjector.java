/*
 * Fills the prefs field of an existing MessageSearchResultsFragment. injectMembers reads the
 * provider once per call and forwards the value to the static injectPrefs, which assigns the field
 * directly. This fragment takes SharedPrefs, whereas the message list fragment takes
 * AppSharedPrefs, so their bindings are distinct.
 */
package com.drasatra.tpandroid.messaging.ui.searchresults;

import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSearchResultsFragment_MembersInjector implements MembersInjector<MessageSearchResultsFragment> {
  private final Provider<SharedPrefs> prefsProvider;

  public MessageSearchResultsFragment_MembersInjector(Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<MessageSearchResultsFragment> create(
      Provider<SharedPrefs> prefsProvider) {
    return new MessageSearchResultsFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(MessageSearchResultsFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(MessageSearchResultsFragment instance, SharedPrefs prefs) {
    // The assignment is direct, so the fragment's prefs field must be accessible from this
    // package.
    instance.prefs = prefs;
  }
}
