/*
 * Wraps access to the Firebase performance instance in a Result. Only IllegalStateException
 * becomes a failure, and any other exception still reaches the caller.
 */
package com.drasatra.tpandroid.utilities.performancemonitor.internal

import com.google.firebase.Firebase
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.performance

class FirebasePerformanceProvider {
    fun get(): Result<FirebasePerformance> =
        try {
            Result.success(Firebase.performance)
        } catch (e: IllegalStateException) {
            Result.failure(e)
        }
}
