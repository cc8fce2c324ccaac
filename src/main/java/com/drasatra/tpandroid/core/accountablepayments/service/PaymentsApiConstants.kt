package com.drasatra.tpandroid.core.accountablepayments.service

/**
 *  Constants for the Payments API.
 */
class PaymentsApiConstants {
    companion object {

        /**
         * First path segment shared by every money-transfer route; renaming it moves all of them
         * at once.
         */
        private const val MoneyTransfer = "MoneyTransfer"
        /**
         * Prefix for the three terms-of-service routes: AcceptTermsOfService,
         * GetLatestTermsOfService and HasUserAcceptedLatest.
         */
        private const val TermsOfService = "TermsOfService"

        /**
         * Accept the latest version of the (Dwolla) terms of service
         */
        const val AcceptTermsOfService = "$TermsOfService/AcceptTermsOfService"

        /**
         * Creates a customer for the current user as a verified customer.
         */
        const val CreateAndVerifyCustomerForApproval = "$MoneyTransfer/CreateAndVerifyCustomerForApproval"

        /**
         * Creates a funding source from a Plaid token (token we receive via the Plaid SDK)
         */
        const val CreateFundingSourceUsingPlaid = "$MoneyTransfer/CreateFundingSourceUsingPlaid"

        /**
         * Schedules an ACH out to be sent to the current user's coparent from their default funding
         * source in their Dwolla account
         *
         * returns the newly created scheduled payment's id
         */
        const val CreateScheduledPayment = "$MoneyTransfer/CreateScheduledPayment"

        /**
         * Creates a transfer to send a payment to the given user's Dwolla account that is associated
         * with the given funding source
         */
        const val CreateTransfer = "$MoneyTransfer/CreateTransfer"

        /**
         * Creates a request to the given coparent for a payment or gift
         *
         * Returns the new payment id
         */
        const val CreateTransferRequest = "$MoneyTransfer/CreateTransferRequest"

        /**
         * Gets an AccountablePayment transfer via Dwolla for a given DjangoId
         */
        const val GetActivityById = "$MoneyTransfer/GetActivityById"

        /**
         * Gets the payments of the current user given the users coparent id for pagination
         *
         * Returns a list of payments from the coparent
         */
        const val GetActivityPaged = "$MoneyTransfer/GetActivityPaged"

        /**
         * Determines if a coparent is able to send money to your account
         */
        const val GetCoparentAccountState =  "$MoneyTransfer/GetCoparentAccountState"

        /**
         * Determines if Accountable Payments should display the coparent invite action on both
         * parent's list screens.
         */
        const val GetCoparentNotifyLastSent = "$MoneyTransfer/GetCoparentNotifyLastSent"

        /**
         * Fetches the current user's Dwolla customer details
         */
        const val GetCustomer = "$MoneyTransfer/GetCustomer"

        /**
         * Gets a list of any funding sources (max of 2) linked to the current user.
         *
         * returns list of linked accounts
         */
        const val GetFundingSources = "$MoneyTransfer/GetFundingSources"

        /**
         * Gets the current user's latest verification document status.
         */
        const val GetLatestCustomerDocument = "$MoneyTransfer/GetLatestCustomerDocument"

        /**
         * Get the latest Accountable Payments Terms of Service.
         */
        const val GetLatestTermsOfService = "$TermsOfService/GetLatestToS"

        /**
         * Gets a link token to enable Plaid's SDK functionality
         */
        const val GetLinkToken = "$MoneyTransfer/GetLinkTokenAndroid"

        /**
         * Gets a link token to enable Express pay auth flow using the Plaid SDK
         */
        const val GetLinkTokenForExpressPay = "$MoneyTransfer/GetLinkTokenForExpressPayAndroid"

        /**
         * Gets a link token to enable microdeposit verification of a Plaid funding source for ACH transfer (Skrill)
         */
        const val GetLinkTokenForVerifyMicroDeposits =
            "$MoneyTransfer/GetLinkTokenForVerifyMicrodepositsAndroid"

        /**
         * Gets an AccountablePayment transfer via Dwolla for a given DjangoId
         *
         * Returns the payment
         */
        const val GetPaymentHistoryById = "$MoneyTransfer/GetPaymentHistoryById"

        /**
         * Gets the total payment amounts for the given user's coparent
         */
        const val GetPaymentTotal = "$MoneyTransfer/GetPaymentTotal"

        /**
         * Gets when a payment request reminder was last sent to the given coparent.
         */
        const val GetRequestReminderLastSent = "$MoneyTransfer/GetRequestReminderLastSent"

        /**
         * Gets fees for a regular ACH transfer, expedited ACH transfer, and balance withdrawal.
         */
        const val GetTransferFees = "$MoneyTransfer/GetTransferFees"

        /**
         * Gets a list of scheduled payments to show in the upcoming screen and recurring display
         */
        const val GetUpcomingScheduledPayments = "$MoneyTransfer/GetUpcomingScheduledPayments"

        /**
         * Checks if a user has accepted the latest Dwolla terms of service of DwollaAchTermsOfService(6)
         */
        const val HasUserAcceptedLatest = "$TermsOfService/HasUserAcceptedLatest"

        /**
         * Sends a notification to the current user's coparent to remind them to verify their account
         */
        const val NotifyCoparentNotVerified = "$MoneyTransfer/NotifyCoparentNotVerified"

        /**
         * Sends a notification to the given coparent to remind them of the requests they received
         * in Accountable Payments.
         */
        const val NotifyCoparentRequest = "$MoneyTransfer/NotifyCoparentRequest"

        /**
         * Creates a transfer to send a payment to the given user's Dwolla account that is associated
         * with the given funding source
         */
        const val PayNegativeBalance = "$MoneyTransfer/CreateTransferToWallet"

        /**
         * Removes an existing funding source
         */
        const val RemoveFundingSource = "$MoneyTransfer/RemoveFundingSource"

        /**
         * Tries to validate a customer through dwolla
         */
        const val RetryCustomer = "$MoneyTransfer/RetryCustomer"

        /**
         * Sets the given funding source to the default on the given user's Dwolla account for the given
         * user
         */
        const val UpdateDefaultFundingSource = "$MoneyTransfer/UpdateDefaultDestinationFundingSource"

        /**
         * Re-links the funding source for the given user from the given Plaid token
         */
        const val UpdateFundingSourceAfterLinkUpdateMode = "$MoneyTransfer/UpdateFundingSourceAfterLinkUpdateMode"

        /**
         * Updates a scheduled payment in the BE database
         */
        const val UpdateScheduledPaymentStatus = "$MoneyTransfer/UpdateScheduledPaymentStatus"

        /**
         * Updates a payment request record in the BE database
         */
        const val UpdateTransferRequest = "$MoneyTransfer/UpdateTransferRequest"

        /**
         * Sets the transaction to "Viewed"
         *
         * Returns a response of US_SUCCESS or US_ERROR
         */
        const val UpdateTransferRequestViewed = "$MoneyTransfer/UpdateTransferRequestViewed"

        /**
         * Uploads the given image to UpAllNight and OnBoard
         *
         * Returns the verification status id
         */
        const val UploadDocument = "$MoneyTransfer/UploadDocument"
    }

