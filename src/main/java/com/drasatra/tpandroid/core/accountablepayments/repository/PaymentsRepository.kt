/*
 * Runs the payment-related network calls. Each method builds a request, either directly or through
 * PaymentsRequestMapper, and calls MobilePaymentsApi inside SafeApiCaller. It then converts both
 * the success value and any failure into one outcome type through PaymentsDataOutcomeMapper.
 * Callers therefore receive an outcome object rather than a failed Result, and they handle errors
 * by checking which outcome they got. The two send methods also write a restriction flag to
 * SharedPrefs, which is the only state this class changes, and no call order between methods is
 * required.
 */
package com.drasatra.tpandroid.core.accountablepayments.repository

import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsDataOutcomeMapper
import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsRequestMapper
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.models.sendpayment.SendPaymentInfo
import com.drasatra.tpandroid.core.accountablepayments.network.api.MobilePaymentsApi
import com.drasatra.tpandroid.core.accountablepayments.service.requests.CreateFundingSourcePlaidMicrodepositsRequest
import com.drasatra.tpandroid.core.accountablepayments.service.requests.CreateFundingSourcePlaidOauthRequest
import com.drasatra.tpandroid.core.accountablepayments.repository.model.CoParentAccountStateDataOutcome
import com.drasatra.tpandroid.core.accountablepayments.repository.model.CreateFundingSourceDataOutcome
import com.drasatra.tpandroid.core.accountablepayments.repository.model.PaymentInfoDataOutcome
import com.drasatra.tpandroid.core.accountablepayments.repository.model.PaymentTotalDataOutcome
import com.drasatra.tpandroid.core.accountablepayments.repository.model.SchedulePaymentDataOutcome
import com.drasatra.tpandroid.core.accountablepayments.repository.model.SendPaymentDataOutcome
import com.drasatra.tpandroid.core.networking.BaseResponse.Companion.toResult
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single shared instance is injected everywhere; it keeps no mutable fields, so concurrent calls
 * from different coroutines do not interfere through this object.
 */
