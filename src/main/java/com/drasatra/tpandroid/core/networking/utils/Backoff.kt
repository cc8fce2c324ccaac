/*
 * Produces a lazy sequence of exactly maxRetries retry delays, after checking the inputs and
 * returning nothing for zero retries. Each delay is the growth between consecutive jittered points
 * of a curve, scaled by the median first delay, and a seed makes the sequence repeatable.
 */
package com.drasatra.tpandroid.core.networking.utils

import javax.inject.Inject
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt
import kotlin.math.tanh
import kotlin.random.Random
import kotlin.sequences.Sequence
import kotlin.sequences.sequence
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Produces retry delays using a decorrelated jitter exponential backoff strategy.
 */
class Backoff @Inject constructor() {

    @OptIn(ExperimentalStdlibApi::class)
    fun decorrelatedJitterBackoffV2(
        medianFirstRetryDelay: Duration,
        maxRetries: Int,
        seed: Int? = null,
        fastFirst: Boolean = false,
    ): Sequence<Duration> {
        require(medianFirstRetryDelay >= Duration.ZERO) { "medianFirstRetryDelay should be >= 0ms, but was $medianFirstRetryDelay" }
        require(maxRetries >= 0) { "retryCount should be >= 0, but was $maxRetries" }

        if (maxRetries == 0) return emptySequence()

        // The sequence builder reruns its block on each iteration with this same Random, so
        // iterating the result twice gives different delays even when a seed is given.
        val rng = Random(seed ?: Random.nextInt())
        return generateSequenceEnumerate(medianFirstRetryDelay, maxRetries, fastFirst, rng)
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun generateSequenceEnumerate(
        scaleFirstTry: Duration,
        maxRetries: Int,
        fast: Boolean,
        random: Random
    ): Sequence<Duration> = sequence {
        // tryBudget scales the first retry around the median delay; c shapes the
        // tanh curve that damps the exponential growth for early retries.
        val tryBudget = 0.7142857142857143
        val c = 4.0
        val max = Long.MAX_VALUE.toDouble()

        // A fast start yields a zero delay that counts as the first retry.
        var previousTry = if (fast) {
            yield(Duration.ZERO)
            1
        } else {
            0
        }
        // Only whole milliseconds are kept, so a sub-millisecond median gives all-zero delays.
        val l = scaleFirstTry.inWholeMilliseconds
        var previousTriesBudget = 0.0
        while (previousTry < maxRetries) {
            val tries = previousTry + random.nextDouble()
            previousTry++
            val nextTriesBudget = 2.0.pow(tries) * tanh(sqrt(tries * c))
            // The curve is f(t)=2^t·tanh(√(4t)). With a 1000 ms median and t=0.5,
            // f≈1.414·0.888≈1.256, so the first delay is about 1.256·0.714·1000≈897 ms.
            val tryDnaRange = nextTriesBudget - previousTriesBudget
            val duration = tryDnaRange * tryBudget * l
            yield(min(duration, max).toDuration(DurationUnit.MILLISECONDS))
            previousTriesBudget = nextTriesBudget
        }
    }
}
