/*
 * Factory that builds the co-parent expiration notification repository for dependency injection.
 * It keeps three providers: an I/O coroutine dispatcher, a SuspendLazy of DataStorePrefs and a
 * SuspendLazy of SharedPreferences. Every get() pulls a fresh value from each provider and passes
 * them to the static provide method. That method calls AccountablePaymentsModule.INSTANCE and
 * rejects a null result. The static method can also be called directly with values the caller
 * already has.
 */
package com.drasatra.tpandroid.hilt;

import android.content.SharedPreferences;

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy;
import com.drasatra.mobile.core.datastore.data.DataStorePrefs;
import com.drasatra.tpandroid.core.accountablepayments.repository.CoParentExpirationNotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AccountablePaymentsModule_ProvideCoParentExpirationNotificationRepositoryFactory implements Factory<CoParentExpirationNotificationRepository> {
  /**
   * Providers are read on every get(), never cached here, so scoping of the dispatcher or
   * preferences is decided by whoever supplies the providers.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider;

  private final Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider;

  /**
   * Private so instances come only from create, which takes providers in the same order as the
   * module method's parameters.
   */
  private AccountablePaymentsModule_ProvideCoParentExpirationNotificationRepositoryFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider,
      Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.dataStorePrefsProvider = dataStorePrefsProvider;
    this.legacyPrefsProvider = legacyPrefsProvider;
  }

  @Override
  public CoParentExpirationNotificationRepository get() {
    // Providers are read in declaration order, dispatcher then DataStorePrefs then
    // SharedPreferences, matching the module method's parameter order.
    return provideCoParentExpirationNotificationRepository(ioDispatcherProvider.get(), dataStorePrefsProvider.get(), legacyPrefsProvider.get());
  }

  public static AccountablePaymentsModule_ProvideCoParentExpirationNotificationRepositoryFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider,
      Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider) {
    return new AccountablePaymentsModule_ProvideCoParentExpirationNotificationRepositoryFactory(ioDispatcherProvider, dataStorePrefsProvider, legacyPrefsProvider);
  }

  public static CoParentExpirationNotificationRepository provideCoParentExpirationNotificationRepository(
      CoroutineDispatcher ioDispatcher, SuspendLazy<DataStorePrefs> dataStorePrefs,
      SuspendLazy<SharedPreferences> legacyPrefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(AccountablePaymentsModule.INSTANCE.provideCoParentExpirationNotificationRepository(ioDispatcher, dataStorePrefs, legacyPrefs));
  }
}
