/*
 * A Dagger factory that supplies the Boolean from CreateCalendarEventViewModel's
 * KeyModule.provide(), which is always true. create() returns a single shared instance kept in a
 * nested holder class that Java initialises on first access. get() only delegates to provide().
 */
package com.drasatra.tpandroid.calendar.ui.createevent;

import dagger.internal.Factory;

public final class CreateCalendarEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateCalendarEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateCalendarEventViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreateCalendarEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateCalendarEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
