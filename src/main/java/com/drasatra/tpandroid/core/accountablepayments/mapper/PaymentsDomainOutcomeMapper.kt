/*
 * Turns the accountable-payments repository outcomes into domain outcomes by matching on each
 * sealed data result and building the matching domain result. Several data error cases are folded
 * into fewer domain errors. Raw fee-type and status values become MoneyTransferFeeType and
 * VerificationStatus. Payment details are built recursively, with missing numbers replaced by
 * fixed defaults. Each payment's transfer direction is worked out against the caller's funding
 * sources and customer id. Nothing is stored between calls, so the methods can be called in any
 * order and from any thread.
 */
package com.drasatra.tpandroid.core.accountablepayments.mapper

import com.drasatra.tpandroid.core.accountablepayments.domain.model.CoParentAccountStateDomainOutcome
import com.drasatra.tpandroid.core.accountablepayments.domain.model.CreateFundingSourceDomainOutcome
import com.drasatra.tpandroid.core.accountablepayments.domain.model.PaymentInfoDomainOutcome
import com.drasatra.tpandroid.core.accountablepayments.domain.model.PaymentTotalDomainOutcome
import com.drasatra.tpandroid.core.accountablepayments.domain.model.SendPaymentDomainOutcome
import com.drasatra.tpandroid.core.accountablepayments.model.customer.CoParentAccountState
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.model.customer.VerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.model.payments.PaymentTotal
import com.drasatra.tpandroid.core.accountablepayments.model.payments.PaymentType
import com.drasatra.tpandroid.core.accountablepayments.models.payments.TransferDirection
import com.drasatra.tpandroid.core.accountablepayments.models.status.MoneyTransferFeeType
import com.drasatra.tpandroid.core.accountablepayments.repository.model.CoParentAccountStateDataOutcome
import com.drasatra.tpandroid.core.accountablepayments.repository.model.CreateFundingSourceDataOutcome
import com.drasatra.tpandroid.core.accountablepayments.repository.model.PaymentInfoDataOutcome
import com.drasatra.tpandroid.core.accountablepayments.repository.model.PaymentTotalDataOutcome
import com.drasatra.tpandroid.core.accountablepayments.repository.model.SchedulePaymentDataOutcome
import com.drasatra.tpandroid.core.accountablepayments.repository.model.SendPaymentDataOutcome

import javax.inject.Inject

/**
 * Has no constructor dependencies and no fields, so injection only supplies an instance and every
 * method is a pure transformation of its arguments.
 */
class PaymentsDomainOutcomeMapper @Inject constructor() {

    /**
     * SomeDuplicateAccount and AllDuplicateAccount both become DuplicateAccountError, so the
     * domain layer cannot tell them apart. Every error branch passes the original throwable
     * through unchanged.
     */
    fun toCreateFundingSourceDomainOutcome(
        outcome: CreateFundingSourceDataOutcome
    ): CreateFundingSourceDomainOutcome = when (outcome) {
        is CreateFundingSourceDataOutcome.Success -> CreateFundingSourceDomainOutcome.Success(
            fundingSourceId = outcome.fundingSourceId,
            externalId = outcome.externalId
        )

        is CreateFundingSourceDataOutcome.FundingSourceLimitReached -> CreateFundingSourceDomainOutcome.AccountLimitReachedError(
            outcome.throwable
        )

        is CreateFundingSourceDataOutcome.SomeDuplicateAccount,
        is CreateFundingSourceDataOutcome.AllDuplicateAccount -> CreateFundingSourceDomainOutcome.DuplicateAccountError(
            outcome.throwable
        )

        is CreateFundingSourceDataOutcome.Error -> CreateFundingSourceDomainOutcome.OtherError(
            outcome.throwable
        )
    }

    /**
     * Success and ConnectivityError carry no exception, while every other branch forwards the data
     * exception. RecipientIneligible is renamed to RestrictedCoParentError on the domain side.
     */
    fun toSendPaymentDomainOutcome(outcome: SendPaymentDataOutcome): SendPaymentDomainOutcome =
        when (outcome) {
            is SendPaymentDataOutcome.Success -> SendPaymentDomainOutcome.Success

            is SendPaymentDataOutcome.ConnectivityError -> SendPaymentDomainOutcome.ConnectivityError

            is SendPaymentDataOutcome.ExceedsDailyLimit -> SendPaymentDomainOutcome.DailyLimitError(
                exception = outcome.exception
            )

            is SendPaymentDataOutcome.RecipientIneligible -> SendPaymentDomainOutcome.RestrictedCoParentError(
                exception = outcome.exception
            )

            is SendPaymentDataOutcome.ValidationError -> SendPaymentDomainOutcome.ValidationError(
                exception = outcome.exception
            )

            is SendPaymentDataOutcome.Error -> SendPaymentDomainOutcome.OtherError(
                exception = outcome.exception
            )
        }

