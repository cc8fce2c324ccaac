/*
 * Exposes the libphonenumber singleton and Android's number formatter through an injectable class,
 * so dependents avoid calling the static methods directly.
 */
package com.drasatra.tpandroid.utilities.telephone

import android.telephony.PhoneNumberUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import javax.inject.Inject

/**
 * Wraps the static telephone utilities behind an injectable instance so callers can be given
 * a fake implementation instead.
 */
class PhoneNumberUtilityWrapper @Inject constructor() {
    fun getInstance(): PhoneNumberUtil = PhoneNumberUtil.getInstance()
    /**
     * Delegates to PhoneNumberUtils, with defaultCountryIso as the fallback region; null when the
     * number cannot be parsed (e.g. an empty one).
     */
    fun formatNumber(phoneNumber: String, defaultCountryIso: String): String? =
        PhoneNumberUtils.formatNumber(phoneNumber, defaultCountryIso)
}
