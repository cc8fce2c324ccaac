/*
 * Supplies SharedCalendarStateReducer through a stateless factory. get calls the static
 * provideSharedCalendarStateReducer, which asks the SharedCalendarConnectProvidesModule singleton
 * for a reducer and throws if it returns null.
 */
package com.drasatra.tpandroid.settings.calendarconnect.hilt;

import com.drasatra.tpandroid.settings.calendarconnect.presentation.SharedCalendarStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedCalendarConnectProvidesModule_ProvideSharedCalendarStateReducerFactory implements Factory<SharedCalendarStateReducer> {
  @Override
  public SharedCalendarStateReducer get() {
    return provideSharedCalendarStateReducer();
  }

  public static SharedCalendarConnectProvidesModule_ProvideSharedCalendarStateReducerFactory create(
      ) {
    // The holder class is initialized on first use, giving one shared factory instance without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static SharedCalendarStateReducer provideSharedCalendarStateReducer() {
    // Whether each get returns a new reducer depends on the module method, not on this factory.
    return Preconditions.checkNotNullFromProvides(SharedCalendarConnectProvidesModule.INSTANCE.provideSharedCalendarStateReducer());
  }

  private static final class InstanceHolder {
    static final SharedCalendarConnectProvidesModule_ProvideSharedCalendarStateReducerFactory INSTANCE = new SharedCalendarConnectProvidesModule_ProvideSharedCalendarStateReducerFactory();
  }
}
