/*
 * Supplies WritingAssistManager to Dagger from three dependencies: SharedPrefs, a
 * WritingAssistRepository and a RemoteConfigRepository. The private constructor means factories
 * come only from create(), which captures the providers; get() then resolves all three and
 * delegates to newInstance, so construction happens in one place.
 */
package com.drasatra.tpandroid.core.messaging.manager;

import com.drasatra.tpandroid.core.messaging.repository.WritingAssistRepository;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.utilities.remoteconfig.repository.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WritingAssistManager_Factory implements Factory<WritingAssistManager> {
  /**
   * Providers are held rather than values, so nothing is resolved until get() is called.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<WritingAssistRepository> repositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private WritingAssistManager_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<WritingAssistRepository> repositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public WritingAssistManager get() {
    // Each call resolves all three providers and returns a distinct manager; the factory keeps no
    // manager of its own.
    return newInstance(sharedPrefsProvider.get(), repositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static WritingAssistManager_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<WritingAssistRepository> repositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new WritingAssistManager_Factory(sharedPrefsProvider, repositoryProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Argument order must match the WritingAssistManager constructor: prefs, repository, then remote
   * config.
   */
  public static WritingAssistManager newInstance(SharedPrefs sharedPrefs,
      WritingAssistRepository repository, RemoteConfigRepository remoteConfigRepository) {
    return new WritingAssistManager(sharedPrefs, repository, remoteConfigRepository);
  }
}
