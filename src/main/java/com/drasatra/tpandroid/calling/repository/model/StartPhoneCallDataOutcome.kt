/*
 * Describes the result of starting a phone call: a Success holding a phone number, or one of
 * several Error cases that each carry the exception behind the failure.
 */
package com.drasatra.tpandroid.calling.repository.model

import com.drasatra.tpandroid.utilities.arch.error.v2.ErrorOutcome

/**
 * Not sealed, so a when over these outcomes needs an else branch.
 */
interface StartPhoneCallDataOutcome {
    data class Success(val phoneNumber: String): StartPhoneCallDataOutcome

    /**
     * Every failure is both a call outcome and an ErrorOutcome, which each case satisfies by
     * overriding exception.
     */
    interface Error : StartPhoneCallDataOutcome, ErrorOutcome
    data class BadRequest(override val exception: Exception): Error
    data class CallingDisabled(override val exception: Exception): Error
    data class CountryCodeNotSupported(override val exception: Exception): Error
    data class InsufficientMinutes(override val exception: Exception): Error
    data class NoLineAvailable(override val exception: Exception): Error
    data class PhoneNumberInvalid(override val exception: Exception): Error
    data class PhoneNumberNotVerified(override val exception: Exception): Error
    data class RecipientInsufficientTier(override val exception: Exception): Error
    data class InternalError(override val exception: Exception): Error
    data class OtherError(override val exception: Exception): Error
    data class CallInProgress(override val exception: Exception): Error
    data class InsufficientTier(override val exception: Exception): Error
}
