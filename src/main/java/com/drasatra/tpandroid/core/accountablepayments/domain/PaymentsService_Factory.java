/*
 * Builds PaymentsService objects for the dependency graph from twelve injected Providers. create
 * wraps the providers in a factory, and get pulls one value from each provider at call time. get
 * hands those values, in constructor order, to newInstance, which is the only place here that
 * calls the PaymentsService constructor. The factory keeps no PaymentsService of its own, so every
 * get call yields a fresh service object, and any sharing of the result has to come from whoever
 * holds this factory.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain;

import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsDomainOutcomeMapper;
import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsRequestMapper;
import com.drasatra.tpandroid.core.accountablepayments.repository.CoParentExpirationNotificationRepository;
import com.drasatra.tpandroid.core.accountablepayments.repository.DwollaCustomerIdRepository;
import com.drasatra.tpandroid.core.accountablepayments.repository.PaymentsRepository;
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider;
import com.drasatra.tpandroid.core.networking.TPNetworkService;
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.utilities.remoteconfig.repository.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Silences unchecked, raw-type and Kotlin-internal-access warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentsService_Factory implements Factory<PaymentsService> {
  // Each Provider field is stored unresolved and nothing is fetched until get runs, so building
  // the factory never builds any of the service's dependencies.
  private final Provider<TPNetworkService> networkServiceProvider;

  private final Provider<TPApiHeaderProvider> headerProvider;

  private final Provider<PaymentsRequestMapper> requestMapperProvider;

  private final Provider<PaymentsDomainOutcomeMapper> domainMapperProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<DwollaCustomerIdRepository> dwollaCustomerIdRepositoryProvider;

  private final Provider<CoParentExpirationNotificationRepository> coParentExpirationNotificationRepositoryProvider;

  // The dispatcher and the scope are passed straight through to PaymentsService; this factory
  // launches no coroutines itself.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  // Private, so factory objects come only from create; each argument is kept exactly as given,
  // with no null check here.
  private PaymentsService_Factory(Provider<TPNetworkService> networkServiceProvider,
      Provider<TPApiHeaderProvider> headerProvider,
      Provider<PaymentsRequestMapper> requestMapperProvider,
      Provider<PaymentsDomainOutcomeMapper> domainMapperProvider,
      Provider<SharedPrefs> prefsProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<DwollaCustomerIdRepository> dwollaCustomerIdRepositoryProvider,
      Provider<CoParentExpirationNotificationRepository> coParentExpirationNotificationRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.headerProvider = headerProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
    this.prefsProvider = prefsProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.dwollaCustomerIdRepositoryProvider = dwollaCustomerIdRepositoryProvider;
    this.coParentExpirationNotificationRepositoryProvider = coParentExpirationNotificationRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public PaymentsService get() {
    // Calls every provider once per get, in field order, and the argument order must match
    // newInstance's parameter list. Each position has a distinct type, so a swapped pair would not
    // compile. Adding a dependency means changing the fields, the constructor, create, get and
    // newInstance together.
    return newInstance(networkServiceProvider.get(), headerProvider.get(), requestMapperProvider.get(), domainMapperProvider.get(), prefsProvider.get(), remoteConfigRepositoryProvider.get(), paymentsRepositoryProvider.get(), connectivityCheckerProvider.get(), dwollaCustomerIdRepositoryProvider.get(), coParentExpirationNotificationRepositoryProvider.get(), ioDispatcherProvider.get(), applicationScopeProvider.get());
  }

  // Returns a new factory object on every call because it must capture the given providers, unlike
  // the no-argument mapper factories that hand back one shared instance.
  public static PaymentsService_Factory create(
      Provider<TPNetworkService> networkServiceProvider,
      Provider<TPApiHeaderProvider> headerProvider,
      Provider<PaymentsRequestMapper> requestMapperProvider,
      Provider<PaymentsDomainOutcomeMapper> domainMapperProvider,
      Provider<SharedPrefs> prefsProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<DwollaCustomerIdRepository> dwollaCustomerIdRepositoryProvider,
      Provider<CoParentExpirationNotificationRepository> coParentExpirationNotificationRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new PaymentsService_Factory(networkServiceProvider, headerProvider, requestMapperProvider, domainMapperProvider, prefsProvider, remoteConfigRepositoryProvider, paymentsRepositoryProvider, connectivityCheckerProvider, dwollaCustomerIdRepositoryProvider, coParentExpirationNotificationRepositoryProvider, ioDispatcherProvider, applicationScopeProvider);
  }

  // Lets callers build a PaymentsService directly from values already resolved, skipping the
  // providers. get delegates here so that construction lives in one place.
  public static PaymentsService newInstance(TPNetworkService networkService,
      TPApiHeaderProvider headerProvider, PaymentsRequestMapper requestMapper,
      PaymentsDomainOutcomeMapper domainMapper, SharedPrefs prefs,
      RemoteConfigRepository remoteConfigRepository, PaymentsRepository paymentsRepository,
      ConnectivityChecker connectivityChecker, DwollaCustomerIdRepository dwollaCustomerIdRepository,
      CoParentExpirationNotificationRepository coParentExpirationNotificationRepository,
      CoroutineDispatcher ioDispatcher, CoroutineScope applicationScope) {
    // Arguments follow the PaymentsService constructor's parameter order, and nothing is validated
    // before construction.
    return new PaymentsService(networkService, headerProvider, requestMapper, domainMapper, prefs, remoteConfigRepository, paymentsRepository, connectivityChecker, dwollaCustomerIdRepository, coParentExpirationNotificationRepository, ioDispatcher, applicationScope);
  }
}
