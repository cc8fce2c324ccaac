/*
 * Supplies the current epoch milliseconds and today's local date through an injectable instance
 * instead of static calls.
 */
package com.drasatra.tpandroid.utilities.datetime

import java.time.LocalDate
import javax.inject.Inject

class CurrentTimeWrapper @Inject constructor() {

    fun getCurrentTimeMillis() = System.currentTimeMillis()

    fun localDateNow(): LocalDate = LocalDate.now()
}
