/*
 * Builds ConversationDetailsViewModel instances for Dagger. get pulls one SharedPrefs and one
 * RemoteConfigManager from its providers and passes them to newInstance, which calls the
 * constructor. create only wraps the providers, and newInstance serves callers that already hold
 * both dependencies.
 */
package com.drasatra.tpandroid.messaging.ui.conversation;

import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.utilities.remoteconfig.manager.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationDetailsViewModel_Factory implements Factory<ConversationDetailsViewModel> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public ConversationDetailsViewModel_Factory(Provider<SharedPrefs> prefsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public ConversationDetailsViewModel get() {
    // Each call asks both providers again and returns a new ViewModel, since the factory caches
    // nothing.
    return newInstance(prefsProvider.get(), remoteConfigManagerProvider.get());
  }

  public static ConversationDetailsViewModel_Factory create(Provider<SharedPrefs> prefsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new ConversationDetailsViewModel_Factory(prefsProvider, remoteConfigManagerProvider);
  }

  public static ConversationDetailsViewModel newInstance(SharedPrefs prefs,
      RemoteConfigManager remoteConfigManager) {
    return new ConversationDetailsViewModel(prefs, remoteConfigManager);
  }
}
