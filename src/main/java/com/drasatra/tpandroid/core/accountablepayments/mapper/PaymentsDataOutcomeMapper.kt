/*
 * Turns accountable-payments API results into the repository's sealed outcome types for six
 * operations: creating a funding source, sending a payment, scheduling a payment, computing a
 * payment total, loading payment info and reading the co-parent account state. Each operation has
 * a pair of overloads, one for a success value and one for a Throwable. The Throwable overload
 * checks the exception's type: a TPApiException is classified by its numeric code, an
 * HttpException by its status code, and anything else becomes OtherError, after a connectivity
 * check for sending and scheduling. The mapper holds no state, so its methods can be called in any
 * order.
 */
package com.drasatra.tpandroid.core.accountablepayments.mapper

import com.drasatra.tpandroid.core.accountablepayments.service.response.AccountablePaymentsResponse
import com.drasatra.tpandroid.core.accountablepayments.network.response.AllPaymentsResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.CreateFundingSourceUsingPlaidResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.GetCoparentAccountStateResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.PaymentTotalResponse
import com.drasatra.tpandroid.core.accountablepayments.repository.model.CoParentAccountStateDataOutcome
import com.drasatra.tpandroid.core.accountablepayments.repository.model.CreateFundingSourceDataOutcome
import com.drasatra.tpandroid.core.accountablepayments.repository.model.PaymentInfoDataOutcome
import com.drasatra.tpandroid.core.accountablepayments.repository.model.PaymentTotalDataOutcome
import com.drasatra.tpandroid.core.accountablepayments.repository.model.SchedulePaymentDataOutcome
import com.drasatra.tpandroid.core.accountablepayments.repository.model.SendPaymentDataOutcome
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.exceptions.isCausedByConnectivityIssue
import com.drasatra.tpandroid.utilities.exceptions.requireException

import javax.inject.Inject

import retrofit2.HttpException

/**
 * Has no fields and an empty injectable constructor, so any number of callers can share one
 * instance without coordination.
 */
class PaymentsDataOutcomeMapper @Inject constructor() {

    /**
     * Helper function to convert a successful response from the API into domain models.
     *
     * @param response - The successful response from the API.
     */
    fun toCreateFundingSourceDataOutcome(response: CreateFundingSourceUsingPlaidResponse): CreateFundingSourceDataOutcome {
        // A response the API reports as successful but that lacks an id is still returned as an
        // OtherError, so callers never receive a Success without an id.
        return if (response.id != null) {
            CreateFundingSourceDataOutcome.Success(
                fundingSourceId = response.id,
                externalId = response.externalId
            )
        } else CreateFundingSourceDataOutcome.OtherError(IllegalStateException("Successful response does not contain funding source id"))
    }

    /**
     * Helper function to convert an error from a thrown exception in an API call into domain models.
     *
     * @param throwable - The exception thrown by the API call.
     */
    fun toCreateFundingSourceDataOutcome(throwable: Throwable) =
        when (throwable) {
            is TPApiException -> mapTPApiExceptionToCreateFundingSourceDataOutcome(throwable)
            is HttpException -> mapHttpExceptionToCreateFundingSourceDataOutcome(throwable)
            else -> CreateFundingSourceDataOutcome.OtherError(throwable)
        }

    private fun mapTPApiExceptionToCreateFundingSourceDataOutcome(throwable: TPApiException): CreateFundingSourceDataOutcome {
        // The when picks a constructor reference and the trailing (throwable) call invokes it, so
        // every branch's outcome type needs a constructor that takes the exception. For example,
        // code 3 builds SomeDuplicateAccount(throwable), and codes 6 and -1 both fall through to
        // OtherError(throwable).
        return when (throwable.code) {
            0 -> CreateFundingSourceDataOutcome::InternalError
            1 -> CreateFundingSourceDataOutcome::ValidationError
            2 -> CreateFundingSourceDataOutcome::AllDuplicateAccount
            3 -> CreateFundingSourceDataOutcome::SomeDuplicateAccount
            4 -> CreateFundingSourceDataOutcome::NotApproved
            5 -> CreateFundingSourceDataOutcome::FundingSourceLimitReached
            else -> CreateFundingSourceDataOutcome::OtherError
        }(throwable)
    }

    private fun mapHttpExceptionToCreateFundingSourceDataOutcome(throwable: HttpException): CreateFundingSourceDataOutcome {
        // Only status 500 becomes InternalError. A 400 and any status not listed, such as 503,
        // give OtherError, so the 400 branch behaves the same as the default.
        return when (throwable.code()) {
            400 -> CreateFundingSourceDataOutcome.OtherError(throwable)
            500 -> CreateFundingSourceDataOutcome.InternalError(throwable)
            else -> CreateFundingSourceDataOutcome.OtherError(throwable)
        }
    }

