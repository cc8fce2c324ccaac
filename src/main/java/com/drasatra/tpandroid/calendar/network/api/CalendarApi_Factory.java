/*
 * Builds CalendarApi objects for Dagger from three inputs: a header provider, an IO coroutine
 * dispatcher and a deferred Retrofit. create only captures the providers, get resolves all three,
 * and newInstance calls the constructor with them.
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
public final class CalendarApi_Factory implements Factory<CalendarApi> {
  private final Provider<TPApiHeaderProvider> headerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Deferred<Retrofit>> retrofitProvider;

  private CalendarApi_Factory(Provider<TPApiHeaderProvider> headerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Deferred<Retrofit>> retrofitProvider) {
    this.headerProvider = headerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CalendarApi get() {
    // Each call queries every provider again and returns a new CalendarApi; nothing is cached
    // here, so any sharing depends on what the providers themselves return.
    return newInstance(headerProvider.get(), ioDispatcherProvider.get(), retrofitProvider.get());
  }

  public static CalendarApi_Factory create(Provider<TPApiHeaderProvider> headerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Deferred<Retrofit>> retrofitProvider) {
    return new CalendarApi_Factory(headerProvider, ioDispatcherProvider, retrofitProvider);
  }

  public static CalendarApi newInstance(TPApiHeaderProvider headerProvider,
      CoroutineDispatcher ioDispatcher, Deferred<Retrofit> retrofit) {
    // The Deferred is passed on without being awaited, so the Retrofit instance need not be
    // finished when the CalendarApi is built.
    return new CalendarApi(headerProvider, ioDispatcher, retrofit);
  }
}
