/*
 * Wraps KeyModule's constant true in a Dagger Factory<Boolean>. create returns a single shared
 * instance, and get delegates to the static provide each time.
 */
package com.drasatra.tpandroid.calendar.ui.eventdetails;

import dagger.internal.Factory;

public final class CalendarEventDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CalendarEventDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CalendarEventDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class delays building INSTANCE until create first reads it, and the JVM's
   * class initialization builds it once.
   */
  private static final class InstanceHolder {
    private static final CalendarEventDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarEventDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
