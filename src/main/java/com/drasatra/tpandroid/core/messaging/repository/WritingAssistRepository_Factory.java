/*
 * Produces WritingAssistRepository objects from providers of the writing assist API, the safe API
 * caller, a response mapper, a RewriteDraftSuggestionCache and a Logger. create wraps the five
 * providers, get pulls one value from each, and newInstance forwards them to the repository
 * constructor, so every get builds a new repository. Whether repositories share one cache or
 * logger depends only on what those providers return, not on this factory.
 */
package com.drasatra.tpandroid.core.messaging.repository;

import com.drasatra.mobile.core.logger.Logger;
import com.drasatra.tpandroid.core.messaging.mapper.WritingAssistResponseMapper;
import com.drasatra.tpandroid.core.messaging.model.RewriteDraftSuggestionCache;
import com.drasatra.tpandroid.core.messaging.network.api.WritingAssistApi;
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WritingAssistRepository_Factory implements Factory<WritingAssistRepository> {
  private final Provider<WritingAssistApi> apiProvider;

  private final Provider<SafeApiCaller> safeApiCallerProvider;

  private final Provider<WritingAssistResponseMapper> responseMapperProvider;

  /**
   * The cache is injected like any other dependency; this factory neither creates nor clears it,
   * so its lifetime is set by the provider.
   */
  private final Provider<RewriteDraftSuggestionCache> rewriteDraftSuggestionCacheProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Private, so create is the only entry point; nothing is resolved here, so dependency
   * construction waits until get.
   */
  private WritingAssistRepository_Factory(Provider<WritingAssistApi> apiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<WritingAssistResponseMapper> responseMapperProvider,
      Provider<RewriteDraftSuggestionCache> rewriteDraftSuggestionCacheProvider,
      Provider<Logger> loggerProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.rewriteDraftSuggestionCacheProvider = rewriteDraftSuggestionCacheProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WritingAssistRepository get() {
    // One get per provider per call, with the API first, matching the constructor; a null or
    // failing provider surfaces here with no handling.
    return newInstance(apiProvider.get(), safeApiCallerProvider.get(), responseMapperProvider.get(), rewriteDraftSuggestionCacheProvider.get(), loggerProvider.get());
  }

  public static WritingAssistRepository_Factory create(Provider<WritingAssistApi> apiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<WritingAssistResponseMapper> responseMapperProvider,
      Provider<RewriteDraftSuggestionCache> rewriteDraftSuggestionCacheProvider,
      Provider<Logger> loggerProvider) {
    return new WritingAssistRepository_Factory(apiProvider, safeApiCallerProvider, responseMapperProvider, rewriteDraftSuggestionCacheProvider, loggerProvider);
  }

  /**
   * Static path for already resolved dependencies; it returns a new repository each call and never
   * touches the providers.
   */
  public static WritingAssistRepository newInstance(WritingAssistApi api,
      SafeApiCaller safeApiCaller, WritingAssistResponseMapper responseMapper,
      RewriteDraftSuggestionCache rewriteDraftSuggestionCache, Logger logger) {
    return new WritingAssistRepository(api, safeApiCaller, responseMapper, rewriteDraftSuggestionCache, logger);
  }
}
