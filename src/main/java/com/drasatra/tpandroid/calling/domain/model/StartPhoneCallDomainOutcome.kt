/*
 * Result of starting a phone call: either PhoneCallStarted with the phone number, or an error
 * carrying an exception.
 */
package com.drasatra.tpandroid.calling.domain.model

import com.drasatra.tpandroid.utilities.arch.error.v2.ErrorOutcome

sealed interface StartPhoneCallDomainOutcome {
    data class PhoneCallStarted(
        val phoneNumber: String
    ) : StartPhoneCallDomainOutcome
    /**
     * The error cases share ErrorOutcome, so they can be handled together or matched one by one.
     */
    sealed interface Error : ErrorOutcome, StartPhoneCallDomainOutcome
    data class RestrictedCoParent(
        override val exception: Exception
    ) : Error
    data class OtherError(override val exception: Exception) : Error
}
