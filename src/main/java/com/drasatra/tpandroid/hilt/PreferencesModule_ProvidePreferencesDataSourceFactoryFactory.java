/*
 * Supplies the PreferencesDataSourceFactory that the DataStorePrefs binding depends on. It
 * combines five inputs: a Context, a PreferenceStoreProvider, a CryptoStoreProvider, a
 * kotlinx.serialization Json and a CoroutineDispatcher. get() resolves all five providers in
 * parameter order and passes them to
 * PreferencesModule.INSTANCE.providePreferencesDataSourceFactory. Two of the inputs come from the
 * no-argument preference and crypto factories, and the Json comes from the shared serialization
 * binding, so the graph must bind all of them before this factory can produce anything.
 */
package com.drasatra.tpandroid.hilt;

import android.content.Context;

import com.drasatra.mobile.core.datastore.data.PreferenceStoreProvider;
import com.drasatra.mobile.core.datastore.data.PreferencesDataSourceFactory;
import com.drasatra.mobile.core.datastore.data.crypto.CryptoStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

public final class PreferencesModule_ProvidePreferencesDataSourceFactoryFactory implements Factory<PreferencesDataSourceFactory> {
  private final Provider<Context> contextProvider;

  /**
   * Holds the PreferenceStoreProvider binding, which needs no inputs of its own.
   */
  private final Provider<PreferenceStoreProvider> preferenceStoreProvider;

  /**
   * Holds the CryptoStoreProvider binding; it is resolved only when get() runs.
   */
  private final Provider<CryptoStoreProvider> cryptoStoreProvider;

  /**
   * Holds the same Json binding used elsewhere in the graph, so one Json setup can serve both the
   * preferences and the repositories.
   */
  private final Provider<Json> jsonProvider;

  /**
   * The dispatcher is passed through unchanged; this class does not choose which dispatcher is
   * bound.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private PreferencesModule_ProvidePreferencesDataSourceFactoryFactory(
      Provider<Context> contextProvider,
      Provider<PreferenceStoreProvider> preferenceStoreProvider,
      Provider<CryptoStoreProvider> cryptoStoreProvider, Provider<Json> jsonProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.jsonProvider = jsonProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PreferencesDataSourceFactory get() {
    // Providers are called left to right, starting with the Context and ending with the
    // dispatcher. A failure in one stops the later providers from being called.
    return providePreferencesDataSourceFactory(contextProvider.get(), preferenceStoreProvider.get(), cryptoStoreProvider.get(), jsonProvider.get(), dispatcherProvider.get());
  }

  public static PreferencesModule_ProvidePreferencesDataSourceFactoryFactory create(
      Provider<Context> contextProvider,
      Provider<PreferenceStoreProvider> preferenceStoreProvider,
      Provider<CryptoStoreProvider> cryptoStoreProvider, Provider<Json> jsonProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Captures the five providers without calling any of them.
    return new PreferencesModule_ProvidePreferencesDataSourceFactoryFactory(contextProvider, preferenceStoreProvider, cryptoStoreProvider, jsonProvider, dispatcherProvider);
  }

  public static PreferencesDataSourceFactory providePreferencesDataSourceFactory(Context context,
      PreferenceStoreProvider preferenceStoreProvider, CryptoStoreProvider cryptoStoreProvider,
      Json json, CoroutineDispatcher dispatcher) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.providePreferencesDataSourceFactory(context, preferenceStoreProvider, cryptoStoreProvider, json, dispatcher));
  }
}