    /**
     * This overload maps schedule results onto the same SendPaymentDomainOutcome, so callers
     * handle sending and scheduling a payment with one set of branches. Kotlin picks the overload
     * from the static type of the argument, so both functions must keep their branch lists in
     * step.
     */
    fun toSendPaymentDomainOutcome(outcome: SchedulePaymentDataOutcome): SendPaymentDomainOutcome =
        when (outcome) {
            is SchedulePaymentDataOutcome.Success -> SendPaymentDomainOutcome.Success

            is SchedulePaymentDataOutcome.ConnectivityError -> SendPaymentDomainOutcome.ConnectivityError

            is SchedulePaymentDataOutcome.ExceedsDailyLimit -> SendPaymentDomainOutcome.DailyLimitError(
                exception = outcome.exception
            )

            is SchedulePaymentDataOutcome.RecipientIneligible -> SendPaymentDomainOutcome.RestrictedCoParentError(
                exception = outcome.exception
            )

            is SchedulePaymentDataOutcome.ValidationError -> SendPaymentDomainOutcome.ValidationError(
                exception = outcome.exception
            )

            is SchedulePaymentDataOutcome.Error -> SendPaymentDomainOutcome.OtherError(
                exception = outcome.exception
            )
        }

    /**
     * Only the fee type is converted, through MoneyTransferFeeType.from. The amounts are copied as
     * they are, and feeAmount is carried into the field named totalFees.
     */
    fun toPaymentTotalDomainOutcome(outcome: PaymentTotalDataOutcome): PaymentTotalDomainOutcome =
        when (outcome) {
            is PaymentTotalDataOutcome.Success -> PaymentTotalDomainOutcome.Success(
                paymentTotal = PaymentTotal(
                    totalAmount = outcome.totalAmount,
                    totalFees = outcome.feeAmount,
                    feeType = MoneyTransferFeeType.from(outcome.feeType),
                    feePercentageAmount = outcome.feePercentageAmount,
                    flatFee = outcome.flatFee,
                    oneTimeFee = outcome.oneTimeFee,
                )
            )

            is PaymentTotalDataOutcome.Error -> PaymentTotalDomainOutcome.Failure(
                exception = outcome.exception
            )
        }

    /**
     * With the default arguments there are no funding sources to match and the customer id is 0.
     * Direction then depends only on comparing the payment's customer ids with 0, so callers that
     * need a real direction must pass both values. paymentType is only a fallback for a response
     * that has no type of its own.
     */
    fun toPaymentInfoDomainOutcome(
        outcome: PaymentInfoDataOutcome,
        fundingSources: List<FundingSource> = emptyList(),
        customerId: Int = 0,
        paymentType: PaymentType? = null,
    ): PaymentInfoDomainOutcome {
        return when (outcome) {
            is PaymentInfoDataOutcome.Success -> {
                PaymentInfoDomainOutcome.Success(
                    payment = getPayment(
                        outcome,
                        fundingSources,
                        customerId,
                        paymentType,
                    )
                )
            }

            is PaymentInfoDataOutcome.Error -> {
                // The error keeps the original exception so callers can inspect or log it.
                PaymentInfoDomainOutcome.Failure(outcome.exception)
            }
        }
    }

    /**
     * Nested scheduledPayment, payment and request objects are mapped by calling this method
     * again, so recursion depth follows the nesting in the response. Each nested level gets the
     * same funding sources and customer id, so its direction is judged against the same user.
     */
    private fun getPayment(
        paymentInfoSuccess: PaymentInfoDataOutcome.Success,
        fundingSources: List<FundingSource> = emptyList(),
        customerId: Int = 0,
        paymentType: PaymentType? = null,
    ): Payment {
        // A missing id, amount or fee becomes 0 through the private orEmpty overloads. A missing
        // status becomes -1, a missing clearingType becomes 1, and a null repeat becomes false.
        // The other customer ids, funding source ids and timestamps stay null when absent.
        return Payment(
            type = mapPaymentType(paymentInfoSuccess.type, paymentType),
            id = paymentInfoSuccess.id.orEmpty(),
            amount = paymentInfoSuccess.amount.orEmpty(),
            fee = paymentInfoSuccess.fee.orEmpty(),
            feeType = paymentInfoSuccess.feeType?.let { MoneyTransferFeeType.from(it) },
            status = paymentInfoSuccess.status ?: -1,
            description = paymentInfoSuccess.description.orEmpty(),
            sourceCustomerId = paymentInfoSuccess.sourceCustomerId,
            destinationCustomerId = paymentInfoSuccess.destinationCustomerId,
            sourceFundingSourceId = paymentInfoSuccess.sourceFundingSourceId,
            destinationFundingSourceId = paymentInfoSuccess.destinationFundingSourceId,
            lastProcessedWhen = paymentInfoSuccess.lastProcessedWhen,
            lastUpdatedWhen = paymentInfoSuccess.lastUpdatedWhen.orEmpty(),
            createdWhen = paymentInfoSuccess.createdWhen.orEmpty(),
            notes = paymentInfoSuccess.notes.orEmpty(),
            viewedWhen = paymentInfoSuccess.viewedWhen,
            isRecurring = paymentInfoSuccess.repeat == true,
            scheduledWhen = paymentInfoSuccess.scheduledWhen,
            caseId = paymentInfoSuccess.caseId.orEmpty(),
            clearingType = paymentInfoSuccess.clearingType ?: 1,
            scheduledPayment = paymentInfoSuccess.scheduledPayment?.let {
                // The ScheduledPayment passed here is only a fallback. If the nested response
                // carries its own type, that type still wins in mapPaymentType.
                getPayment(
                    paymentInfoSuccess = it,
                    fundingSources = fundingSources,
                    customerId = customerId,
                    paymentType = PaymentType.ScheduledPayment,
                )
            },
            payment = paymentInfoSuccess.payment?.let {
                // Same pattern as the scheduled case: StandardPayment applies only when the nested
                // payment has no type of its own.
                getPayment(
                    paymentInfoSuccess = it,
                    fundingSources = fundingSources,
                    customerId = customerId,
                    paymentType = PaymentType.StandardPayment,
                )
            },
            paymentRequest = paymentInfoSuccess.request?.let {
                // Same pattern again: Request applies only when the nested request has no type of
                // its own.
                getPayment(
                    paymentInfoSuccess = it,
                    fundingSources = fundingSources,
                    customerId = customerId,
                    paymentType = PaymentType.Request,
                )
            },
            transferDirection = getTransferDirection(paymentInfoSuccess, fundingSources, customerId),
            threadId = paymentInfoSuccess.threadId,
            threadSubject = paymentInfoSuccess.threadSubject,
        )
    }

