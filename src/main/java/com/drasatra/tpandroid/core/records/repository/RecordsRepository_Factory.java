/*
 * Creates RecordsRepository from a RecordsApi and a SafeApiCaller supplied through Dagger
 * providers. Nothing is resolved when create builds the factory. get fetches both values and
 * forwards them to newInstance, which calls the constructor, so each call yields a separate
 * repository.
 */
package com.drasatra.tpandroid.core.records.repository;

import com.drasatra.tpandroid.core.networking.api.SafeApiCaller;
import com.drasatra.tpandroid.core.records.service.api.RecordsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecordsRepository_Factory implements Factory<RecordsRepository> {
  private final Provider<RecordsApi> recordsApiProvider;

  private final Provider<SafeApiCaller> safeApiCallerProvider;

  private RecordsRepository_Factory(Provider<RecordsApi> recordsApiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider) {
    this.recordsApiProvider = recordsApiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
  }

  @Override
  public RecordsRepository get() {
    // The api comes before safeApiCaller here, the reverse of PurchasingRepository_Factory,
    // because the order follows the RecordsRepository constructor.
    return newInstance(recordsApiProvider.get(), safeApiCallerProvider.get());
  }

  public static RecordsRepository_Factory create(Provider<RecordsApi> recordsApiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider) {
    return new RecordsRepository_Factory(recordsApiProvider, safeApiCallerProvider);
  }

  public static RecordsRepository newInstance(RecordsApi recordsApi,
      SafeApiCaller safeApiCaller) {
    return new RecordsRepository(recordsApi, safeApiCaller);
  }
}
