/*
 * Supplies a Deferred<Retrofit> by pulling a coroutine scope, an AppConfig, SharedPrefs, an
 * authorization interceptor, a headers-enrichment interceptor, a RetrofitFactory and a Gson from
 * their providers and passing them to NetworkingModule.INSTANCE.provideAuthEnabledUnifiedRetrofit.
 * create stores the providers, and get reads them only when a Deferred is requested, so no
 * dependency is resolved earlier than that. The static provide method can also be called directly
 * with objects already in hand, which skips the providers entirely.
 */
package com.drasatra.tpandroid.core.networking.hilt;

import com.google.gson.Gson;
import com.drasatra.mobile.core.config.AppConfig;
import com.drasatra.tpandroid.core.networking.interceptor.HeadersEnrichmentInterceptor;
import com.drasatra.tpandroid.core.networking.okhttp.RequestsAuthorizationInterceptor;
import com.drasatra.tpandroid.core.networking.retrofit.RetrofitFactory;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideAuthEnabledUnifiedRetrofitFactory implements Factory<Deferred<Retrofit>> {
  /**
   * Each provider field is held for the factory's lifetime and queried again on every get call,
   * and none of the resolved objects is cached here.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<RequestsAuthorizationInterceptor> authInterceptorProvider;

  private final Provider<HeadersEnrichmentInterceptor> headersEnrichmentInterceptorProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Private, so instances come only from create.
   */
  private NetworkingModule_ProvideAuthEnabledUnifiedRetrofitFactory(
      Provider<CoroutineScope> scopeProvider, Provider<AppConfig> appConfigProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<RequestsAuthorizationInterceptor> authInterceptorProvider,
      Provider<HeadersEnrichmentInterceptor> headersEnrichmentInterceptorProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider, Provider<Gson> gsonProvider) {
    this.scopeProvider = scopeProvider;
    this.appConfigProvider = appConfigProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.headersEnrichmentInterceptorProvider = headersEnrichmentInterceptorProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Deferred<Retrofit> get() {
    // All seven providers are resolved in argument order before the module method runs, and each
    // get call therefore makes a new call into the module method with whatever those providers
    // return at that moment.
    return provideAuthEnabledUnifiedRetrofit(scopeProvider.get(), appConfigProvider.get(), sharedPrefsProvider.get(), authInterceptorProvider.get(), headersEnrichmentInterceptorProvider.get(), retrofitFactoryProvider.get(), gsonProvider.get());
  }

  public static NetworkingModule_ProvideAuthEnabledUnifiedRetrofitFactory create(
      Provider<CoroutineScope> scopeProvider, Provider<AppConfig> appConfigProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<RequestsAuthorizationInterceptor> authInterceptorProvider,
      Provider<HeadersEnrichmentInterceptor> headersEnrichmentInterceptorProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider, Provider<Gson> gsonProvider) {
    return new NetworkingModule_ProvideAuthEnabledUnifiedRetrofitFactory(scopeProvider, appConfigProvider, sharedPrefsProvider, authInterceptorProvider, headersEnrichmentInterceptorProvider, retrofitFactoryProvider, gsonProvider);
  }

  public static Deferred<Retrofit> provideAuthEnabledUnifiedRetrofit(CoroutineScope scope,
      AppConfig appConfig, SharedPrefs sharedPrefs,
      RequestsAuthorizationInterceptor authInterceptor,
      HeadersEnrichmentInterceptor headersEnrichmentInterceptor, RetrofitFactory retrofitFactory,
      Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null Deferred.
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideAuthEnabledUnifiedRetrofit(scope, appConfig, sharedPrefs, authInterceptor, headersEnrichmentInterceptor, retrofitFactory, gson));
  }
}
