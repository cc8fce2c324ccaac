/*
 * Supplies LegacyCalendarApi instances to Dagger from the same three inputs as CalendarApi: header
 * provider, IO dispatcher and a Deferred Retrofit. The providers stored by create are read only
 * when get runs.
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
public final class LegacyCalendarApi_Factory implements Factory<LegacyCalendarApi> {
  private final Provider<TPApiHeaderProvider> headerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Deferred<Retrofit>> retrofitProvider;

  // Private, so instances are made only through create.
  private LegacyCalendarApi_Factory(Provider<TPApiHeaderProvider> headerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Deferred<Retrofit>> retrofitProvider) {
    this.headerProvider = headerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LegacyCalendarApi get() {
    // Arguments are resolved in the constructor's order (header provider, dispatcher, Retrofit),
    // and every call yields a fresh LegacyCalendarApi.
    return newInstance(headerProvider.get(), ioDispatcherProvider.get(), retrofitProvider.get());
  }

  public static LegacyCalendarApi_Factory create(Provider<TPApiHeaderProvider> headerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Deferred<Retrofit>> retrofitProvider) {
    return new LegacyCalendarApi_Factory(headerProvider, ioDispatcherProvider, retrofitProvider);
  }

  // Takes already resolved values, so a LegacyCalendarApi can be built without any Provider; the
  // Retrofit Deferred is forwarded as is.
  public static LegacyCalendarApi newInstance(TPApiHeaderProvider headerProvider,
      CoroutineDispatcher ioDispatcher, Deferred<Retrofit> retrofit) {
    return new LegacyCalendarApi(headerProvider, ioDispatcher, retrofit);
  }
}
