/*
 * Builds CalendarConnectApi objects for Dagger from a provider of a Deferred Retrofit. get reads
 * the provider on every call and passes the Deferred on unawaited, so each call returns a new api
 * object around whatever Deferred the provider hands out.
 */
package com.drasatra.tpandroid.settings.calendarconnect.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.Deferred;

import retrofit2.Retrofit;

public final class CalendarConnectApi_Factory implements Factory<CalendarConnectApi> {
  private final Provider<Deferred<Retrofit>> unifiedRetrofitProvider;

  private CalendarConnectApi_Factory(Provider<Deferred<Retrofit>> unifiedRetrofitProvider) {
    this.unifiedRetrofitProvider = unifiedRetrofitProvider;
  }

  @Override
  public CalendarConnectApi get() {
    return newInstance(unifiedRetrofitProvider.get());
  }

  public static CalendarConnectApi_Factory create(
      Provider<Deferred<Retrofit>> unifiedRetrofitProvider) {
    return new CalendarConnectApi_Factory(unifiedRetrofitProvider);
  }

  /**
   * Lets a caller that already holds the Deferred build the api without going through any
   * provider.
   */
  public static CalendarConnectApi newInstance(Deferred<Retrofit> unifiedRetrofit) {
    return new CalendarConnectApi(unifiedRetrofit);
  }
}
