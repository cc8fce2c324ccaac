/*
 * Holds the relative endpoint paths for the money-transfer and terms-of-service controllers, the
 * integer error codes each payment operation can report, and the status values and query-parameter
 * keys those calls use. Every path is built at compile time from a private controller prefix and
 * an action segment, so callers only see the finished Controller/Action string. Error codes are
 * grouped per operation because the same integer means different things from one operation to the
 * next. Everything is reached statically through the outer class, e.g.
 * PaymentsApiConstants.CreateTransferErrorCodes.INSUFFICIENT_BALANCE.
 */
package com.drasatra.tpandroid.core.accountablepayments.network.api

internal class PaymentsApiConstants {

    companion object {
        // Make sure that these api controller calls follow this format: Controller / Action
        private const val MoneyTransfer = "MoneyTransfer"
        private const val TermsOfService = "TermsOfService"

        /**
         * Constant names need not match the action segment: this one resolves to
         * TermsOfService/GetLatestToS.
         */
        const val GetLatestTermsOfService = "$TermsOfService/GetLatestToS"
        const val HasUserAcceptedLatest = "$TermsOfService/HasUserAcceptedLatest"
        const val AcceptTermsOfService = "$TermsOfService/AcceptTermsOfService"

        const val GetCustomer = "$MoneyTransfer/GetCustomer"
        const val CreateAndVerifyCustomerForApproval = "$MoneyTransfer/CreateAndVerifyCustomerForApproval"
        const val UpdateScheduledPaymentStatus = "$MoneyTransfer/UpdateScheduledPaymentStatus"
        const val UploadDocument = "$MoneyTransfer/UploadDocument"
        const val GetLatestCustomerDocument = "$MoneyTransfer/GetLatestCustomerDocument"
        const val RetryCustomer = "$MoneyTransfer/RetryCustomer"
        /**
         * The server action has an Android suffix that the constant name drops, e.g. GetLinkToken
         * resolves to MoneyTransfer/GetLinkTokenAndroid; the next two follow the same pattern.
         */
        const val GetLinkToken = "$MoneyTransfer/GetLinkTokenAndroid"
        const val GetLinkTokenForExpressPay = "$MoneyTransfer/GetLinkTokenForExpressPayAndroid"
        const val GetLinkTokenForVerifyMicroDeposits = "$MoneyTransfer/GetLinkTokenForVerifyMicrodepositsAndroid"
        const val CreateFundingSourceUsingPlaid = "$MoneyTransfer/CreateFundingSourceUsingPlaid"
        const val GetUpcomingScheduledPayments = "$MoneyTransfer/GetUpcomingScheduledPayments"
        const val GetFundingSources = "$MoneyTransfer/GetFundingSources"
        const val GetCoparentNotifyLastSent = "$MoneyTransfer/GetCoparentNotifyLastSent"
        const val GetRequestReminderLastSent = "$MoneyTransfer/GetRequestReminderLastSent"
        const val GetTransferFees = "$MoneyTransfer/GetTransferFees"
        const val UpdateFundingSourceAfterLinkUpdateMode = "$MoneyTransfer/UpdateFundingSourceAfterLinkUpdateMode"
        const val CreateTransfer = "$MoneyTransfer/CreateTransfer"
        const val GetPaymentTotal = "$MoneyTransfer/GetPaymentTotal"
        const val GetActivityPaged = "$MoneyTransfer/GetActivityPaged"
        const val GetActivityById = "$MoneyTransfer/GetActivityById"
        const val GetPaymentHistoryById = "$MoneyTransfer/GetPaymentHistoryById"
        const val CreateScheduledPayment = "$MoneyTransfer/CreateScheduledPayment"
        /**
         * Resolves to the UpdateDefaultDestinationFundingSource action, so the constant name
         * leaves out Destination.
         */
        const val UpdateDefaultFundingSource = "$MoneyTransfer/UpdateDefaultDestinationFundingSource"
        const val RemoveFundingSource = "$MoneyTransfer/RemoveFundingSource"
        const val GetCoparentAccountState = "$MoneyTransfer/GetCoparentAccountState"
        const val CreateTransferRequest = "$MoneyTransfer/CreateTransferRequest"
        const val UpdateTransferRequest = "$MoneyTransfer/UpdateTransferRequest"
        const val UpdateTransferRequestViewed = "$MoneyTransfer/UpdateTransferRequestViewed"

        const val NotifyCoparentNotVerified = "$MoneyTransfer/NotifyCoparentNotVerified"
        const val NotifyCoparentRequest = "$MoneyTransfer/NotifyCoparentRequest"

        /**
         * Despite its name, this points at the CreateTransferToWallet action.
         */
        const val PayNegativeBalance = "$MoneyTransfer/CreateTransferToWallet"
    }

