/*
 * A Dagger factory that builds a CalendarService from a network service and an API header
 * provider. The constructor and create() only store the two Providers. get() pulls one value from
 * each Provider on every call and hands them to newInstance, which calls the CalendarService
 * constructor.
 */
package com.drasatra.tpandroid.calendar.service;

import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider;
import com.drasatra.tpandroid.core.networking.TPNetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarService_Factory implements Factory<CalendarService> {
  private final Provider<TPNetworkService> networkServiceProvider;

  private final Provider<TPApiHeaderProvider> headerProvider;

  public CalendarService_Factory(Provider<TPNetworkService> networkServiceProvider,
      Provider<TPApiHeaderProvider> headerProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.headerProvider = headerProvider;
  }

  @Override
  public CalendarService get() {
    // Nothing is cached here, so each get() call constructs a fresh CalendarService.
    return newInstance(networkServiceProvider.get(), headerProvider.get());
  }

  public static CalendarService_Factory create(
      Provider<TPNetworkService> networkServiceProvider,
      Provider<TPApiHeaderProvider> headerProvider) {
    return new CalendarService_Factory(networkServiceProvider, headerProvider);
  }

  public static CalendarService newInstance(TPNetworkService networkService,
      TPApiHeaderProvider headerProvider) {
    return new CalendarService(networkService, headerProvider);
  }
}
