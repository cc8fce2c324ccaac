/*
 * Dagger factory for SettingsDomainMapper, which has no dependencies. create() returns one shared
 * factory held lazily in InstanceHolder, while get() builds a new mapper on every call.
 */
package com.drasatra.tpandroid.settings.domain;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsDomainMapper_Factory implements Factory<SettingsDomainMapper> {
  @Override
  public SettingsDomainMapper get() {
    return newInstance();
  }

  public static SettingsDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsDomainMapper newInstance() {
    return new SettingsDomainMapper();
  }

  private static final class InstanceHolder {
    static final SettingsDomainMapper_Factory INSTANCE = new SettingsDomainMapper_Factory();
  }
}
