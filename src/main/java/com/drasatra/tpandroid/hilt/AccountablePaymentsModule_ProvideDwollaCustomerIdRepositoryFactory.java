/*
 * Factory that supplies DwollaCustomerIdRepository instances from AccountablePaymentsModule. It
 * stores providers for an I/O dispatcher, a SuspendLazy of DataStorePrefs and a SuspendLazy of
 * SharedPreferences. On each get() it resolves all three and hands them to the static provide
 * method, which calls the module's single instance and null-checks the result. Nothing is cached,
 * so repeated get() calls build a new repository unless the module itself reuses one.
 */
package com.drasatra.tpandroid.hilt;

import android.content.SharedPreferences;

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy;
import com.drasatra.mobile.core.datastore.data.DataStorePrefs;
import com.drasatra.tpandroid.core.accountablepayments.repository.DwollaCustomerIdRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AccountablePaymentsModule_ProvideDwollaCustomerIdRepositoryFactory implements Factory<DwollaCustomerIdRepository> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Both preference sources are passed as SuspendLazy wrappers rather than resolved values, so
   * this factory never waits on them.
   */
  private final Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider;

  private final Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider;

  private AccountablePaymentsModule_ProvideDwollaCustomerIdRepositoryFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider,
      Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.dataStorePrefsProvider = dataStorePrefsProvider;
    this.legacyPrefsProvider = legacyPrefsProvider;
  }

  @Override
  public DwollaCustomerIdRepository get() {
    // Each call resolves the three providers again, so two get() calls can receive different
    // dispatcher or preference instances.
    return provideDwollaCustomerIdRepository(ioDispatcherProvider.get(), dataStorePrefsProvider.get(), legacyPrefsProvider.get());
  }

  public static AccountablePaymentsModule_ProvideDwollaCustomerIdRepositoryFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider,
      Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider) {
    // Returns a new factory on every call; the factory holds the given providers and does not
    // check them for null.
    return new AccountablePaymentsModule_ProvideDwollaCustomerIdRepositoryFactory(ioDispatcherProvider, dataStorePrefsProvider, legacyPrefsProvider);
  }

  public static DwollaCustomerIdRepository provideDwollaCustomerIdRepository(
      CoroutineDispatcher ioDispatcher, SuspendLazy<DataStorePrefs> dataStorePrefs,
      SuspendLazy<SharedPreferences> legacyPrefs) {
    // A null returned by the module becomes a NullPointerException here instead of leaking into
    // the dependency graph.
    return Preconditions.checkNotNullFromProvides(AccountablePaymentsModule.INSTANCE.provideDwollaCustomerIdRepository(ioDispatcher, dataStorePrefs, legacyPrefs));
  }
}
