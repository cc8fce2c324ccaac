/*
 * Declares a stateless WorkEvent singleton that carries no payload.
 */
package com.drasatra.tpandroid.utilities.work

data object ScheduleCacheCleanupWorkEvent : WorkEvent()