    /**
     * Helper function to convert a successful response from the API into domain models.
     *
     * @param response - The successful response from the API.
     */
    fun toSendPaymentDataOutcome(response: AccountablePaymentsResponse): SendPaymentDataOutcome {
        // Unlike the funding-source mapping, neither id nor externalId is checked here, so
        // whatever the response holds is copied into Success unchanged.
        return SendPaymentDataOutcome.Success(
            paymentId = response.id,
            externalId = response.externalId
        )
    }

    /**
     * Helper function to convert an error from a thrown exception in an API call into domain models.
     *
     * @param throwable - The exception thrown by the API call.
     */
    fun toSendPaymentDataOutcome(throwable: Throwable) =
        when {
            // The order of the branches matters. The type checks run before the connectivity
            // check, so a TPApiException or HttpException is always classified by its code and is
            // never reported as a ConnectivityError.
            throwable is TPApiException -> mapTPApiExceptionToSendPaymentDataOutcome(throwable)
            throwable is HttpException -> mapHttpExceptionToSendPaymentDataOutcome(throwable)
            throwable.isCausedByConnectivityIssue() -> SendPaymentDataOutcome.ConnectivityError(throwable.requireException())
            else -> SendPaymentDataOutcome.OtherError(throwable.requireException())
        }

    private fun mapTPApiExceptionToSendPaymentDataOutcome(throwable: TPApiException): SendPaymentDataOutcome {
        // The codes are specific to each operation, not shared across them. For example, 4 means
        // NotApproved here but NotVerified when scheduling, and 9 means ExceedsDailyLimit here but
        // NotEligibleToMakePayments when scheduling. Codes above 10 become OtherError.
        return when (throwable.code) {
            0 -> SendPaymentDataOutcome::InternalError
            1 -> SendPaymentDataOutcome::ValidationError
            2 -> SendPaymentDataOutcome::MfaDisabled
            3 -> SendPaymentDataOutcome::InvalidFee
            4 -> SendPaymentDataOutcome::NotApproved
            5 -> SendPaymentDataOutcome::NotEligibleToMakePayments
            6 -> SendPaymentDataOutcome::LinkUpdateRequired
            7 -> SendPaymentDataOutcome::NotEligibleForNextDayACH
            8 -> SendPaymentDataOutcome::InsufficientBalance
            9 -> SendPaymentDataOutcome::ExceedsDailyLimit
            10 -> SendPaymentDataOutcome::RecipientIneligible
            else -> SendPaymentDataOutcome::OtherError
        }(throwable)
    }

    private fun mapHttpExceptionToSendPaymentDataOutcome(throwable: HttpException): SendPaymentDataOutcome {
        return when (throwable.code()) {
            400 -> SendPaymentDataOutcome.OtherError(throwable)
            500 -> SendPaymentDataOutcome.InternalError(throwable)
            else -> SendPaymentDataOutcome.OtherError(throwable)
        }
    }

    /**
     * The Int response is the scheduled payment's id and is wrapped without any checks.
     */
    fun toSchedulePaymentDataOutcome(response: Int): SchedulePaymentDataOutcome {
        return SchedulePaymentDataOutcome.Success(
            paymentId = response
        )
    }

    fun toSchedulePaymentDataOutcome(throwable: Throwable) =
        when {
            // Uses the same branch order as sending a payment: API and HTTP exceptions are matched
            // by type first, and only other throwables are tested for a connectivity cause.
            throwable is TPApiException -> mapTPApiExceptionToSchedulePaymentDataOutcome(throwable)
            throwable is HttpException -> mapHttpExceptionToSchedulePaymentDataOutcome(throwable)
            throwable.isCausedByConnectivityIssue() -> SchedulePaymentDataOutcome.ConnectivityError(throwable.requireException())
            else -> SchedulePaymentDataOutcome.OtherError(throwable.requireException())
        }

    private fun mapTPApiExceptionToSchedulePaymentDataOutcome(throwable: TPApiException): SchedulePaymentDataOutcome {
        // Recognises codes 0 through 11, one more than sending a payment, with the numbering
        // shifted from code 4 onward. A code copied between the two tables would be misclassified.
        // Code 12 and above become OtherError.
        return when (throwable.code) {
            0 -> SchedulePaymentDataOutcome::InternalError
            1 -> SchedulePaymentDataOutcome::ValidationError
            2 -> SchedulePaymentDataOutcome::MfaDisabled
            3 -> SchedulePaymentDataOutcome::InvalidFee
            4 -> SchedulePaymentDataOutcome::NotVerified
            5 -> SchedulePaymentDataOutcome::CoParentNotVerified
            6 -> SchedulePaymentDataOutcome::LinkUpdateRequired
            7 -> SchedulePaymentDataOutcome::NotEligibleForNextDayACH
            8 -> SchedulePaymentDataOutcome::InsufficientBalance
            9 -> SchedulePaymentDataOutcome::NotEligibleToMakePayments
            10 -> SchedulePaymentDataOutcome::ExceedsDailyLimit
            11 -> SchedulePaymentDataOutcome::RecipientIneligible
            else -> SchedulePaymentDataOutcome::OtherError
        }(throwable)
    }

