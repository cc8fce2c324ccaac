/*
 * Builds SentimentScanRepository instances for dependency injection from four providers: the safe
 * API caller, the sentiment scan API, the response mapper and the DAO. create wraps the providers
 * in a factory, get resolves each provider at call time, and newInstance passes the results to the
 * repository constructor. The only state is the four final provider fields, so get can be called
 * any number of times and each call returns a new repository.
 */
package com.drasatra.tpandroid.core.messaging.repository;

import com.drasatra.tpandroid.core.messaging.mapper.SentimentScanResponseMapper;
import com.drasatra.tpandroid.core.messaging.network.api.SentimentScanApi;
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller;
import com.drasatra.tpandroid.core.storage.GlobalDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SentimentScanRepository_Factory implements Factory<SentimentScanRepository> {
  private final Provider<SafeApiCaller> safeApiCallerProvider;

  private final Provider<SentimentScanApi> sentimentScanApiProvider;

  private final Provider<SentimentScanResponseMapper> responseMapperProvider;

  private final Provider<GlobalDao> globalDaoProvider;

  /**
   * Private, so a factory can only be obtained through create; the providers are stored
   * unresolved, so no dependency is built until get runs.
   */
  private SentimentScanRepository_Factory(Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<SentimentScanApi> sentimentScanApiProvider,
      Provider<SentimentScanResponseMapper> responseMapperProvider,
      Provider<GlobalDao> globalDaoProvider) {
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.sentimentScanApiProvider = sentimentScanApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.globalDaoProvider = globalDaoProvider;
  }

  @Override
  public SentimentScanRepository get() {
    // Each provider is asked exactly once per call, in constructor parameter order, and the
    // results pass through with no null check, so whatever a provider returns reaches the
    // repository as is.
    return newInstance(safeApiCallerProvider.get(), sentimentScanApiProvider.get(), responseMapperProvider.get(), globalDaoProvider.get());
  }

  public static SentimentScanRepository_Factory create(
      Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<SentimentScanApi> sentimentScanApiProvider,
      Provider<SentimentScanResponseMapper> responseMapperProvider,
      Provider<GlobalDao> globalDaoProvider) {
    return new SentimentScanRepository_Factory(safeApiCallerProvider, sentimentScanApiProvider, responseMapperProvider, globalDaoProvider);
  }

  /**
   * Static route for callers that already hold the four resolved objects; it skips the providers
   * and still creates a fresh repository on every call.
   */
  public static SentimentScanRepository newInstance(SafeApiCaller safeApiCaller,
      SentimentScanApi sentimentScanApi, SentimentScanResponseMapper responseMapper,
      GlobalDao globalDao) {
    return new SentimentScanRepository(safeApiCaller, sentimentScanApi, responseMapper, globalDao);
  }
}
