/*
 * Contract for suspending reads of one remotely configured value of type T.
 */
package com.drasatra.tpandroid.utilities.feature

interface RemoteVariableProvider<T> {
    suspend fun getValue(): T
}
