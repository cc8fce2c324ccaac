/*
 * Validates and formats phone numbers for the US, GB, AU and NZ entries of CountryCode. The
 * per-country checks are plain regular expressions over digit strings. Full-number validation,
 * country detection and formatting use the PhoneNumberUtil from the injected wrapper, whose
 * getInstance may return null, in which case these methods fall back to false, a US prefix or the
 * unchanged input. Parse failures are caught, so no method lets NumberParseException escape.
 */
package com.drasatra.tpandroid.utilities.telephone

import androidx.lifecycle.LiveData
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Phone number formatting and validation utilities.
 */
class TelephoneUtils @Inject constructor(private val phoneNumberUtilityWrapper: PhoneNumberUtilityWrapper) {

    companion object {
        private val US_PHONE_PATTERN =
            Pattern.compile("^[2-9][0-9]{9}$")
        /**
         * Accepts a 10-digit US number written either as "(212) 555-0123" or as "212-555-0123"; in
         * both forms the area code must start with 2–9.
         */
        private val US_FORMATTED_PHONE_PATTERN =
            Pattern.compile("^(\\([2-9][0-9]{2}\\) |[2-9][0-9]{2}-)[0-9]{3}-[0-9]{4}$")
        private val UK_PHONE_PATTERN =
            Pattern.compile("^[0-9]{10}$")
        private val AU_PHONE_PATTERN =
            Pattern.compile("^[0-9]{9}$")
        /**
         * A leading 0 plus 8 to 10 digits, so 9 to 11 digits in total.
         */
        private val NZ_PHONE_PATTERN =
            Pattern.compile("^0[0-9]{8,10}$")
    }

    /**
     * Accepts either the formatted or the bare 10-digit US form, such as "2125550123", and null
     * gives false; a leading "1" or "+1" fails both patterns.
     */
    fun isValidPhoneNumber(phoneNumber: String?) =
        phoneNumber != null
                && (US_FORMATTED_PHONE_PATTERN.matcher(phoneNumber).matches()
                || isValidUsPhoneNumber(phoneNumber))

    private fun isValidUsPhoneNumber(phoneNumber: String) =
        US_PHONE_PATTERN.matcher(phoneNumber).matches()

    /**
     * Unlike the NZ check, the UK and AU checks do not strip formatting, so callers must pass
     * digits only.
     */
    fun isValidUkPhoneNumber(phoneNumber: String) =
        UK_PHONE_PATTERN.matcher(phoneNumber).matches()

    fun isValidAuPhoneNumber(phoneNumber: String) =
        AU_PHONE_PATTERN.matcher(phoneNumber).matches()

    fun isValidNzPhoneNumber(phoneNumber: String): Boolean {
        val phoneNumberFormattingRemoved = removeFormatting(phoneNumber)
        return NZ_PHONE_PATTERN.matcher(phoneNumberFormattingRemoved).matches()
    }

    fun isValidFullPhoneNumber(phoneNumber: String): Boolean {
        if (phoneNumber.isBlank()) return false

        val phoneUtil = phoneNumberUtilityWrapper.getInstance() ?: return false

        return try {
            // With a null default region the library accepts only numbers starting with "+" and a
            // country code; anything else throws NumberParseException, which is reported as
            // invalid.
            val phoneNumberProto: Phonenumber.PhoneNumber = phoneUtil.parse(phoneNumber, null)
            phoneUtil.isValidNumber(phoneNumberProto)
        } catch (e: NumberParseException) {
            false
        }
    }

    fun getCountryCode(phoneNumber: String?): String {
        if (phoneNumber.isNullOrBlank()) return CountryCode.US.prefix

        val phoneUtil = phoneNumberUtilityWrapper.getInstance() ?: return CountryCode.US.prefix

        return try {
            val phoneNumberProto: Phonenumber.PhoneNumber = phoneUtil.parse(phoneNumber, null)
            when (phoneNumberProto.countryCode) {
                CountryCode.GB.prefixValue -> {
                    CountryCode.GB.prefix
                }
                CountryCode.AU.prefixValue -> {
                    CountryCode.AU.prefix
                }
                CountryCode.NZ.prefixValue -> {
                    CountryCode.NZ.prefix
                }
                else -> {
                    CountryCode.US.prefix
                }
            }
        } catch (e: NumberParseException) {
            // Parsing failed, so the country is taken from the raw string's start, with GB checked
            // first; anything matching no prefix defaults to US.
            return when {
                phoneNumber.startsWith(CountryCode.GB.prefix) -> {
                    CountryCode.GB.prefix
                }
                phoneNumber.startsWith(CountryCode.AU.prefix) -> {
                    CountryCode.AU.prefix
                }
                phoneNumber.startsWith(CountryCode.NZ.prefix) -> {
                    CountryCode.NZ.prefix
                }
                else -> {
                    CountryCode.US.prefix
                }
            }
        }
    }