    private fun mapHttpExceptionToSchedulePaymentDataOutcome(throwable: HttpException): SchedulePaymentDataOutcome {
        return when (throwable.code()) {
            400 -> SchedulePaymentDataOutcome.OtherError(throwable)
            500 -> SchedulePaymentDataOutcome.InternalError(throwable)
            else -> SchedulePaymentDataOutcome.OtherError(throwable)
        }
    }

    /**
     * A response with success false is not returned directly. A TPApiException is built from its
     * errorCode and errorMessage and sent through the Throwable overload, so an API-level failure
     * is classified the same way as a thrown API exception.
     */
    fun toPaymentTotalDataOutcome(response: BaseResponse<PaymentTotalResponse>): PaymentTotalDataOutcome {
        return if (response.success) mapSuccessToPaymentTotalDataOutcome(response.value)
        else toPaymentTotalDataOutcome(TPApiException(response.errorCode, response.errorMessage))
    }

    /**
     * There is no connectivity branch here, so a network failure that is neither a TPApiException
     * nor an HttpException ends up as OtherError.
     */
    fun toPaymentTotalDataOutcome(throwable: Throwable): PaymentTotalDataOutcome {
        return when (throwable) {
            is TPApiException -> mapTpApiExceptionToPaymentTotalDataOutcome(throwable)
            is HttpException -> mapHttpExceptionToPaymentTotalDataOutcome(throwable)
            else -> PaymentTotalDataOutcome.OtherError(throwable.requireException())
        }
    }

    private fun mapTpApiExceptionToPaymentTotalDataOutcome(exception: TPApiException): PaymentTotalDataOutcome {
        // Only codes 0 and 1 are distinguished; every other code gives OtherError.
        return when (exception.code) {
            0 -> PaymentTotalDataOutcome::InternalError
            1 -> PaymentTotalDataOutcome::ValidationError
            else -> PaymentTotalDataOutcome::OtherError
        }(exception)
    }

    private fun mapHttpExceptionToPaymentTotalDataOutcome(exception: HttpException): PaymentTotalDataOutcome {
        // Without a 400 branch, every status other than 500 maps to OtherError.
        return when (exception.code()) {
            500 -> PaymentTotalDataOutcome.InternalError(exception)
            else -> PaymentTotalDataOutcome.OtherError(exception)
        }
    }

    /**
     * A successful response with a null value is treated as InternalError, whereas the
     * funding-source mapping uses OtherError for a missing id. Each missing field defaults to
     * zero. For example, a value holding only totalAmount 25.0 yields feeAmount 0f, feeType 0 and
     * flatFee 0f, so callers cannot tell an absent fee from a zero fee.
     */
    private fun mapSuccessToPaymentTotalDataOutcome(value: PaymentTotalResponse?): PaymentTotalDataOutcome {
        return if (value != null) PaymentTotalDataOutcome.Success(
            feeAmount = value.feeAmount ?: 0f,
            totalAmount = value.totalAmount ?: 0f,
            feeType = value.feeType ?: 0,
            feePercentageAmount = value.feePercentageAmount ?: 0f,
            flatFee = value.flatFee ?: 0f,
            oneTimeFee = value.oneTimeFee ?: 0f
        )
        else PaymentTotalDataOutcome.InternalError(IllegalStateException("Successful response does not contain payment total"))
    }

    /**
     * A payment-info response is never rejected here: every AllPaymentsResponse becomes a Success.
     */
    fun toPaymentInfoDataOutcome(response: AllPaymentsResponse): PaymentInfoDataOutcome {
        return mapAllPaymentsResponseToPaymentInfoDataOutcome(response)
    }

