/*
 * One shared holder of the input checks the screens call, each returning true or false. The text
 * checks rest on precompiled regular expressions and Android's EMAIL_ADDRESS pattern. Phone number
 * checks, country code lookup and formatting pass their arguments to a single TelephoneUtils
 * instance, built when the object is first used. The password rules are exposed one by one, so a
 * form can show each requirement, and they are also combined in isValidNewPassword.
 */
package com.drasatra.tpandroid.utilities

import android.text.TextWatcher
import android.util.Patterns
import androidx.lifecycle.LiveData
import com.drasatra.tpandroid.utilities.telephone.PhoneNumberUtilityWrapper
import com.drasatra.tpandroid.utilities.telephone.TelephoneUtils
import java.util.regex.Pattern

/**
 * Static input checks of the screens (emails, dates, passwords, match codes, folder names). The phone number
 * checks and formatting are those of [TelephoneUtils].
 */
object RegexUtils {

    /**
     * Compared with String.length, which counts UTF-16 chars, so "abcdefgh" passes and "abcdefg"
     * does not.
     */
    private const val MIN_PASSWORD_LENGTH = 8

    /** A date as the screens write it (M/d/yyyy), e.g. "3/7/2024" or "12/31/2024". */
    private val DATE_PATTERN = Pattern.compile("^(1[0-2]|0?[1-9])/(3[01]|[12][0-9]|0?[1-9])/[0-9]{4}$")
    /**
     * Six or more ASCII letters or digits and nothing else: "AB12cd" passes, while "AB-12cd" and
     * "AB12c" fail. isValidMatchCode trims the input first, so spaces around the code are allowed.
     */
    private val MATCH_CODE_PATTERN = Pattern.compile("^[A-Za-z0-9]{6,}$")
    /**
     * The letter, number and special patterns are used with find, so one matching character
     * anywhere in the password meets the rule.
     */
    private val LETTER_PATTERN = Pattern.compile("[A-Za-z]")
    private val NUMBER_PATTERN = Pattern.compile("[0-9]")
    /**
     * Any character that is not an ASCII letter, digit or white space counts as special, so "_"
     * and "é" both qualify.
     */
    private val SPECIAL_CHAR_PATTERN = Pattern.compile("[^A-Za-z0-9\\s]")
    /** Characters a folder name or description may not hold. */
    private val FOLDER_FORBIDDEN_PATTERN = Pattern.compile("[<>:\"/\\\\|?*]")

    /**
     * Created once, together with the object, and shared by every phone number method below.
     */
    private val telephoneUtils = TelephoneUtils(PhoneNumberUtilityWrapper())

    fun isValidEmail(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /**
     * Only the shape is checked, not the calendar: "2/31/2024" matches, and the year must have
     * exactly four digits. The input is not trimmed.
     */
    fun isValidDateFormat(date: String?): Boolean = date != null && DATE_PATTERN.matcher(date).matches()

    fun isValidMatchCode(matchCode: String): Boolean = MATCH_CODE_PATTERN.matcher(matchCode.trim()).matches()

    /**
     * Uses find rather than matches, so one forbidden character anywhere, such as the slash in
     * "Tax/2024", rejects the whole text.
     */
    fun isValidFolderMetadata(text: String?): Boolean =
        !text.isNullOrBlank() && !FOLDER_FORBIDDEN_PATTERN.matcher(text).find()

    fun isMinCharacterRequirementMet(password: String): Boolean = password.length >= MIN_PASSWORD_LENGTH

    fun isMinLettersRequirementMet(password: String): Boolean = LETTER_PATTERN.matcher(password).find()

    fun isMinNumbersRequirementMet(password: String): Boolean = NUMBER_PATTERN.matcher(password).find()

    fun isMinSpecialCharsRequirementMet(password: String): Boolean = SPECIAL_CHAR_PATTERN.matcher(password).find()

    /** All four requirements, and no white space. */
    fun isValidNewPassword(password: String): Boolean =
        isMinCharacterRequirementMet(password) && isMinLettersRequirementMet(password) &&
            isMinNumbersRequirementMet(password) && isMinSpecialCharsRequirementMet(password) &&
            password.none { it.isWhitespace() }

    fun isValidPhoneNumber(phoneNumber: String?): Boolean = telephoneUtils.isValidPhoneNumber(phoneNumber)

    fun isValidUkPhoneNumber(phoneNumber: String): Boolean = telephoneUtils.isValidUkPhoneNumber(phoneNumber)

    fun isValidAusPhoneNumber(phoneNumber: String): Boolean = telephoneUtils.isValidAuPhoneNumber(phoneNumber)

    fun isValidFullPhoneNumber(phoneNumber: String): Boolean = telephoneUtils.isValidFullPhoneNumber(phoneNumber)

    fun getCountryCode(phoneNumber: String?): String = telephoneUtils.getCountryCode(phoneNumber)

    /**
     * This form returns a pair of strings; the two-argument overload below returns a single
     * formatted string.
     */
    fun formatPhoneNumber(phoneNumber: String): Pair<String, String> = telephoneUtils.formatPhoneNumber(phoneNumber)

    fun formatPhoneNumber(countryCode: String, number: String): String =
        telephoneUtils.formatPhoneNumber(countryCode, number)

    fun removeFormatting(phoneNumber: String): String = telephoneUtils.removeFormatting(phoneNumber)

    /**
     * Formats a phone number field for the country code held in [countryCode] after every edit.
     */
    class FallbackPhoneFormatTextWatcher(countryCode: LiveData<String>) : TextWatcher by
        com.drasatra.tpandroid.utilities.telephone.FallbackPhoneFormatTextWatcher(countryCode, ::formatPhoneNumber)
}
