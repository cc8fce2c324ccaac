/*
 * Supplies Logging objects to Dagger. The single shared factory is created the first time create
 * is called, and it builds a new Logging with the no-argument constructor on each get call.
 */
package com.drasatra.tpandroid.utilities.logwrapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Logging_Factory implements Factory<Logging> {
  @Override
  public Logging get() {
    return newInstance();
  }

  public static Logging_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Logging newInstance() {
    return new Logging();
  }

  private static final class InstanceHolder {
    private static final Logging_Factory INSTANCE = new Logging_Factory();
  }
}
