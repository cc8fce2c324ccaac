/*
 * Empty Dagger module whose only role is to include SharedCalendarConnectModule.
 */
package com.drasatra.tpandroid.settings.calendarconnect.hilt;

import dagger.Module;

@Module(
  includes = {
    SharedCalendarConnectModule.class
  }
)
public final class HiltWrapper_SharedCalendarConnectModule {
}
