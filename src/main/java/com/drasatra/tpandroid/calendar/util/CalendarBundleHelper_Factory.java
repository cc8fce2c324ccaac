/*
 * Dagger factory whose get() builds a fresh CalendarBundleHelper on each call through newInstance,
 * with no dependencies to supply.
 */
package com.drasatra.tpandroid.calendar.util;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarBundleHelper_Factory implements Factory<CalendarBundleHelper> {
  @Override
  public CalendarBundleHelper get() {
    return newInstance();
  }

  public static CalendarBundleHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarBundleHelper newInstance() {
    return new CalendarBundleHelper();
  }

  // The JVM loads this holder on the first create() call, so every caller shares one factory that
  // is made lazily and without locking.
  private static final class InstanceHolder {
    static final CalendarBundleHelper_Factory INSTANCE = new CalendarBundleHelper_Factory();
  }
}
