/*
 * Supplies RecordsRepository objects to Dagger from two providers, one for RecordsApi and one for
 * SafeApiCaller. get() asks each provider in turn and passes both results to newInstance, which
 * always constructs a new repository; create() only wraps the providers.
 */
package com.drasatra.tpandroid.records.repository;

import com.drasatra.tpandroid.core.networking.api.SafeApiCaller;
import com.drasatra.tpandroid.records.service.api.RecordsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecordsRepository_Factory implements Factory<RecordsRepository> {
  private final Provider<RecordsApi> recordsApiProvider;

  private final Provider<SafeApiCaller> safeApiCallerProvider;

  public RecordsRepository_Factory(Provider<RecordsApi> recordsApiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider) {
    this.recordsApiProvider = recordsApiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
  }

  @Override
  public RecordsRepository get() {
    // Both providers are asked again on every call, so whether the API or caller is shared is
    // decided by the providers, not here.
    return newInstance(recordsApiProvider.get(), safeApiCallerProvider.get());
  }

  public static RecordsRepository_Factory create(Provider<RecordsApi> recordsApiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider) {
    return new RecordsRepository_Factory(recordsApiProvider, safeApiCallerProvider);
  }

  public static RecordsRepository newInstance(RecordsApi recordsApi, SafeApiCaller safeApiCaller) {
    return new RecordsRepository(recordsApi, safeApiCaller);
  }
}