    /**
     * Constants that represent the parameters of query strings.
     */
    class QueryParams {
        /**
         * Query parameter names, case-sensitive exactly as written. TermsOfServiceId is
         * "termsOfServiceID" with a capital ID, unlike the other camelCase keys. Any value put
         * under these keys in a query map is sent as its toString form.
         */
        companion object {
            /**
             * This is the ENDING date value to filter from (ex: 12/31/2024)
             */
            const val EndDate = "endDate"

            /**
             * To be used as a key for Accountable Payments history filter
             */
            const val FilterType = "filterType"

            /**
             * This is the TokenForm "funding_source_id" parameter set by Plaid. That is the value
             * we are inputting for this parameter
             */
            const val FundingSourceId = "fundingSourceId"

            /**
             * Derived from the metadata object in the Plaid response
             * */
            const val ItemId = "itemId"

            const val PageNumber = "pageNumber"
            const val PageSize = "pageSize"
            const val RequestId = "requestId"
            const val ScheduledPaymentId = "scheduledPaymentId"

            /**
             * To be used as a key for Accountable Payments search filter
             */
            const val SearchTerm = "searchTerm"

            /**
             * This will pass "sortDescending=true" or "sortDescending=false" to the BE
             * based on our bool value
             */
            const val SortDescending = "sortDescending"

            /**
             * This is the STARTING date value to filter from (ex: 01/01/2024)
             */
            const val StartDate = "startDate"

            /**
             * To be used as a key for ToS id
             */
            const val TermsOfServiceId = "termsOfServiceID"

            /**
             * To be used as a key for ToS type
             */
            const val TermsOfServiceType = "tosType"

            /**
             * To be used as a key for AFFIRM type
             * */
            const val Transfer = "transfer"
        }
    }

    /**
     * These are the enum values for micro deposit status stored in the `MicroDepositStatus` column
     */
    class EnumValues {
        /**
         * Values are fixed by the stored MicroDepositStatus column, so they must not be renumbered
         * or reordered. A stored value outside 1 to 4, including 0, matches none of these
         * constants.
         */
        companion object {
            const val MICRO_DEPOSIT_STATUS_PENDING = 1
            const val MICRO_DEPOSIT_STATUS_PROCESSED = 2
            const val MICRO_DEPOSIT_STATUS_FAILED = 3
            const val MICRO_DEPOSIT_STATUS_MAX_ATTEMPTS = 4
        }
    }
}
