/*
 * Supplies a LogItemsRepository from four inputs: an I/O CoroutineDispatcher, a SuspendLazy of
 * DataStorePrefs, a SuspendLazy of legacy SharedPreferences and a kotlinx.serialization Json
 * instance. get() resolves the four providers in parameter order and passes the values, unchanged,
 * to MessagingModule.INSTANCE.provideLogItemsRepository. Because the Json comes from a provider,
 * the repository uses whatever Json binding the graph holds rather than building its own. The
 * module's result must be non-null.
 */
package com.drasatra.tpandroid.hilt;

import android.content.SharedPreferences;

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy;
import com.drasatra.mobile.core.datastore.data.DataStorePrefs;
import com.drasatra.tpandroid.core.messaging.repository.LogItemsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

public final class MessagingModule_ProvideLogItemsRepositoryFactory implements Factory<LogItemsRepository> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Forwarded still wrapped; this class never opens the SuspendLazy.
   */
  private final Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider;

  /**
   * The legacy SharedPreferences are handed over together with DataStorePrefs, so the repository
   * receives both stores.
   */
  private final Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider;

  /**
   * The Json binding shared through the graph. The repository receives it instead of creating a
   * Json of its own.
   */
  private final Provider<Json> jsonProvider;

  private MessagingModule_ProvideLogItemsRepositoryFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider,
      Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider, Provider<Json> jsonProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.dataStorePrefsProvider = dataStorePrefsProvider;
    this.legacyPrefsProvider = legacyPrefsProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public LogItemsRepository get() {
    // Arguments are evaluated left to right, so the dispatcher is requested first and the Json
    // last. An exception from any provider stops the providers after it from being called.
    return provideLogItemsRepository(ioDispatcherProvider.get(), dataStorePrefsProvider.get(), legacyPrefsProvider.get(), jsonProvider.get());
  }

  public static MessagingModule_ProvideLogItemsRepositoryFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider,
      Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider, Provider<Json> jsonProvider) {
    // Only stores the four providers; no dependency is resolved until get().
    return new MessagingModule_ProvideLogItemsRepositoryFactory(ioDispatcherProvider, dataStorePrefsProvider, legacyPrefsProvider, jsonProvider);
  }

  public static LogItemsRepository provideLogItemsRepository(CoroutineDispatcher ioDispatcher,
      SuspendLazy<DataStorePrefs> dataStorePrefs, SuspendLazy<SharedPreferences> legacyPrefs,
      Json json) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MessagingModule.INSTANCE.provideLogItemsRepository(ioDispatcher, dataStorePrefs, legacyPrefs, json));
  }
}