@Singleton
class PaymentsRepository @Inject constructor(
    private val safeApiCaller: SafeApiCaller,
    private val mobileApi: MobilePaymentsApi,
    private val requestMapper: PaymentsRequestMapper,
    private val responseMapper: PaymentsDataOutcomeMapper,
    private val prefs: SharedPrefs
) {
    suspend fun createFundingSourceViaMicrodeposits(
        publicToken: String,
        fundingSourceId: Int
    ): CreateFundingSourceDataOutcome {
        // Arguments are passed positionally, so their order must match the request constructor:
        // public token first, then the funding source id.
        val requestModel = CreateFundingSourcePlaidMicrodepositsRequest(
            publicToken,
            fundingSourceId,
        )
        // map turns a successful response into an outcome, and recover turns any failure exception
        // into an outcome of the same type. The Result is therefore always a success by
        // getOrThrow, which only unwraps it. An exception thrown inside a mapper lambda is not
        // caught by map or recover and reaches the caller.
        return safeApiCaller
            .tryIfConnected { mobileApi.createFundingSourceViaMicrodeposits(requestModel).toResult() }
            .map { responseModel ->
                responseMapper.toCreateFundingSourceDataOutcome(responseModel)
            }.recover { exception ->
                responseMapper.toCreateFundingSourceDataOutcome(exception)
            }.getOrThrow()
    }

    suspend fun createFundingSourceViaOauth(
        publicToken: String
    ): CreateFundingSourceDataOutcome {
        // The OAuth request carries only the public token, with no funding source id, but its
        // result is mapped to the same outcome type as the microdeposit path.
        val requestModel = CreateFundingSourcePlaidOauthRequest(publicToken)
        return safeApiCaller
            .tryIfConnected { mobileApi.createFundingSourceViaOAuth(requestModel).toResult() }
            .map { responseModel ->
                responseMapper.toCreateFundingSourceDataOutcome(responseModel)
            }.recover { exception ->
                responseMapper.toCreateFundingSourceDataOutcome(exception)
            }.getOrThrow()
    }

    suspend fun sendImmediatePayment(
        info: SendPaymentInfo,
        customerId: String,
        fundingSource: FundingSource
    ): SendPaymentDataOutcome {
        // The immediate transfer takes customerId as a String, while the scheduled transfer below
        // takes a nullable Int; each is passed to the mapper unchanged.
        val requestModel = requestMapper.getTransferRequest(
            info,
            customerId,
            fundingSource,
        )
        return safeApiCaller
            .tryIfConnected { mobileApi.sendImmediatePayment(requestModel).toResult() }
            .map { responseModel ->
                responseMapper.toSendPaymentDataOutcome(responseModel)
            }.recover { exception ->
                responseMapper.toSendPaymentDataOutcome(exception)
            }.getOrThrow().also {
                // This check runs after recover, so the flag is set whether RecipientIneligible
                // came from a response or from a mapped exception. Nothing in this class ever sets
                // the flag back to false.
                if (it is SendPaymentDataOutcome.RecipientIneligible) {
                    prefs.setIsCoParentRestricted(true)
                }
            }
    }

    suspend fun sendScheduledPayment(
        info: SendPaymentInfo,
        customerId: Int?,
        fundingSource: FundingSource
    ): SchedulePaymentDataOutcome {
        // A null customerId is handed straight to getScheduledTransferRequest, so how it is
        // encoded is decided there.
        val requestModel = requestMapper.getScheduledTransferRequest(
            info,
            customerId,
            fundingSource,
        )
        return safeApiCaller
            .tryIfConnected { mobileApi.sendScheduledPayment(requestModel).toResult() }
            .map { responseModel ->
                responseMapper.toSchedulePaymentDataOutcome(responseModel)
            }.recover { exception ->
                responseMapper.toSchedulePaymentDataOutcome(exception)
            }.getOrThrow().also {
                // Mirrors the immediate-payment check, so either send path marks the co-parent as
                // restricted.
                if (it is SchedulePaymentDataOutcome.RecipientIneligible) {
                    prefs.setIsCoParentRestricted(true)
                }
            }
    }

    suspend fun getPaymentTotal(
        amount: Float
    ): PaymentTotalDataOutcome {
        // The Float amount becomes query parameters for the fee lookup rather than a request body.
        val queryParamsMap = requestMapper.getFeesQueryMap(amount)
        // Unlike the other calls, this one passes the raw API result to tryWrappingIfConnected
        // without calling toResult. Its mapping and recovery are the same as elsewhere.
        return safeApiCaller
            .tryWrappingIfConnected { mobileApi.getPaymentTotal(queryParamsMap) }
            .map { responseModel ->
                responseMapper.toPaymentTotalDataOutcome(responseModel)
            }.recover { exception ->
                responseMapper.toPaymentTotalDataOutcome(exception)
            }.getOrThrow()
    }

    suspend fun getPaymentById(
        paymentId: Int,
        paymentType: Int
    ): PaymentInfoDataOutcome {
        // Both ids travel as query parameters, so paymentType must be given alongside paymentId to
        // identify the payment.
        val queryParamsMap = requestMapper.getPaymentByIdQueryMap(paymentId, paymentType)
        return safeApiCaller
            .tryIfConnected { mobileApi.getPaymentById(queryParamsMap).toResult() }
            .map { responseModel ->
                responseMapper.toPaymentInfoDataOutcome(responseModel)
            }.recover { exception ->
                responseMapper.toPaymentInfoDataOutcome(exception)
            }.getOrThrow()
    }

    /**
     * Takes no input. Every failure comes back as a CoParentAccountStateDataOutcome from the
     * mapper rather than as an exception.
     */
    suspend fun getCoParentAccountState(): CoParentAccountStateDataOutcome {
        return safeApiCaller
            .tryIfConnected { mobileApi.getCoParentAccountState().toResult() }
            .map { responseModel ->
                responseMapper.toCoParentAccountStateDataOutcome(responseModel)
            }.recover { exception ->
                responseMapper.toCoParentAccountStateDataOutcome(exception)
            }.getOrThrow()
    }
}
