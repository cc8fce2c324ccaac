/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>. create always returns the one shared
 * instance held in InstanceHolder, and get boxes the true value that provide forwards.
 */
package com.drasatra.tpandroid.settings.calendarconnect.presentation;

import dagger.internal.Factory;

public final class SharedCalendarConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SharedCalendarConnectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SharedCalendarConnectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom creates INSTANCE only when create first touches this nested class, and the
   * JVM makes that creation happen once.
   */
  private static final class InstanceHolder {
    static final SharedCalendarConnectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedCalendarConnectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
