/*
 * A Dagger factory that supplies the Boolean from KeyModule.provide(), which is always true.
 * create() returns one shared instance held in a nested class, and Java initialises that class on
 * first access. get() just delegates to provide().
 */
package com.drasatra.tpandroid.calendar.ui;

import dagger.internal.Factory;

public final class SharedCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SharedCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SharedCalendarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SharedCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
