/*
 * Holds the phone-number rules shared by account view models. A fixed table maps each dial code to
 * a country code and a validator. Subclasses check a local number against its dial code, check a
 * number that already carries its code, or build the full number by joining code and digits.
 */
package com.drasatra.tpandroid.settings.ui.account

import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.RegexUtils

abstract class BasePhoneInputViewModel : BaseViewModel() {

    /**
     * Associate countries (value) to their assigned country code (key)
     */
    protected val countryCodeMap: Map<String, CountryValidator> = mapOf(
        "+1" to CountryValidator("US") {
            RegexUtils.isValidPhoneNumber(it)
        },
        "+44" to CountryValidator("GB") {
            RegexUtils.isValidUkPhoneNumber(it)
        },
        "+61" to CountryValidator("AU") {
            RegexUtils.isValidAusPhoneNumber(it)
        }
    )
    /**
     * Keys in the map's insertion order, so "+1", "+44", "+61".
     */
    protected val countryCodeList: Array<String> = countryCodeMap.keys.toTypedArray()

    data class CountryValidator(
        val code: String,
        val validator: Validator
    )

    fun interface Validator {
        fun isValid(phoneNumber: String): Boolean
    }

    protected fun phoneNumberIsValid(countryCode: String, phoneNumber: String): Boolean {
        // A dial code missing from the map gives false rather than an error.
        val validator = countryCodeMap[countryCode]?.validator ?: return false
        return validator.isValid(phoneNumber)
    }

    protected fun phoneNumberIsValid(phoneNumber: String): Boolean =
        RegexUtils.isValidFullPhoneNumber(phoneNumber)

    // we append the country code to the stripped down phone number, which should look like
    // 5556664444
    protected fun generateFullPhoneNumber(countryCode: String, phoneNumber: String): String {
        // Only phoneNumber is stripped, because the replace calls bind before +: "+1" and "(555)
        // 666-4444" give "+15556664444".
        return countryCode + phoneNumber
            .replace("(", "")
            .replace(")", "")
            .replace("-", "")
            .replace(" ", "")
    }
}
