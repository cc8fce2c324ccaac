/*
 * Maps opt-in and opt-out price change scenarios to integer codes via toInt, and from lowercase
 * strings via from, which returns null for anything else.
 */
package com.drasatra.tpandroid.core.purchases.models

enum class PriceChangeScenario(private val stringValue: String, private val intValue: Int) {
    OPT_IN("opt_in", 0),
    OPT_OUT("opt_out", 1);

    fun toInt(): Int = intValue

    companion object {
        fun from(value: String?): PriceChangeScenario? {
            return when (value) {
                OPT_IN.stringValue -> OPT_IN
                OPT_OUT.stringValue -> OPT_OUT
                else -> null
            }
        }
    }
}
