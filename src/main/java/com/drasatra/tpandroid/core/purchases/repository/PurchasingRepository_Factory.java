/*
 * Constructs PurchasingRepository from five dependencies: SafeApiCaller, UnifiedPurchasingApi,
 * SharedPrefs, CurrentTimeWrapper and PurchasingDataOutcomeMapper. The factory keeps one provider
 * for each and resolves none of them until get is called. get then pulls one value from each
 * provider and hands all five to newInstance, which calls the constructor. create builds the
 * factory from providers, while newInstance builds the repository from values that are already
 * available.
 */
package com.drasatra.tpandroid.core.purchases.repository;

import com.drasatra.tpandroid.core.networking.api.SafeApiCaller;
import com.drasatra.tpandroid.core.purchases.network.api.UnifiedPurchasingApi;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.utilities.datetime.CurrentTimeWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchasingRepository_Factory implements Factory<PurchasingRepository> {
  private final Provider<SafeApiCaller> safeApiCallerProvider;

  private final Provider<UnifiedPurchasingApi> unifiedPurchasingApiProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<CurrentTimeWrapper> currentTimeWrapperProvider;

  private final Provider<PurchasingDataOutcomeMapper> mapperProvider;

  private PurchasingRepository_Factory(Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<UnifiedPurchasingApi> unifiedPurchasingApiProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CurrentTimeWrapper> currentTimeWrapperProvider,
      Provider<PurchasingDataOutcomeMapper> mapperProvider) {
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.unifiedPurchasingApiProvider = unifiedPurchasingApiProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.currentTimeWrapperProvider = currentTimeWrapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PurchasingRepository get() {
    // Java evaluates the arguments left to right, so the providers are resolved in declaration
    // order. The order must match the PurchasingRepository constructor. All five types differ, so
    // a misordered call would fail to compile rather than silently swap values.
    return newInstance(safeApiCallerProvider.get(), unifiedPurchasingApiProvider.get(), sharedPrefsProvider.get(), currentTimeWrapperProvider.get(), mapperProvider.get());
  }

  public static PurchasingRepository_Factory create(
      Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<UnifiedPurchasingApi> unifiedPurchasingApiProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CurrentTimeWrapper> currentTimeWrapperProvider,
      Provider<PurchasingDataOutcomeMapper> mapperProvider) {
    // Only stores the providers, so no dependency is created here and a provider that fails only
    // surfaces when get is called.
    return new PurchasingRepository_Factory(safeApiCallerProvider, unifiedPurchasingApiProvider, sharedPrefsProvider, currentTimeWrapperProvider, mapperProvider);
  }

  public static PurchasingRepository newInstance(SafeApiCaller safeApiCaller,
      UnifiedPurchasingApi unifiedPurchasingApi, SharedPrefs sharedPrefs,
      CurrentTimeWrapper currentTimeWrapper, PurchasingDataOutcomeMapper mapper) {
    // Can be called directly by code that already holds all five dependencies, bypassing the
    // providers entirely.
    return new PurchasingRepository(safeApiCaller, unifiedPurchasingApi, sharedPrefs, currentTimeWrapper, mapper);
  }
}
