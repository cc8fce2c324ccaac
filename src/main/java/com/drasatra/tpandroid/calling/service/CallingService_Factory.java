/*
 * Builds CallingService objects for Dagger from four providers: network service, DAO, API header
 * provider and shared prefs. get() asks each provider for a value in that fixed order on every
 * call and passes the four to newInstance, which only runs the constructor. create() wraps the
 * providers in a factory, while newInstance lets a caller pass ready-made dependencies. Whether
 * the providers hand back fresh or shared objects is up to them.
 */
package com.drasatra.tpandroid.calling.service;

import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider;
import com.drasatra.tpandroid.core.networking.TPNetworkService;
import com.drasatra.tpandroid.core.storage.GlobalDao;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallingService_Factory implements Factory<CallingService> {
  private final Provider<TPNetworkService> networkServiceProvider;

  private final Provider<GlobalDao> globalDaoProvider;

  private final Provider<TPApiHeaderProvider> headerProvider;

  private final Provider<SharedPrefs> prefsProvider;

  public CallingService_Factory(Provider<TPNetworkService> networkServiceProvider,
      Provider<GlobalDao> globalDaoProvider, Provider<TPApiHeaderProvider> headerProvider,
      Provider<SharedPrefs> prefsProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.globalDaoProvider = globalDaoProvider;
    this.headerProvider = headerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CallingService get() {
    // A new CallingService is built on each get(); this class caches no instance, so any single
    // shared instance has to come from the provider wiring around it.
    return newInstance(networkServiceProvider.get(), globalDaoProvider.get(), headerProvider.get(), prefsProvider.get());
  }

  public static CallingService_Factory create(
      Provider<TPNetworkService> networkServiceProvider, Provider<GlobalDao> globalDaoProvider,
      Provider<TPApiHeaderProvider> headerProvider, Provider<SharedPrefs> prefsProvider) {
    return new CallingService_Factory(networkServiceProvider, globalDaoProvider, headerProvider, prefsProvider);
  }

  public static CallingService newInstance(TPNetworkService networkService, GlobalDao globalDao,
      TPApiHeaderProvider headerProvider, SharedPrefs prefs) {
    return new CallingService(networkService, globalDao, headerProvider, prefs);
  }
}
