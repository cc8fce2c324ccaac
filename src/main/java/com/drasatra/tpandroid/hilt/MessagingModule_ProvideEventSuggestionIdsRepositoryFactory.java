/*
 * Supplies a SuggestedItemIdsRepository through the module method
 * provideEventSuggestionIdsRepository. Its inputs are an I/O CoroutineDispatcher, a SuspendLazy of
 * DataStorePrefs and a SuspendLazy of legacy SharedPreferences. get() pulls these from their
 * providers in parameter order and delegates to MessagingModule.INSTANCE. The lazy wrappers pass
 * through unopened, and the module's result must be non-null.
 */
package com.drasatra.tpandroid.hilt;

import android.content.SharedPreferences;

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy;
import com.drasatra.mobile.core.datastore.data.DataStorePrefs;
import com.drasatra.tpandroid.core.messaging.repository.SuggestedItemIdsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MessagingModule_ProvideEventSuggestionIdsRepositoryFactory implements Factory<SuggestedItemIdsRepository> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The DataStorePrefs arrive still wrapped in SuspendLazy; this factory only forwards the
   * wrapper.
   */
  private final Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider;

  /**
   * This legacy SharedPreferences wrapper is forwarded together with the DataStorePrefs wrapper,
   * so the repository can reach both stores.
   */
  private final Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider;

  private MessagingModule_ProvideEventSuggestionIdsRepositoryFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider,
      Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.dataStorePrefsProvider = dataStorePrefsProvider;
    this.legacyPrefsProvider = legacyPrefsProvider;
  }

  @Override
  public SuggestedItemIdsRepository get() {
    // No caching happens here. Two calls make two module calls, each with freshly resolved
    // arguments.
    return provideEventSuggestionIdsRepository(ioDispatcherProvider.get(), dataStorePrefsProvider.get(), legacyPrefsProvider.get());
  }

  public static MessagingModule_ProvideEventSuggestionIdsRepositoryFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SuspendLazy<DataStorePrefs>> dataStorePrefsProvider,
      Provider<SuspendLazy<SharedPreferences>> legacyPrefsProvider) {
    // Only captures the providers; none is called until get().
    return new MessagingModule_ProvideEventSuggestionIdsRepositoryFactory(ioDispatcherProvider, dataStorePrefsProvider, legacyPrefsProvider);
  }

  public static SuggestedItemIdsRepository provideEventSuggestionIdsRepository(
      CoroutineDispatcher ioDispatcher, SuspendLazy<DataStorePrefs> dataStorePrefs,
      SuspendLazy<SharedPreferences> legacyPrefs) {
    // The result must be non-null, and checkNotNullFromProvides throws a NullPointerException
    // otherwise.
    return Preconditions.checkNotNullFromProvides(MessagingModule.INSTANCE.provideEventSuggestionIdsRepository(ioDispatcher, dataStorePrefs, legacyPrefs));
  }
}
