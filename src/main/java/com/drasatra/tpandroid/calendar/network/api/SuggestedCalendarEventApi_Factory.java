/*
 * Creates SuggestedCalendarEventApi objects on demand. create wraps three providers, and each get
 * call pulls a header provider, an IO CoroutineDispatcher and a Deferred Retrofit from them before
 * delegating to newInstance.
 */
package com.drasatra.tpandroid.calendar.network.api;

import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Deferred;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SuggestedCalendarEventApi_Factory implements Factory<SuggestedCalendarEventApi> {
  private final Provider<TPApiHeaderProvider> headerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Holds a provider of a Deferred rather than of Retrofit itself, so resolving it yields a
  // pending result that may still be incomplete when it is handed on.
  private final Provider<Deferred<Retrofit>> retrofitProvider;

  private SuggestedCalendarEventApi_Factory(Provider<TPApiHeaderProvider> headerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Deferred<Retrofit>> retrofitProvider) {
    this.headerProvider = headerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SuggestedCalendarEventApi get() {
    // No checks happen here; whatever each provider returns, including null, goes straight to the
    // constructor.
    return newInstance(headerProvider.get(), ioDispatcherProvider.get(), retrofitProvider.get());
  }

  // Calling create touches no provider, so dependencies are first resolved at the first get.
  public static SuggestedCalendarEventApi_Factory create(
      Provider<TPApiHeaderProvider> headerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Deferred<Retrofit>> retrofitProvider) {
    return new SuggestedCalendarEventApi_Factory(headerProvider, ioDispatcherProvider, retrofitProvider);
  }

  public static SuggestedCalendarEventApi newInstance(TPApiHeaderProvider headerProvider,
      CoroutineDispatcher ioDispatcher, Deferred<Retrofit> retrofit) {
    return new SuggestedCalendarEventApi(headerProvider, ioDispatcher, retrofit);
  }
}
