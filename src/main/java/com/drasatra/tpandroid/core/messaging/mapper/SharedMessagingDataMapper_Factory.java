/*
 * Supplies SharedMessagingDataMapper to Dagger, built from SharedPrefs. create() stores the
 * SharedPrefs provider; get() resolves it and passes it to newInstance, which runs the mapper's
 * constructor.
 */
package com.drasatra.tpandroid.core.messaging.mapper;

import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedMessagingDataMapper_Factory implements Factory<SharedMessagingDataMapper> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private SharedMessagingDataMapper_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedMessagingDataMapper get() {
    // No caching here: each call constructs a fresh mapper around the SharedPrefs the provider
    // returns.
    return newInstance(sharedPrefsProvider.get());
  }

  public static SharedMessagingDataMapper_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new SharedMessagingDataMapper_Factory(sharedPrefsProvider);
  }

  public static SharedMessagingDataMapper newInstance(SharedPrefs sharedPrefs) {
    return new SharedMessagingDataMapper(sharedPrefs);
  }
}
