/*
 * Supplies a PreferenceStoreProvider that needs no inputs, delegating to
 * PreferencesModule.INSTANCE. Every create() call returns the same factory object.
 */
package com.drasatra.tpandroid.hilt;

import com.drasatra.mobile.core.datastore.data.PreferenceStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_PreferenceStoreProviderFactory implements Factory<PreferenceStoreProvider> {
  @Override
  public PreferenceStoreProvider get() {
    return preferenceStoreProvider();
  }

  public static PreferencesModule_PreferenceStoreProviderFactory create() {
    // InstanceHolder is initialised on first use, and the JVM's class initialisation makes that
    // single construction thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static PreferenceStoreProvider preferenceStoreProvider() {
    // A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.preferenceStoreProvider());
  }

  private static final class InstanceHolder {
    static final PreferencesModule_PreferenceStoreProviderFactory INSTANCE = new PreferencesModule_PreferenceStoreProviderFactory();
  }
}
