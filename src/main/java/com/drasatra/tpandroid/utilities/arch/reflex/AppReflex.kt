/*
 * Contract for a component that starts a sync from a coroutine.
 */
package com.drasatra.tpandroid.utilities.arch.reflex

interface AppReflex {

    suspend fun startSync()
}
