/*
 * Supplies CurrentTimeWrapper objects to Dagger, building a new one with its no-argument
 * constructor on each get call.
 */
package com.drasatra.tpandroid.utilities.datetime;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentTimeWrapper_Factory implements Factory<CurrentTimeWrapper> {
  @Override
  public CurrentTimeWrapper get() {
    return newInstance();
  }

  public static CurrentTimeWrapper_Factory create() {
    // Every caller shares one factory, created only when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static CurrentTimeWrapper newInstance() {
    return new CurrentTimeWrapper();
  }

  private static final class InstanceHolder {
    private static final CurrentTimeWrapper_Factory INSTANCE = new CurrentTimeWrapper_Factory();
  }
}
