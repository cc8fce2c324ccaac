/*
 * Provides KeyModule's constant true as a Dagger Factory<Boolean>. create returns one shared
 * instance, and get calls the static provide again on each request.
 */
package com.drasatra.tpandroid.calendar.ui.notifications;

import dagger.internal.Factory;

public final class CalendarNotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CalendarNotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CalendarNotificationsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final CalendarNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
