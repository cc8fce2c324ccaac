/*
 * Error-result contract that carries the Exception behind a failure.
 */
package com.drasatra.tpandroid.utilities.arch.error.v2

interface ErrorOutcome {
    val exception: Exception
}
