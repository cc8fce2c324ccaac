/*
 * Factory for FirebaseAuthTokenRepository that combines an I/O dispatcher with SuspendLazy
 * wrappers for DataStorePrefs and SharedPreferences. get() reads the three providers in
 * declaration order and calls FirebaseModule.INSTANCE.provideFirebaseAuthRepository. The static
 * method of the same name rejects a null result, and it can also be called directly when the
 * inputs are already resolved.
 */
package com.drasatra.tpandroid.hilt;

import android.content.SharedPreferences;

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy;
import com.drasatra.mobile.core.datastore.data.DataStorePrefs;
import com.drasatra.tpandroid.core.notifications.FirebaseAuthTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FirebaseModule_ProvideFirebaseAuthRepositoryFactory implements Factory<FirebaseAuthTokenRepository> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Held as a SuspendLazy, so this factory passes the wrapper along and never obtains the
   * preferences itself.
   */
  private final Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider;

  private final Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider;

  private FirebaseModule_ProvideFirebaseAuthRepositoryFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider,
      Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.dataStorePrefsProvider = dataStorePrefsProvider;
    this.legacyPrefsProvider = legacyPrefsProvider;
  }

  @Override
  public FirebaseAuthTokenRepository get() {
    // Nothing is cached, so each call gets fresh values from the providers and a repository from
    // the module.
    return provideFirebaseAuthRepository(ioDispatcherProvider.get(), dataStorePrefsProvider.get(), legacyPrefsProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseAuthRepositoryFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider,
      Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider) {
    // A new factory per call; the providers are kept as given and not checked for null.
    return new FirebaseModule_ProvideFirebaseAuthRepositoryFactory(ioDispatcherProvider, dataStorePrefsProvider, legacyPrefsProvider);
  }

  public static FirebaseAuthTokenRepository provideFirebaseAuthRepository(
      CoroutineDispatcher ioDispatcher, SuspendLazy<DataStorePrefs> dataStorePrefs,
      SuspendLazy<SharedPreferences> legacyPrefs) {
    // The method name says AuthRepository while the return type is FirebaseAuthTokenRepository; a
    // null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseAuthRepository(ioDispatcher, dataStorePrefs, legacyPrefs));
  }
}
