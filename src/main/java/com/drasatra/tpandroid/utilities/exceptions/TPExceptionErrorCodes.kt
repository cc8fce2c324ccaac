package com.drasatra.tpandroid.utilities.exceptions

/**
 * Error codes compared against TPApiException.code. Some are turned into UI strings by
 * TPApiExceptionUtils.getApiErrorString, and codes it does not list get no specific message.
 */
class TPExceptionErrorCodes {
    /**
     * Values must stay distinct, because in that when a duplicated value only ever reaches its
     * first branch. UnmatchedAccount and NoAccountablePaymentAccountInfo repeat the constants in
     * TPApiException's companion, so changing either side alone makes them disagree.
     */
    companion object {
        /**
         * General, unknown error
         */
        const val GeneralApiError = 0

        /**
         * There was a problem when creating a card in the Vault
         */
        const val GeneralCardError = 900

        /**
         * The user has reached the limit of cards in the Vault
         */
        const val CardNumbersLimitReached = 902

        /**
         * A card of the same name already exists in the Vault
         */
        const val CardWithSameNameExists = 901

        /**
         * The user should be able to store only limited number of tabs in the Payments module
         */
        const val MaximumTabs = 903

        /**
         * There was a problem when creating a tab in the Payments module
         */
        const val GeneralTabError = 9020

        /**
         * A tab of the same name already exists in the Payments module
         */
        const val TabWithSameNameExists = 904

        /**
         * The bank account already exists in the Payments module
         */
        const val DuplicateBankAccount = 800

        /**
         * There was a problem when trying to restore a deleted item in the Vault module
         */
        const val UnableToRestoreVaultItem = 1000

        /**
         * An active call has ended
         */
        const val ActiveVideoCallEnded = 200

        /**
         * The calling balance is too low
         */
        const val LowCallingBalance = 201

        /**
         * The active user is not authorized to perform an operation
         */
        const val UnauthorizedAccessError = 401

        /**
         * The provided match code is incorrect
         */
        const val IncorrectMatchCode = 304

        /**
         * The account is unmatched
         */
        const val UnmatchedAccount = 4

        /**
         * Payment account does not have accountable information
         */
        const val NoAccountablePaymentAccountInfo = 5

        /**
         * The user has used next day transfer without Express Pay
         */
        const val UsingNextDayTransferWithoutExpressPay = 6

        /**
         * Unable to issue biometric token
         */
        const val UnableToIssueBiometricToken = 300

        /**
         * A biometrics login error has occurred
         */
        const val BiometricsLoginError = 301

        /**
         * A biometric token expired
         */
        const val BiometricsTokenExpired = 302

        /**
         * Incorrect current password provided
         */
        const val IncorrectCurrentPassword = 303

        /**
         * The Payments Enrollment Reminder Date for the user has not yet passed.
         */
        const val PaymentsEnrollmentReminderNotExpired = 801
    }
}
