/*
 * Builds RecordsManager from a RecordsRepository and SharedPrefs, each held as a Dagger provider
 * so neither is created until needed. create is called once to wire the factory. get then resolves
 * both providers and passes them to newInstance, which calls the constructor. newInstance can also
 * be used on its own when both values are already at hand.
 */
package com.drasatra.tpandroid.core.records.manager;

import com.drasatra.tpandroid.core.records.repository.RecordsRepository;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecordsManager_Factory implements Factory<RecordsManager> {
  private final Provider<RecordsRepository> recordsRepositoryProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private RecordsManager_Factory(Provider<RecordsRepository> recordsRepositoryProvider,
      Provider<SharedPrefs> prefsProvider) {
    this.recordsRepositoryProvider = recordsRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RecordsManager get() {
    // The repository comes first and the prefs second, matching the RecordsManager constructor.
    // Each call returns a new manager.
    return newInstance(recordsRepositoryProvider.get(), prefsProvider.get());
  }

  public static RecordsManager_Factory create(
      Provider<RecordsRepository> recordsRepositoryProvider, Provider<SharedPrefs> prefsProvider) {
    return new RecordsManager_Factory(recordsRepositoryProvider, prefsProvider);
  }

  public static RecordsManager newInstance(RecordsRepository recordsRepository,
      SharedPrefs prefs) {
    return new RecordsManager(recordsRepository, prefs);
  }
}
