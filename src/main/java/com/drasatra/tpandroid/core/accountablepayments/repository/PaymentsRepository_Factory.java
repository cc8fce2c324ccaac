/*
 * Builds PaymentsRepository objects from five injected providers: a SafeApiCaller, a
 * MobilePaymentsApi, a request mapper, a PaymentsDataOutcomeMapper and SharedPrefs. create
 * captures the providers without resolving them. get resolves all five each time it runs and
 * passes them to newInstance, the single call site of the PaymentsRepository constructor. As a
 * result, each get returns a new repository.
 */
package com.drasatra.tpandroid.core.accountablepayments.repository;

import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsDataOutcomeMapper;
import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsRequestMapper;
import com.drasatra.tpandroid.core.accountablepayments.network.api.MobilePaymentsApi;
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentsRepository_Factory implements Factory<PaymentsRepository> {
  // Held unresolved until get, so creating this factory triggers none of the five dependencies.
  private final Provider<SafeApiCaller> safeApiCallerProvider;

  private final Provider<MobilePaymentsApi> mobileApiProvider;

  private final Provider<PaymentsRequestMapper> requestMapperProvider;

  // Typed PaymentsDataOutcomeMapper, and its value fills the responseMapper parameter of
  // newInstance.
  private final Provider<PaymentsDataOutcomeMapper> responseMapperProvider;

  private final Provider<SharedPrefs> prefsProvider;

  // Private, so instances come only through create; the providers are stored without checks.
  private PaymentsRepository_Factory(Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<MobilePaymentsApi> mobileApiProvider,
      Provider<PaymentsRequestMapper> requestMapperProvider,
      Provider<PaymentsDataOutcomeMapper> responseMapperProvider,
      Provider<SharedPrefs> prefsProvider) {
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.mobileApiProvider = mobileApiProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PaymentsRepository get() {
    // Every provider is called once per get, and the argument order must follow newInstance's
    // parameters.
    return newInstance(safeApiCallerProvider.get(), mobileApiProvider.get(), requestMapperProvider.get(), responseMapperProvider.get(), prefsProvider.get());
  }

  public static PaymentsRepository_Factory create(
      Provider<SafeApiCaller> safeApiCallerProvider, Provider<MobilePaymentsApi> mobileApiProvider,
      Provider<PaymentsRequestMapper> requestMapperProvider,
      Provider<PaymentsDataOutcomeMapper> responseMapperProvider,
      Provider<SharedPrefs> prefsProvider) {
    // A new factory is returned on each call because it has to hold the given providers.
    return new PaymentsRepository_Factory(safeApiCallerProvider, mobileApiProvider, requestMapperProvider, responseMapperProvider, prefsProvider);
  }

  // Builds a repository from values already in hand, with no provider lookups and no validation.
  public static PaymentsRepository newInstance(SafeApiCaller safeApiCaller,
      MobilePaymentsApi mobileApi, PaymentsRequestMapper requestMapper,
      PaymentsDataOutcomeMapper responseMapper, SharedPrefs prefs) {
    return new PaymentsRepository(safeApiCaller, mobileApi, requestMapper, responseMapper, prefs);
  }
}