    // The type from the response wins; otherwise the caller's fallback, otherwise Unknown.
    private fun mapPaymentType(
        responseIntType: Int?,
        paymentType: PaymentType?,
    ): PaymentType {
        // PaymentType.from is only called with a non-null value. Example: a null response type
        // with a ScheduledPayment fallback gives ScheduledPayment. A null response type with no
        // fallback gives Unknown.
        val mappedPaymentType = responseIntType?.let { PaymentType.from(responseIntType) }
        return mappedPaymentType ?: paymentType ?: PaymentType.Unknown
    }

    /**
     * A private extension on nullable Int, visible only inside this class. Whether this overload
     * or the Float one is used depends on the declared type of the field it is called on.
     */
    private fun Int?.orEmpty() = this ?: 0

    /**
     * Same as the Int overload, but for nullable Float: null becomes 0f.
     */
    private fun Float?.orEmpty() = this ?: 0f

    // Matches on the user's own funding sources first, then falls back to customer ids.
    private fun getTransferDirection(
        paymentInfoSuccess: PaymentInfoDataOutcome.Success,
        fundingSources: List<FundingSource>,
        customerId: Int,
    ): TransferDirection {
        // The branches are checked in order and the first match wins, so matches on the user's own
        // funding sources beat customer id matches. Example: if the user owns both the source and
        // the destination funding source, the result is Incoming because the destination is
        // checked first.
        return when {
            // Checking for null first stops a missing id from counting as a match against any
            // funding source.
            paymentInfoSuccess.destinationFundingSourceId != null &&
                    fundingSources.any { it.id == paymentInfoSuccess.destinationFundingSourceId } -> {
                TransferDirection.Incoming
            }

            paymentInfoSuccess.sourceFundingSourceId != null &&
                    fundingSources.any { it.id == paymentInfoSuccess.sourceFundingSourceId } -> {
                TransferDirection.Outgoing
            }

            // This fallback applies only when neither funding source id matches one of the user's.
            // Example: with customerId 42 and destinationCustomerId 42, the result is Incoming. If
            // sourceCustomerId is also 42, it is still Incoming because this branch comes first.
            paymentInfoSuccess.destinationCustomerId == customerId -> {
                TransferDirection.Incoming
            }

            paymentInfoSuccess.sourceCustomerId == customerId -> {
                TransferDirection.Outgoing
            }

            else -> {
                // Reached when no id matches, for example a payment between two other customers,
                // or the default customer id 0 against non-zero ids.
                TransferDirection.Unknown
            }
        }
    }

    /**
     * The four flags are copied as they are. Only the raw status is converted, through
     * VerificationStatus.from. A failure carries its exception through unchanged.
     */
    fun toCoParentAccountStateDomainOutcome(
        outcome: CoParentAccountStateDataOutcome
    ): CoParentAccountStateDomainOutcome = when (outcome) {
        is CoParentAccountStateDataOutcome.Success -> {
            CoParentAccountStateDomainOutcome.Success(
                CoParentAccountState(
                    isVerified = outcome.verified,
                    hasFundingSource = outcome.hasValidFundingSource,
                    fundingSourceVerified = outcome.hasVerifiedFundingSource,
                    hasNegativeBalance = outcome.hasNegativeBalance,
                    verificationStatus = VerificationStatus.from(
                        outcome.status
                    )
                )
            )
        }

        is CoParentAccountStateDataOutcome.Failure -> {
            CoParentAccountStateDomainOutcome.Failure(outcome.exception)
        }
    }
}
