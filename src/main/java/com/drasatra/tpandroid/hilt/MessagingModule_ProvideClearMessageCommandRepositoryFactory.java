/*
 * Supplies a ClearMessageCommandRepository built from an I/O CoroutineDispatcher and two
 * preference sources. Both sources arrive wrapped in SuspendLazy: one holds DataStorePrefs and the
 * other holds legacy SharedPreferences. get() resolves the three providers in declaration order
 * and passes the results unchanged to MessagingModule.INSTANCE. This class never unwraps the
 * SuspendLazy values, so any waiting on the stores happens inside the repository, not here.
 */
package com.drasatra.tpandroid.hilt;

import android.content.SharedPreferences;

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy;
import com.drasatra.mobile.core.datastore.data.DataStorePrefs;
import com.drasatra.tpandroid.core.messaging.repository.ClearMessageCommandRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MessagingModule_ProvideClearMessageCommandRepositoryFactory implements Factory<ClearMessageCommandRepository> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The SuspendLazy wrapper is passed through as is; this factory never reads the DataStorePrefs
   * inside it.
   */
  private final Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider;

  /**
   * The legacy SharedPreferences source is supplied together with DataStorePrefs, so the
   * repository always receives both stores.
   */
  private final Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider;

  private MessagingModule_ProvideClearMessageCommandRepositoryFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider,
      Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.dataStorePrefsProvider = dataStorePrefsProvider;
    this.legacyPrefsProvider = legacyPrefsProvider;
  }

  @Override
  public ClearMessageCommandRepository get() {
    // Each call resolves fresh arguments and calls the module again. Any sharing of one repository
    // across callers comes from the bindings, not from this factory.
    return provideClearMessageCommandRepository(ioDispatcherProvider.get(), dataStorePrefsProvider.get(), legacyPrefsProvider.get());
  }

  public static MessagingModule_ProvideClearMessageCommandRepositoryFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider,
      Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider) {
    // create only stores the providers. Construction is deferred until get().
    return new MessagingModule_ProvideClearMessageCommandRepositoryFactory(ioDispatcherProvider, dataStorePrefsProvider, legacyPrefsProvider);
  }

  public static ClearMessageCommandRepository provideClearMessageCommandRepository(
      CoroutineDispatcher ioDispatcher, SuspendLazy<DataStorePrefs> dataStorePrefs,
      SuspendLazy<SharedPreferences> legacyPrefs) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MessagingModule.INSTANCE.provideClearMessageCommandRepository(ioDispatcher, dataStorePrefs, legacyPrefs));
  }
}
