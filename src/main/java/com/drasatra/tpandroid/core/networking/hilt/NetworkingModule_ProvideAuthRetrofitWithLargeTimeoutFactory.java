/*
 * Makes NetworkingModule's provideAuthRetrofitWithLargeTimeout available to Dagger as a Factory of
 * Retrofit. Providers for SharedPrefs, a RequestsAuthorizationInterceptor, a
 * HeadersEnrichmentInterceptor and a RetrofitFactory are stored at construction and resolved only
 * inside get. Their values go through the static helper to the module's shared INSTANCE. The
 * helper is public and static, so a Retrofit can also be built from ready values without holding
 * any providers.
 */
package com.drasatra.tpandroid.core.networking.hilt;

import com.drasatra.tpandroid.core.networking.interceptor.HeadersEnrichmentInterceptor;
import com.drasatra.tpandroid.core.networking.okhttp.RequestsAuthorizationInterceptor;
import com.drasatra.tpandroid.core.networking.retrofit.RetrofitFactory;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideAuthRetrofitWithLargeTimeoutFactory implements Factory<Retrofit> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  /**
   * Order matters: both get and the module method take the authorization interceptor second,
   * before the headers interceptor.
   */
  private final Provider<RequestsAuthorizationInterceptor> authInterceptorProvider;

  private final Provider<HeadersEnrichmentInterceptor> headersEnrichmentInterceptorProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public NetworkingModule_ProvideAuthRetrofitWithLargeTimeoutFactory(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<RequestsAuthorizationInterceptor> authInterceptorProvider,
      Provider<HeadersEnrichmentInterceptor> headersEnrichmentInterceptorProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.headersEnrichmentInterceptorProvider = headersEnrichmentInterceptorProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The module is called again on every get; whether one Retrofit is reused across callers
    // depends on how the binding is scoped.
    return provideAuthRetrofitWithLargeTimeout(sharedPrefsProvider.get(), authInterceptorProvider.get(), headersEnrichmentInterceptorProvider.get(), retrofitFactoryProvider.get());
  }

  public static NetworkingModule_ProvideAuthRetrofitWithLargeTimeoutFactory create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<RequestsAuthorizationInterceptor> authInterceptorProvider,
      Provider<HeadersEnrichmentInterceptor> headersEnrichmentInterceptorProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new NetworkingModule_ProvideAuthRetrofitWithLargeTimeoutFactory(sharedPrefsProvider, authInterceptorProvider, headersEnrichmentInterceptorProvider, retrofitFactoryProvider);
  }

  public static Retrofit provideAuthRetrofitWithLargeTimeout(SharedPrefs sharedPrefs,
      RequestsAuthorizationInterceptor authInterceptor,
      HeadersEnrichmentInterceptor headersEnrichmentInterceptor, RetrofitFactory retrofitFactory) {
    // The checked call throws a NullPointerException when the module returns null; otherwise the
    // same Retrofit is returned.
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideAuthRetrofitWithLargeTimeout(sharedPrefs, authInterceptor, headersEnrichmentInterceptor, retrofitFactory));
  }
}
