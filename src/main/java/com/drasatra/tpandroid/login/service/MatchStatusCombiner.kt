/*
 * Zip combiner that ignores both zipped values and always returns the matched flag given at
 * construction.
 */
package com.drasatra.tpandroid.login.service

import io.reactivex.rxjava3.functions.BiFunction

/**
 * Zip with other match status.
 */
class MatchStatusCombiner(private val matched: Boolean) : BiFunction<Boolean, Boolean, Boolean> {
    override fun apply(t1: Boolean, t2: Boolean): Boolean {
        return matched
    }
}