    /**
     * Public and recursive. The payment, request and scheduledPayment children are each mapped by
     * calling this method again, but only when they are non-null, so the depth of the result
     * follows the nesting of the response. The return type is Success rather than the base
     * outcome, so the recursive results are always Success values.
     */
    fun mapAllPaymentsResponseToPaymentInfoDataOutcome(response: AllPaymentsResponse): PaymentInfoDataOutcome.Success {
        return PaymentInfoDataOutcome.Success(
            type = response.type,
            id = response.id,
            externalId = response.externalId,
            correlationId = response.correlationId,
            amount = response.amount,
            fee = response.fee,
            feeType = response.feeType,
            status = response.status,
            description = response.description,
            failureCode = response.failureCode,
            failureDisplay = response.failureDisplay,
            sourceCustomerId = response.sourceCustomerId,
            destinationCustomerId = response.destinationCustomerId,
            sourceFundingSourceId = response.sourceFundingSourceId,
            destinationFundingSourceId = response.destinationFundingSourceId,
            moneyTransferRequestId = response.moneyTransferRequestId,
            moneyTransferScheduledPaymentId = response.moneyTransferScheduledPaymentId,
            lastProcessedWhen = response.lastProcessedWhen,
            lastUpdatedWhen = response.lastUpdatedWhen,
            externalCreatedWhen = response.externalCreatedWhen,
            createdWhen = response.createdWhen,
            notes = response.notes,
            viewedWhen = response.viewedWhen,
            repeat = response.repeat,
            scheduledWhen = response.scheduledWhen,
            caseId = response.caseId,
            payment = response.payment?.let { mapAllPaymentsResponseToPaymentInfoDataOutcome(it) },
            request = response.request?.let { mapAllPaymentsResponseToPaymentInfoDataOutcome(it) },
            scheduledPayment = response.scheduledPayment?.let { mapAllPaymentsResponseToPaymentInfoDataOutcome(it) },
            sortByDate = response.sortByDate,
            clearingType = response.clearingType,
            threadId = response.threadId,
            threadSubject = response.threadSubject
        )
    }

    /**
     * Follows the shared pattern with no connectivity branch, so throwables that are neither API
     * nor HTTP exceptions become OtherError.
     */
    fun toPaymentInfoDataOutcome(throwable: Throwable): PaymentInfoDataOutcome {
        return when (throwable) {
            is TPApiException -> mapTpApiExceptionToPaymentInfoDataOutcome(throwable)
            is HttpException -> mapHttpExceptionToPaymentInfoDataOutcome(throwable)
            else -> PaymentInfoDataOutcome.OtherError(throwable.requireException())
        }
    }

    private fun mapTpApiExceptionToPaymentInfoDataOutcome(exception: TPApiException): PaymentInfoDataOutcome {
        // Code 1 maps to InvalidId, so for this operation a validation-style code is reported as
        // an identifier problem.
        return when (exception.code) {
            0 -> PaymentInfoDataOutcome::InternalError
            1 -> PaymentInfoDataOutcome::InvalidId
            else -> PaymentInfoDataOutcome::OtherError
        }(exception)
    }

    private fun mapHttpExceptionToPaymentInfoDataOutcome(exception: HttpException): PaymentInfoDataOutcome {
        return when (exception.code()) {
            500 -> PaymentInfoDataOutcome.InternalError(exception)
            else -> PaymentInfoDataOutcome.OtherError(exception)
        }
    }

    /**
     * Helper function to convert a successful response from the API into domain models.
     *
     * @param response - The successful response from the API.
     */
    fun toCoParentAccountStateDataOutcome(response: GetCoparentAccountStateResponse): CoParentAccountStateDataOutcome {
        // Each missing boolean defaults to false. A missing status defaults to 1, which callers
        // cannot tell apart from a status of 1 actually sent by the server.
        return CoParentAccountStateDataOutcome.Success(
            hasVerifiedCustomer = response.hasVerifiedCustomer ?: false,
            status = response.status ?: 1,
            hasValidFundingSource = response.hasValidFundingSource ?: false,
            hasVerifiedFundingSource = response.hasVerifiedFundingSource ?: false,
            hasNegativeBalance = response.hasNegativeBalance ?: false,
            verified = response.verified ?: false
        )
    }

    /**
     * Helper function to convert an error from a thrown exception in an API call into domain models.
     *
     * @param throwable - The exception thrown by the API call.
     */
    fun toCoParentAccountStateDataOutcome(throwable: Throwable) =
        when (throwable) {
            is TPApiException -> mapTpApiExceptionToCoParentAccountStateDataOutcome(throwable)
            is HttpException -> mapHttpExceptionToCoParentAccountStateDataOutcome(throwable)
            else -> CoParentAccountStateDataOutcome.OtherError(throwable.requireException())
        }

    /**
     * Public, unlike the other code mappers, and only code 0 is distinguished; any other code
     * gives OtherError.
     */
    fun mapTpApiExceptionToCoParentAccountStateDataOutcome(exception: TPApiException): CoParentAccountStateDataOutcome {
        return when (exception.code) {
            0 -> CoParentAccountStateDataOutcome::InternalError
            else -> CoParentAccountStateDataOutcome::OtherError
        }(exception)
    }

    /**
     * Only status 500 yields InternalError; every other status, including 400, gives OtherError.
     */
    fun mapHttpExceptionToCoParentAccountStateDataOutcome(exception: HttpException): CoParentAccountStateDataOutcome {
        return when (exception.code()) {
            500 -> CoParentAccountStateDataOutcome.InternalError(exception)
            else -> CoParentAccountStateDataOutcome.OtherError(exception)
        }
    }
}
