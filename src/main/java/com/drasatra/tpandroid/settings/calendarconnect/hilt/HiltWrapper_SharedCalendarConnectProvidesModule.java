/*
 * Empty Dagger module whose only role is to include the SharedCalendarConnectProvidesModule
 * bindings.
 */
package com.drasatra.tpandroid.settings.calendarconnect.hilt;

import dagger.Module;

@Module(
  includes = {
    SharedCalendarConnectProvidesModule.class
  }
)
public final class HiltWrapper_SharedCalendarConnectProvidesModule {
}
