/*
 * Adapts NetworkingModule's provideAuthRetrofitWithDefaultTimeout to Dagger's Factory interface.
 * It keeps four providers: SharedPrefs, a RequestsAuthorizationInterceptor, a
 * HeadersEnrichmentInterceptor and a RetrofitFactory. Control runs from get, which resolves the
 * providers, to the static provideAuthRetrofitWithDefaultTimeout, which calls the module's shared
 * INSTANCE and rejects a null result. Its inputs exactly match those of the large-timeout factory
 * beside it; only the module method called differs.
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

public final class NetworkingModule_ProvideAuthRetrofitWithDefaultTimeoutFactory implements Factory<Retrofit> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  /**
   * Its value is the one input this binding adds over the anonymous default-timeout factory.
   */
  private final Provider<RequestsAuthorizationInterceptor> authInterceptorProvider;

  private final Provider<HeadersEnrichmentInterceptor> headersEnrichmentInterceptorProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public NetworkingModule_ProvideAuthRetrofitWithDefaultTimeoutFactory(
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
    // The four provider calls run left to right in the module method's parameter order and none is
    // skipped, so all four must be resolvable for any call to succeed.
    return provideAuthRetrofitWithDefaultTimeout(sharedPrefsProvider.get(), authInterceptorProvider.get(), headersEnrichmentInterceptorProvider.get(), retrofitFactoryProvider.get());
  }

  public static NetworkingModule_ProvideAuthRetrofitWithDefaultTimeoutFactory create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<RequestsAuthorizationInterceptor> authInterceptorProvider,
      Provider<HeadersEnrichmentInterceptor> headersEnrichmentInterceptorProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new NetworkingModule_ProvideAuthRetrofitWithDefaultTimeoutFactory(sharedPrefsProvider, authInterceptorProvider, headersEnrichmentInterceptorProvider, retrofitFactoryProvider);
  }

  public static Retrofit provideAuthRetrofitWithDefaultTimeout(SharedPrefs sharedPrefs,
      RequestsAuthorizationInterceptor authInterceptor,
      HeadersEnrichmentInterceptor headersEnrichmentInterceptor, RetrofitFactory retrofitFactory) {
    // A null from the module surfaces here as a NullPointerException instead of being handed to
    // the code that asked for the Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideAuthRetrofitWithDefaultTimeout(sharedPrefs, authInterceptor, headersEnrichmentInterceptor, retrofitFactory));
  }
}
