/*
 * Factory for FcmSettingsRepository. It holds providers for an I/O dispatcher, a SuspendLazy of
 * DataStorePrefs and a SuspendLazy of SharedPreferences. On get() it resolves all three in that
 * order and passes them to FirebaseModule.INSTANCE.provideFcmSettingsRepository. A null repository
 * is turned into an exception. No caching happens here, so each get() may build a new repository.
 */
package com.drasatra.tpandroid.hilt;

import android.content.SharedPreferences;

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy;
import com.drasatra.mobile.core.datastore.data.DataStorePrefs;
import com.drasatra.tpandroid.core.notifications.FcmSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FirebaseModule_ProvideFcmSettingsRepositoryFactory implements Factory<FcmSettingsRepository> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Held as a SuspendLazy, so the factory passes the wrapper through without obtaining the
   * preferences itself.
   */
  private final Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider;

  private final Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider;

  private FirebaseModule_ProvideFcmSettingsRepositoryFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider,
      Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.dataStorePrefsProvider = dataStorePrefsProvider;
    this.legacyPrefsProvider = legacyPrefsProvider;
  }

  @Override
  public FcmSettingsRepository get() {
    // The three providers are queried on every call; their own scoping decides whether values are
    // shared.
    return provideFcmSettingsRepository(ioDispatcherProvider.get(), dataStorePrefsProvider.get(), legacyPrefsProvider.get());
  }

  public static FirebaseModule_ProvideFcmSettingsRepositoryFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider,
      Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider) {
    // Always builds a new factory; the three providers are stored as given, without null checks.
    return new FirebaseModule_ProvideFcmSettingsRepositoryFactory(ioDispatcherProvider, dataStorePrefsProvider, legacyPrefsProvider);
  }

  public static FcmSettingsRepository provideFcmSettingsRepository(CoroutineDispatcher ioDispatcher,
      SuspendLazy<DataStorePrefs> dataStorePrefs, SuspendLazy<SharedPreferences> legacyPrefs) {
    // checkNotNullFromProvides throws a NullPointerException when FirebaseModule yields null.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFcmSettingsRepository(ioDispatcher, dataStorePrefs, legacyPrefs));
  }
}
