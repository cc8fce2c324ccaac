/*
 * Supplies a SyncedUserFeatureTagsRepository from an I/O CoroutineDispatcher and two SuspendLazy
 * preference sources, one for DataStorePrefs and one for legacy SharedPreferences. get() resolves
 * the three providers in parameter order and delegates to
 * SettingsModule.INSTANCE.provideSyncedUserFeatureTagsRepository. Neither lazy wrapper is opened
 * here, so any waiting on the stores happens in the repository. The module's result must be
 * non-null.
 */
package com.drasatra.tpandroid.hilt;

import android.content.SharedPreferences;

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy;
import com.drasatra.mobile.core.datastore.data.DataStorePrefs;
import com.drasatra.tpandroid.settings.repository.SyncedUserFeatureTagsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SettingsModule_ProvideSyncedUserFeatureTagsRepositoryFactory implements Factory<SyncedUserFeatureTagsRepository> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The SuspendLazy wrapper is forwarded unchanged; the DataStorePrefs inside are never read by
   * this factory.
   */
  private final Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider;

  /**
   * This legacy SharedPreferences wrapper is passed together with DataStorePrefs, so the
   * repository always receives both stores.
   */
  private final Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider;

  private SettingsModule_ProvideSyncedUserFeatureTagsRepositoryFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider,
      Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.dataStorePrefsProvider = dataStorePrefsProvider;
    this.legacyPrefsProvider = legacyPrefsProvider;
  }

  @Override
  public SyncedUserFeatureTagsRepository get() {
    // Every call resolves its arguments again and calls the module again. Instance sharing depends
    // on the bindings, not on this factory.
    return provideSyncedUserFeatureTagsRepository(ioDispatcherProvider.get(), dataStorePrefsProvider.get(), legacyPrefsProvider.get());
  }

  public static SettingsModule_ProvideSyncedUserFeatureTagsRepositoryFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider,
      Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider) {
    // Stores the providers only; construction waits until get().
    return new SettingsModule_ProvideSyncedUserFeatureTagsRepositoryFactory(ioDispatcherProvider, dataStorePrefsProvider, legacyPrefsProvider);
  }

  public static SyncedUserFeatureTagsRepository provideSyncedUserFeatureTagsRepository(
      CoroutineDispatcher ioDispatcher, SuspendLazy<DataStorePrefs> dataStorePrefs,
      SuspendLazy<SharedPreferences> legacyPrefs) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideSyncedUserFeatureTagsRepository(ioDispatcher, dataStorePrefs, legacyPrefs));
  }
}
