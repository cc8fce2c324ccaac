/*
 * Supplies SettingsResponseMapper objects, which need no dependencies, so one stateless factory is
 * shared through a lazily initialised holder while each get still builds a new mapper.
 */
package com.drasatra.tpandroid.settings.network.response;

import dagger.internal.Factory;

public final class SettingsResponseMapper_Factory implements Factory<SettingsResponseMapper> {
  @Override
  public SettingsResponseMapper get() {
    return newInstance();
  }

  public static SettingsResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsResponseMapper newInstance() {
    return new SettingsResponseMapper();
  }

  private static final class InstanceHolder {
    static final SettingsResponseMapper_Factory INSTANCE = new SettingsResponseMapper_Factory();
  }
}
