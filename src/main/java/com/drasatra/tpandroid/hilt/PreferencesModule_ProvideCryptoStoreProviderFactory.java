/*
 * Supplies a CryptoStoreProvider with no dependencies by calling PreferencesModule.INSTANCE.
 * create() always returns one shared factory object.
 */
package com.drasatra.tpandroid.hilt;

import com.drasatra.mobile.core.datastore.data.crypto.CryptoStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvideCryptoStoreProviderFactory implements Factory<CryptoStoreProvider> {
  @Override
  public CryptoStoreProvider get() {
    return provideCryptoStoreProvider();
  }

  public static PreferencesModule_ProvideCryptoStoreProviderFactory create() {
    // The holder class is loaded on first access, which creates the single factory once and
    // thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static CryptoStoreProvider provideCryptoStoreProvider() {
    // Each call asks the module again. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.provideCryptoStoreProvider());
  }

  private static final class InstanceHolder {
    static final PreferencesModule_ProvideCryptoStoreProviderFactory INSTANCE = new PreferencesModule_ProvideCryptoStoreProviderFactory();
  }
}