    /**
     * In every error-code object below, 0 is the generic server error; the other values depend on
     * the operation, e.g. 4 is NOT_APPROVED here.
     */
    object CreateFundingSourceErrorCodes {
        const val GENERIC_SERVER_ERROR = 0
        const val VALIDATION_ERROR = 1
        const val ALL_DUPLICATE_ACCOUNT = 2
        const val SOME_DUPLICATE_ACCOUNT = 3
        const val NOT_APPROVED = 4
        const val FUNDING_SOURCE_LIMIT_REACHED = 5
    }

    object CreateTransferErrorCodes {
        const val GENERIC_SERVER_ERROR = 0
        const val VALIDATION_ERROR = 1
        const val MFA_DISABLED = 2
        const val INVALID_FEE = 3
        const val NOT_APPROVED = 4
        const val NOT_ELIGIBLE_TO_MAKE_PAYMENTS = 5
        const val LINK_UPDATE_REQUIRED = 6
        const val NOT_ELIGIBLE_FOR_NEXT_DAY_ACH = 7
        const val INSUFFICIENT_BALANCE = 8
        const val EXCEEDS_DAILY_LIMIT = 9
        const val RECIPIENT_INELIGIBLE = 10
    }

    /**
     * Only partly lines up with CreateTransferErrorCodes: 4 means NOT_VERIFIED here but
     * NOT_APPROVED there, and NOT_ELIGIBLE_TO_MAKE_PAYMENTS is 9 here but 5 there, so a code must
     * be read against the object for the call that returned it.
     */
    object CreateScheduledPaymentErrorCodes {
        const val GENERIC_SERVER_ERROR = 0
        const val VALIDATION_ERROR = 1
        const val MFA_DISABLED = 2
        const val INVALID_FEE = 3
        const val NOT_VERIFIED = 4
        const val COPARENT_NOT_VERIFIED = 5
        const val LINK_UPDATE_REQUIRED = 6
        const val NOT_ELIGIBLE_FOR_NEXT_DAY_ACH = 7
        const val INSUFFICIENT_BALANCE = 8
        const val NOT_ELIGIBLE_TO_MAKE_PAYMENTS = 9
        const val EXCEEDS_DAILY_LIMIT = 10
        const val RECIPIENT_INELIGIBLE = 11
    }

    object GetCoParentAccountStateErrorCodes {
        const val GENERIC_SERVER_ERROR = 0
    }

    object GetPaymentTotalErrorCodes {
        const val GENERIC_SERVER_ERROR = 0
        const val VALIDATION_ERROR = 1
    }

    object GetPaymentByIdErrorCodes {
        const val GENERIC_SERVER_ERROR = 0
        const val INVALID_ID = 1
    }

    class EnumValues {
        companion object {
            /**
             * Statuses start at 1, so 0 matches none of them.
             */
            const val MICRO_DEPOSIT_STATUS_PENDING = 1
            const val MICRO_DEPOSIT_STATUS_PROCESSED = 2
            const val MICRO_DEPOSIT_STATUS_FAILED = 3
            const val MICRO_DEPOSIT_STATUS_MAX_ATTEMPTS = 4
        }
    }

    /**
     * Values are literal parameter keys; Id and Type start with capitals and TermsOfServiceId's
     * key ends in ID, unlike the camelCase others.
     */
    class QueryParams {
        companion object {
            const val TermsOfServiceType = "tosType"
            const val ItemId = "itemId"
            const val ScheduledPaymentId = "scheduledPaymentId"
            const val FundingSourceId = "fundingSourceId"
            const val StartDate = "startDate"
            const val EndDate = "endDate"
            const val FilterType = "filterType"
            const val Id = "Id"
            const val Type = "Type"
            const val PageSize = "pageSize"
            const val PageNumber = "pageNumber"
            const val SortDescending = "sortDescending"
            const val RequestId = "requestId"
            const val SearchTerm = "searchTerm"
            const val Transfer = "transfer"
            const val TermsOfServiceId = "termsOfServiceID"
        }
    }

    /**
     * Customer statuses run from 1 to 6 with no 0 entry.
     */
    object MoneyTransferCustomerStatus {
        const val UNVERIFIED = 1
        const val VERIFIED = 2
        const val RETRY = 3
        const val DOCUMENT = 4
        const val SUSPENDED = 5
        const val DEACTIVATED = 6
    }
}
