/*
 * Lists every result a payment request suggestion lookup can produce, so callers can match them
 * exhaustively with when. Only two cases carry data. AutoFillSuccess holds the suggested amount
 * and purpose as unparsed strings, and SuggestionGone holds an integer reason code. All other
 * cases are singletons that say whether to open a blank form, reject the entry for moderation, or
 * show a particular error. Connectivity, invalid case, disabled feature, MFA, eligibility and
 * generic errors are separate cases, so each one can get its own handling.
 */
package com.drasatra.tpandroid.core.messaging.manager

/**
 * Represents details related to the outcome of a get request for a [PaymentInterfaceInputDetails].
 */
sealed interface GetPaymentRequestSuggestionOutcome {
    /**
     * This [GetPaymentRequestSuggestionOutcome] is returned when a moderation error needs to be returned to  the user.
     * This entity  doesn't map directly to any network entity, but is used within to signal that the user's entry was not accepted.
     */
    data object ContentModeration : GetPaymentRequestSuggestionOutcome

    /**
     * This [GetPaymentRequestSuggestionOutcome] is returned when a blank [PaymentInterfaceInputDetails] should be presented to the user.
     */
    data object OpenBlankForm : GetPaymentRequestSuggestionOutcome

    /**
     * This [GetPaymentRequestSuggestionOutcome] is returned when a auto fillable [PaymentInterfaceInputDetails] should be presented to the user.
     */
    data class AutoFillSuccess(
        val suggestedAmount: String,
        val suggestedRequestPurpose: String,
    ) : GetPaymentRequestSuggestionOutcome

    /**
     * This [GetPaymentRequestSuggestionOutcome] is returned when a Connectivity error has occurred between the device and the Application server.
     */
    data object ConnectivityError : GetPaymentRequestSuggestionOutcome

    /**
     * This [GetPaymentRequestSuggestionOutcome] is returned when a Invalid Case error has occurred between the device and the Application server.
     */
    data object InvalidCaseError : GetPaymentRequestSuggestionOutcome

    /**
     * This [GetPaymentRequestSuggestionOutcome] is returned when a error has occurred and the user should be notified.
     */
    data object GenericError : GetPaymentRequestSuggestionOutcome

    /**
     * Has no payload and is a separate case from GenericError, so a when over this interface has
     * to handle it on its own branch.
     */
    data object FeatureDisabledError : GetPaymentRequestSuggestionOutcome

    /**
     * This [GetPaymentRequestSuggestionOutcome] is returned when user should be challenged with mfa
     */
    data object MfaRequiredError : GetPaymentRequestSuggestionOutcome

    /**
     * This [GetPaymentRequestSuggestionOutcome] is returned when the user has not accepted or eligible terms
     */
    data object UserNotEligibleError : GetPaymentRequestSuggestionOutcome

    /**
     * This [GetPaymentRequestSuggestionOutcome] is returned payment request suggestion is no longer valid
     * @param reason - An integer identifier specifying the reason the request is no longer valid. Represents the underlying Network error code
     */
    data class SuggestionGone(
        val reason: Int,
    ) : GetPaymentRequestSuggestionOutcome
}