    /**
     * Returns the country calling code paired with the formatted number; a blank input, a missing
     * PhoneNumberUtil, or an input that can be neither parsed nor formatted keeps the number
     * unchanged with the US prefix.
     */
    fun formatPhoneNumber(
        phoneNumber: String
    ): Pair<String, String> {

        // Don't attempt to continue if the phone number that needs to be formatted is blank
        // or if the [PhoneNumberUtil] instance is not available; just return it unformatted
        if (phoneNumber.isBlank()) return CountryCode.US.prefix to phoneNumber
        val phoneUtil =
            phoneNumberUtilityWrapper.getInstance() ?: return CountryCode.US.prefix to phoneNumber

        return try {
            // First attempt a straight parsing in case the phone number is in full e164 format
            val parsedPhoneNumber = phoneUtil.parse(phoneNumber, null)
            // This symbol is only the calling region passed to formatInOriginalFormat; the pair's
            // first element comes from the parsed code itself, so "+33…" yields "+33" while US is
            // used as the region.
            val countryCode: String = when (parsedPhoneNumber.countryCode) {
                CountryCode.GB.prefixValue -> {
                    CountryCode.GB.symbol
                }
                CountryCode.AU.prefixValue -> {
                    CountryCode.AU.symbol
                }
                CountryCode.NZ.prefixValue -> {
                    CountryCode.NZ.symbol
                }
                else -> {
                    CountryCode.US.symbol
                }
            }
            val formattedNumber =
                phoneUtil.formatInOriginalFormat(parsedPhoneNumber, countryCode)

            "+" + parsedPhoneNumber.countryCode to formattedNumber
        } catch (e: NumberParseException) {
            // If parsing failed, try doing a straight up formatter attempt with no +<cc>: just the local number
            phoneNumberUtilityWrapper.formatNumber(
                phoneNumber,
                CountryCode.US.symbol
            )?.let {
                // Format attempt was successful, use the formatted number
                CountryCode.US.prefix to it
            } ?: CountryCode.US.prefix to phoneNumber
        }
    }

    /**
     * Accepts either a CountryCode prefix or a symbol; unknown values format as US, and a null
     * result from the wrapper returns the number unchanged.
     */
    fun formatPhoneNumber(countryCode: String, number: String): String {
        val regionSymbol: String = when (countryCode) {
            CountryCode.US.prefix, CountryCode.US.symbol -> {
                CountryCode.US.symbol
            }
            CountryCode.GB.prefix, CountryCode.GB.symbol -> {
                CountryCode.GB.symbol
            }
            CountryCode.AU.prefix, CountryCode.AU.symbol -> {
                CountryCode.AU.symbol
            }
            CountryCode.NZ.prefix, CountryCode.NZ.symbol -> {
                CountryCode.NZ.symbol
            }
            else -> {
                CountryCode.US.symbol
            }
        }
        return phoneNumberUtilityWrapper.formatNumber(
            number,
            regionSymbol
        ) ?: number
    }

    /**
     * Strips only parentheses, hyphens and spaces, so "(021) 123-4567" becomes "0211234567"; dots
     * and plus signs remain.
     */
    fun removeFormatting(phoneNumber: String) =
        phoneNumber
            .replace("(", "")
            .replace(")", "")
            .replace("-", "")
            .replace(" ", "")

    /**
     * The watcher receives formatPhoneNumber as a function reference, resolved to the overload
     * that matches its parameter type, so it uses the same region mapping.
     */
    fun buildFallbackPhoneFormatTextWatcher(countryCode: LiveData<String>): FallbackPhoneFormatTextWatcher {
        return FallbackPhoneFormatTextWatcher(countryCode, formatter = ::formatPhoneNumber)
    }
}
