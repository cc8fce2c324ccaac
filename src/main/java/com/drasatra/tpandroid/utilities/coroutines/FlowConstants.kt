/*
 * Holds a shared constant of 5000, a timeout used by coroutine flow code.
 */
package com.drasatra.tpandroid.utilities.coroutines

object FlowConstants {
    const val CONFIG_CHANGES_TIMEOUT = 5000L
}
