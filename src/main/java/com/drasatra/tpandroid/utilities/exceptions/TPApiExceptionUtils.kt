/*
 * Maps TPExceptionErrorCodes values to string resource ids and, given a ResourcesProvider, to the
 * text itself; TPApiException.localizedMessage uses the text overload as its fallback when there
 * is no server message. Codes with no branch, such as CardNumbersLimitReached or UnmatchedAccount,
 * yield null so callers choose their own default.
 */
package com.drasatra.tpandroid.utilities.exceptions

import com.drasatra.tpandroid.utilities.R
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider

class TPApiExceptionUtils {

    companion object {

        /**
         * Any unlisted code returns null, e.g. 903 (MaximumTabs) gives error_max_tabs while 902
         * (CardNumbersLimitReached) gives null.
         */
        fun getApiErrorString(errorCode: Int): Int? =
            when (errorCode) {
                // The default TPApiException code lands here, so an exception built without
                // arguments shows the generic error.
                TPExceptionErrorCodes.GeneralApiError -> R.string.error_generic
                TPExceptionErrorCodes.ActiveVideoCallEnded -> R.string.error_active_call_ended
                TPExceptionErrorCodes.LowCallingBalance -> R.string.error_low_calling_balance
                TPExceptionErrorCodes.GeneralCardError -> R.string.error_unable_to_create_card
                TPExceptionErrorCodes.DuplicateBankAccount -> R.string.error_duplicate_bank_account
                TPExceptionErrorCodes.UnauthorizedAccessError -> R.string.error_unauthorized
                TPExceptionErrorCodes.IncorrectMatchCode -> R.string.error_incorrect_match_code
                TPExceptionErrorCodes.CardWithSameNameExists -> R.string.error_card_already_exists
                TPExceptionErrorCodes.GeneralTabError -> R.string.error_unable_to_create_tab
                TPExceptionErrorCodes.MaximumTabs -> R.string.error_max_tabs
                TPExceptionErrorCodes.UsingNextDayTransferWithoutExpressPay -> R.string.error_next_day_transfer
                TPExceptionErrorCodes.UnableToIssueBiometricToken -> R.string.error_issuing_biometric_token
                TPExceptionErrorCodes.BiometricsTokenExpired -> R.string.error_biometrics_token_expired
                TPExceptionErrorCodes.PaymentsEnrollmentReminderNotExpired -> R.string.error_coparent_not_notified
                TPExceptionErrorCodes.TabWithSameNameExists -> R.string.error_tab_already_exists
                TPExceptionErrorCodes.UnableToRestoreVaultItem -> R.string.error_unable_to_restore_item
                else -> null
            }

        /**
         * Resolves the id through the overload above, so an unmapped code stays null and never
         * reaches getString.
         */
        fun getApiErrorString(
            res: ResourcesProvider,
            errorCode: Int
        ): String? = getApiErrorString(errorCode)?.let { res.getString(it) }
    }
}
