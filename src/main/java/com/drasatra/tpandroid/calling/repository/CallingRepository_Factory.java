/*
 * Assembles CallingRepository for Dagger from a SafeApiCaller, the MobileCallingApi, a
 * CallingDataOutcomeMapper and SharedPrefs. create stores the four providers, and get asks each
 * provider for a value and hands the values to newInstance, which calls the constructor in the
 * same fixed order. Nothing is cached here, so every get call yields a new repository built from
 * whatever the providers return at that moment.
 */
package com.drasatra.tpandroid.calling.repository;

import com.drasatra.tpandroid.calling.network.api.MobileCallingApi;
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallingRepository_Factory implements Factory<CallingRepository> {
  private final Provider<SafeApiCaller> safeApiCallerProvider;

  private final Provider<MobileCallingApi> mobileCallingApiProvider;

  private final Provider<CallingDataOutcomeMapper> mapperProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private CallingRepository_Factory(Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<MobileCallingApi> mobileCallingApiProvider,
      Provider<CallingDataOutcomeMapper> mapperProvider, Provider<SharedPrefs> prefsProvider) {
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.mobileCallingApiProvider = mobileCallingApiProvider;
    this.mapperProvider = mapperProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CallingRepository get() {
    // Providers are read from left to right, so if one of them throws, the later ones are never
    // asked. The argument order must match the parameters of newInstance.
    return newInstance(safeApiCallerProvider.get(), mobileCallingApiProvider.get(), mapperProvider.get(), prefsProvider.get());
  }

  public static CallingRepository_Factory create(
      Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<MobileCallingApi> mobileCallingApiProvider,
      Provider<CallingDataOutcomeMapper> mapperProvider, Provider<SharedPrefs> prefsProvider) {
    return new CallingRepository_Factory(safeApiCallerProvider, mobileCallingApiProvider, mapperProvider, prefsProvider);
  }

  /**
   * Callers that already hold all four dependencies can use this to build a repository without a
   * factory.
   */
  public static CallingRepository newInstance(SafeApiCaller safeApiCaller,
      MobileCallingApi mobileCallingApi, CallingDataOutcomeMapper mapper, SharedPrefs prefs) {
    return new CallingRepository(safeApiCaller, mobileCallingApi, mapper, prefs);
  }
}
