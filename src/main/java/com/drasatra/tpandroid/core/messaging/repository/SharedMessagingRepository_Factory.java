/*
 * Supplies SharedMessagingRepository to the injection graph from five providers: the safe API
 * caller, the shared messaging API, the DAO and two mappers. create captures the providers, get
 * resolves all five on every call and hands them to newInstance, and newInstance invokes the
 * repository constructor. Every get therefore yields a distinct repository, while its dependencies
 * are whatever the providers hand out at that moment.
 */
package com.drasatra.tpandroid.core.messaging.repository;

import com.drasatra.tpandroid.core.messaging.mapper.MessagingRequestMapper;
import com.drasatra.tpandroid.core.messaging.mapper.SharedMessagingDataMapper;
import com.drasatra.tpandroid.core.messaging.network.api.SharedMessagingApi;
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller;
import com.drasatra.tpandroid.core.storage.GlobalDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedMessagingRepository_Factory implements Factory<SharedMessagingRepository> {
  private final Provider<SafeApiCaller> safeApiCallerProvider;

  private final Provider<SharedMessagingApi> apiProvider;

  private final Provider<GlobalDao> globalDaoProvider;

  private final Provider<MessagingRequestMapper> requestMapperProvider;

  private final Provider<SharedMessagingDataMapper> dataMapperProvider;

  /**
   * Reachable only through create; keeping the providers rather than their values defers all
   * dependency construction until get.
   */
  private SharedMessagingRepository_Factory(Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<SharedMessagingApi> apiProvider, Provider<GlobalDao> globalDaoProvider,
      Provider<MessagingRequestMapper> requestMapperProvider,
      Provider<SharedMessagingDataMapper> dataMapperProvider) {
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.apiProvider = apiProvider;
    this.globalDaoProvider = globalDaoProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public SharedMessagingRepository get() {
    // Argument order must follow newInstance's parameter list: safe caller, API, DAO, request
    // mapper, data mapper. The call does no null checks, so provider results go straight to the
    // constructor.
    return newInstance(safeApiCallerProvider.get(), apiProvider.get(), globalDaoProvider.get(), requestMapperProvider.get(), dataMapperProvider.get());
  }

  public static SharedMessagingRepository_Factory create(
      Provider<SafeApiCaller> safeApiCallerProvider, Provider<SharedMessagingApi> apiProvider,
      Provider<GlobalDao> globalDaoProvider,
      Provider<MessagingRequestMapper> requestMapperProvider,
      Provider<SharedMessagingDataMapper> dataMapperProvider) {
    return new SharedMessagingRepository_Factory(safeApiCallerProvider, apiProvider, globalDaoProvider, requestMapperProvider, dataMapperProvider);
  }

  /**
   * Lets code that already holds the five objects build a repository without providers, using the
   * same argument order as get.
   */
  public static SharedMessagingRepository newInstance(SafeApiCaller safeApiCaller,
      SharedMessagingApi api, GlobalDao globalDao, MessagingRequestMapper requestMapper,
      SharedMessagingDataMapper dataMapper) {
    return new SharedMessagingRepository(safeApiCaller, api, globalDao, requestMapper, dataMapper);
  }
}
