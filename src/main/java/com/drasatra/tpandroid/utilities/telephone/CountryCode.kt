/*
 * Defines fixed country-code objects, each pairing a two-letter region symbol with its dialing
 * prefix, given both as text and as a number. Every object reads its values from one private
 * constants holder, so the symbol, prefix and number for a country are kept together in one place.
 * Each object's toString returns its symbol, so AU prints as "AU".
 */
package com.drasatra.tpandroid.utilities.telephone

interface CountryCode {
    val symbol: String
    /**
     * Dialing prefix including its leading plus sign, for example "+61" for AU.
     */
    val prefix: String
    /**
     * The same prefix as an Int without the plus sign, for example 61 for AU and 1 for US.
     */
    val prefixValue: Int

    // Include all the objects for whatever often occurring country codes we'll end up seeing
    data object AU : CountryCode {
        override val symbol = Constants.AU_SYMBOL
        override val prefix = Constants.AU_PREFIX
        override val prefixValue = Constants.AU_PREFIX_VALUE

        override fun toString(): String = Constants.AU_SYMBOL
    }
    data object GB : CountryCode {
        override val symbol = Constants.GB_SYMBOL
        override val prefix = Constants.GB_PREFIX
        override val prefixValue = Constants.GB_PREFIX_VALUE

        override fun toString(): String = Constants.GB_SYMBOL
    }
    data object NZ : CountryCode {
        override val symbol = Constants.NZ_SYMBOL
        override val prefix = Constants.NZ_PREFIX
        override val prefixValue = Constants.NZ_PREFIX_VALUE

        override fun toString(): String = Constants.NZ_SYMBOL
    }
    data object US : CountryCode {
        override val symbol = Constants.US_SYMBOL
        override val prefix = Constants.US_PREFIX
        override val prefixValue = Constants.US_PREFIX_VALUE

        override fun toString(): String = Constants.US_SYMBOL
    }

    // Please keep these private until there's actually a need to make them public
    private object Constants {
        /**
         * Each triple must agree: the prefix string is "+" followed by the prefix value.
         */
        const val AU_SYMBOL = "AU"
        const val AU_PREFIX = "+61"
        const val AU_PREFIX_VALUE = 61
        const val GB_SYMBOL = "GB"
        const val GB_PREFIX = "+44"
        const val GB_PREFIX_VALUE = 44
        const val NZ_SYMBOL = "NZ"
        const val NZ_PREFIX = "+64"
        const val NZ_PREFIX_VALUE = 64
        const val US_SYMBOL = "US"
        const val US_PREFIX = "+1"
        const val US_PREFIX_VALUE = 1
    }
}
