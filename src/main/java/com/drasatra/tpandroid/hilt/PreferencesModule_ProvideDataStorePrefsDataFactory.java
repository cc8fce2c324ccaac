/*
 * Supplies the SuspendLazy wrapper around DataStorePrefs. get() takes a
 * PreferencesDataSourceFactory from its provider and passes it to
 * PreferencesModule.INSTANCE.provideDataStorePrefsData. The wrapper is returned without being
 * unwrapped, so whatever consumes it decides when the DataStorePrefs are obtained.
 */
package com.drasatra.tpandroid.hilt;

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy;
import com.drasatra.mobile.core.datastore.data.DataStorePrefs;
import com.drasatra.mobile.core.datastore.data.PreferencesDataSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PreferencesModule_ProvideDataStorePrefsDataFactory implements Factory<SuspendLazy<DataStorePrefs>> {
  private final Provider<PreferencesDataSourceFactory> prefsStoreFactoryProvider;

  private PreferencesModule_ProvideDataStorePrefsDataFactory(
      Provider<PreferencesDataSourceFactory> prefsStoreFactoryProvider) {
    this.prefsStoreFactoryProvider = prefsStoreFactoryProvider;
  }

  @Override
  public SuspendLazy<DataStorePrefs> get() {
    // The source factory is fetched on every call. Nothing is cached in this class.
    return provideDataStorePrefsData(prefsStoreFactoryProvider.get());
  }

  public static PreferencesModule_ProvideDataStorePrefsDataFactory create(
      Provider<PreferencesDataSourceFactory> prefsStoreFactoryProvider) {
    // create stores the provider only and does not resolve it here.
    return new PreferencesModule_ProvideDataStorePrefsDataFactory(prefsStoreFactoryProvider);
  }

  public static SuspendLazy<DataStorePrefs> provideDataStorePrefsData(
      PreferencesDataSourceFactory prefsStoreFactory) {
    // The wrapper itself must be non-null, and a null from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.provideDataStorePrefsData(prefsStoreFactory));
  }
}
