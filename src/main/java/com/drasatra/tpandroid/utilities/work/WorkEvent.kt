/*
 * Sealed root for events posted through WorkScheduler, so its subclasses must share its package
 * and module.
 */
package com.drasatra.tpandroid.utilities.work

sealed class WorkEvent
