/*
 * Exposes NetworkingModule's provideAnonymousRetrofitWithDefaultTimeout binding to Dagger as a
 * Factory of Retrofit. The factory holds providers for SharedPrefs, a HeadersEnrichmentInterceptor
 * and a RetrofitFactory. get resolves them and passes them to the static
 * provideAnonymousRetrofitWithDefaultTimeout, which delegates to the same-named method on the
 * module's shared INSTANCE and checks the result. Unlike the two auth factories beside it, this
 * binding takes no RequestsAuthorizationInterceptor.
 */
package com.drasatra.tpandroid.core.networking.hilt;

import com.drasatra.tpandroid.core.networking.interceptor.HeadersEnrichmentInterceptor;
import com.drasatra.tpandroid.core.networking.retrofit.RetrofitFactory;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideAnonymousRetrofitWithDefaultTimeoutFactory implements Factory<Retrofit> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<HeadersEnrichmentInterceptor> headersEnrichmentInterceptorProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public NetworkingModule_ProvideAnonymousRetrofitWithDefaultTimeoutFactory(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<HeadersEnrichmentInterceptor> headersEnrichmentInterceptorProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.headersEnrichmentInterceptorProvider = headersEnrichmentInterceptorProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Resolution happens per call, so every get invokes the module method again.
    return provideAnonymousRetrofitWithDefaultTimeout(sharedPrefsProvider.get(), headersEnrichmentInterceptorProvider.get(), retrofitFactoryProvider.get());
  }

  public static NetworkingModule_ProvideAnonymousRetrofitWithDefaultTimeoutFactory create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<HeadersEnrichmentInterceptor> headersEnrichmentInterceptorProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new NetworkingModule_ProvideAnonymousRetrofitWithDefaultTimeoutFactory(sharedPrefsProvider, headersEnrichmentInterceptorProvider, retrofitFactoryProvider);
  }

  public static Retrofit provideAnonymousRetrofitWithDefaultTimeout(SharedPrefs sharedPrefs,
      HeadersEnrichmentInterceptor headersEnrichmentInterceptor,
      RetrofitFactory retrofitFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this factory never receive a null Retrofit; a non-null value is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideAnonymousRetrofitWithDefaultTimeout(sharedPrefs, headersEnrichmentInterceptor, retrofitFactory));
  }
}
