/*
 * Builds the request bodies and query-parameter maps that the payments network calls send, turning
 * customer, funding-source and send-payment models into request objects. The class holds no state,
 * so every method can be called in any order on one injected instance. Customer creation and
 * customer retry share one builder: the retry path calls getCreateAndVerifyCustomerRequest with
 * isRetry set, which drops the idempotency key and reformats the SSN. Immediate and scheduled
 * transfers fill the same CreateTransferRequest and differ only in which id field is set and
 * whether a scheduled date is sent.
 */
package com.drasatra.tpandroid.core.accountablepayments.mapper

import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.model.payments.PaymentFilter
import com.drasatra.tpandroid.core.accountablepayments.model.payments.SortDirection
import com.drasatra.tpandroid.core.accountablepayments.models.sendpayment.SendPaymentInfo
import com.drasatra.tpandroid.core.accountablepayments.models.status.MoneyTransferDependenciesAction
import com.drasatra.tpandroid.core.accountablepayments.service.requests.CreateAndVerifyCustomerRequest
import com.drasatra.tpandroid.core.accountablepayments.network.request.CreateTransferRequest
import com.drasatra.tpandroid.core.accountablepayments.service.requests.FundingSourceDependenciesRequest
import com.drasatra.tpandroid.core.accountablepayments.service.requests.FundingSourceIdRequest
import com.drasatra.tpandroid.core.accountablepayments.service.requests.PayNegativeBalanceRequest
import com.drasatra.tpandroid.core.accountablepayments.service.requests.RemoveFundingSourceRequest
import com.drasatra.tpandroid.core.accountablepayments.service.requests.RetryCustomerRequest
import com.drasatra.tpandroid.core.accountablepayments.service.requests.UpdateDefaultFundingSourceRequest
import com.drasatra.tpandroid.core.accountablepayments.util.PaymentsDateTimeUtils
import com.drasatra.tpandroid.core.accountablepayments.util.asMoney
import com.drasatra.tpandroid.core.networking.models.TermsOfServiceType
import com.drasatra.tpandroid.utilities.identity.CustomerInfo

import java.time.LocalDate
import java.util.UUID

import javax.inject.Inject

class PaymentsRequestMapper @Inject constructor() {

    /**
     * The SSN bounds cut a nine-character SSN into groups of 3, 2 and 4 characters. The clearing
     * constants are the two values every clearingType field in this class is set to.
     */
    companion object {
        private const val CUSTOMER_TYPE_PERSONAL = "personal"
        private const val CLEARING_TYPE_STANDARD = 1
        private const val CLEARING_TYPE_NEXT_DAY = 2
        private const val SSN_PART_1_START = 0
        private const val SSN_PART_1_END = 3
        private const val SSN_PART_2_START = 3
        private const val SSN_PART_2_END = 5
        private const val SSN_PART_3_START = 5
        private const val SSN_PART_3_END = 9
    }

    fun getCreateAndVerifyCustomerRequest(
        customerInfo: CustomerInfo, isRetry: Boolean = false
    ): CreateAndVerifyCustomerRequest {
        // Each first attempt gets a new random UUID, so two calls never share a key. A retry sends
        // null instead.
        val idempotencyKey: String? =
            if (!isRetry) UUID.randomUUID().toString() else null
        with(customerInfo) {
            // The SSN is passed as given on a first attempt but rebuilt in dashed form on a retry.
            // The customer type is always personal.
            return CreateAndVerifyCustomerRequest(
                address1 = addressLine1,
                address2 = addressLine2,
                city = city,
                dateOfBirth = dateOfBirth,
                email = emailAddress,
                firstName = firstName,
                lastName = lastName,
                phone = phoneNumber,
                postalCode = zipCode,
                ssn = if (isRetry) getFullSsn(ssn = ssn) else ssn,
                state = state,
                type = CUSTOMER_TYPE_PERSONAL,
                correlationId = idempotencyKey
            )
        }
    }

    /**
     * Needs at least nine characters, or substring throws StringIndexOutOfBoundsException.
     * Characters past index 8 are dropped. For example, "123456789" becomes "123" + "-" + "45" +
     * "-" + "6789", giving "123-45-6789".
     */
    private fun getFullSsn(ssn: String): String {
        return ssn.substring(SSN_PART_1_START, SSN_PART_1_END) + "-" +
                ssn.substring(SSN_PART_2_START, SSN_PART_2_END) + "-" +
                ssn.substring(SSN_PART_3_START, SSN_PART_3_END)

    }

    /**
     * The amount stays a Float here, while the other id-based maps turn their values into strings.
     */
    fun getFeesQueryMap(amount: Float): Map<String, Float> {
        return mapOf("transfer" to amount)
    }

    fun getLinkTokenForVerifyMicroDepositsQueryMap(fundingSourceId: Int): Map<String, String> {
        return mapOf("fundingSourceId" to fundingSourceId.toString())
    }

    fun getNotifyForPaymentRequestQueryMap(requestId: Int): Map<String, String> {
        return mapOf("requestId" to requestId.toString())
    }

    /**
     * Sends the item id under the same "requestId" key that the notify map uses.
     */
    fun getPaymentRequestViewedQueryMap(requestItemId: Int): Map<String, String> {
        return mapOf("requestId" to requestItemId.toString())
    }

    /**
     * The payment item id is sent under the key "scheduledPaymentId".
     */
    fun getPaymentActivityByIdQueryMap(paymentItemId: Int): Map<String, String> {
        return mapOf("scheduledPaymentId" to paymentItemId.toString())
    }

    /**
     * The keys are capitalized as "Id" and "Type", and both values stay Int.
     */
    fun getPaymentByIdQueryMap(paymentId: Int, paymentType: Int): Map<String, Int> {
        return mapOf("Id" to paymentId, "Type" to paymentType)
    }

    fun getPaymentsRequestQueryMap(
        pageNumber: Int,
        pageSize: Int,
        paymentFilter: PaymentFilter?,
        sortDirection: SortDirection,
        searchTerm: String?,
        selectedStartDate: LocalDate?,
        selectedEndDate: LocalDate?
    ): Map<String, String> {
        // Paging and sort keys are always present. Optional keys are added only when their
        // argument is non-null, so a call with no filter, search or dates sends just three
        // entries.
        return hashMapOf<String, String>().apply {
            put("pageNumber", pageNumber.toString())
            put("pageSize", pageSize.toString())
            // Gives "true" only for Descending. Any other direction gives "false".
            put("sortDescending", (sortDirection == SortDirection.Descending).toString())
            paymentFilter?.let {
                // The filter is sent as its name property.
                put("filterType", it.name)
            }
            searchTerm?.let {
                put("searchTerm", it)
            }
            // The date range is sent only when both ends are present. If only a start or only an
            // end date is given, neither date is sent.
            selectedStartDate?.let { startDate ->
                selectedEndDate?.let { endDate ->
                    put("startDate", PaymentsDateTimeUtils.getSelectedDateString(startDate))
                    put("endDate", PaymentsDateTimeUtils.getSelectedDateString(endDate))
                }
            }
        }
    }

    /**
     * Wraps the shared customer builder in retry mode, so the nested request carries a dashed SSN
     * and a null idempotency key.
     */
    fun getRetryCustomerRequest(
        customerInfo: CustomerInfo, externalCustomerId: String
    ): RetryCustomerRequest {
        return RetryCustomerRequest(
            externalCustomerId = externalCustomerId,
            externalRequest = getCreateAndVerifyCustomerRequest(
                customerInfo = customerInfo, isRetry = true
            )
        )
    }

    fun getAcceptDwollaTermsOfServiceQueryMap(termsOfServiceId: Int): Map<String, Int> {
        return mapOf("termsOfServiceID" to termsOfServiceId)
    }

    fun getTransferRequest(
        info: SendPaymentInfo, customerId: String, fundingSource: FundingSource
    ): CreateTransferRequest {
        // For an immediate transfer, the external customer id is set while the customer id and the
        // scheduled date are both null. Amount and fee go through asMoney.
        return with(info) {
            CreateTransferRequest(
                amount = amount.asMoney(),
                fee = fee.asMoney(),
                feeType = feeType.type,
                externalSourceCustomerId = customerId,
                sourceCustomerId = null,
                description = description,
                moneyTransferRequestId = requestId,
                repeat = repeat,
                sourceFundingSourceId = fundingSource.id,
                externalSourceFundingSourceId = fundingSource.externalId,
                scheduledWhen = null,
                clearingType = if (fundingSource.hasExpressPay) {
                    // A funding source with express pay clears next day. All others use standard
                    // clearing.
                    CLEARING_TYPE_NEXT_DAY
                } else {
                    CLEARING_TYPE_STANDARD
                }
            )
        }
    }

    /**
     * The customerId parameter is stored in sourceCustomerId, and the request's external customer
     * id is null.
     */
    fun getScheduledTransferRequest(
        info: SendPaymentInfo, customerId: Int?, fundingSource: FundingSource
    ): CreateTransferRequest {
        // Same fields as getTransferRequest, plus a scheduled date formatted from the info's
        // scheduledTime.
        return with(info) {
            CreateTransferRequest(
                amount = amount.asMoney(),
                fee = fee.asMoney(),
                feeType = feeType.type,
                externalSourceCustomerId = null,
                sourceCustomerId = customerId,
                description = description,
                moneyTransferRequestId = requestId,
                repeat = repeat,
                sourceFundingSourceId = fundingSource.id,
                externalSourceFundingSourceId = fundingSource.externalId,
                scheduledWhen = PaymentsDateTimeUtils.getCreatePaymentDateTime(scheduledTime),
                clearingType = if (fundingSource.hasExpressPay) {
                    CLEARING_TYPE_NEXT_DAY
                } else {
                    CLEARING_TYPE_STANDARD
                }
            )
        }
    }

    fun getRemoveFundingSourceRequest(
        fundingSource: FundingSource, replacementSource: FundingSource?
    ): RemoveFundingSourceRequest {
        // The dependencies action depends on whether a replacement source is given. With a
        // replacement the dependent transactions move to it, and with none they are cancelled, with
        // a null replacement id.
        return RemoveFundingSourceRequest(
            fundingSourceId = FundingSourceIdRequest(
                id = fundingSource.id,
                externalId = fundingSource.externalId
            ),
            dependenciesRequest = FundingSourceDependenciesRequest(
                newFundingSourceId = replacementSource?.id,
                action = if (replacementSource != null) {
                    MoneyTransferDependenciesAction.UpdateToNewFundingSource
                } else {
                    MoneyTransferDependenciesAction.CancelTransactions
                }
            )
        )
    }

    /**
     * The customer id comes from the funding source itself, not from a separate argument.
     */
    fun getUpdateDefaultFundingSourceRequest(
        fundingSource: FundingSource
    ): UpdateDefaultFundingSourceRequest {
        return UpdateDefaultFundingSourceRequest(
            id = fundingSource.id, moneyTransferCustomerId = fundingSource.customerId
        )
    }

    /**
     * The Dwolla terms-of-service type value is sent as a string.
     */
    fun hasUserAcceptedDwollaTosQueryMap(): Map<String, String> {
        return mapOf("tosType" to TermsOfServiceType.Dwolla.type.toString())
    }

    /**
     * The amount is passed through as a raw Float, without the asMoney conversion that the
     * transfer builders apply.
     */
    fun getPayNegativeBalanceRequest(
        negativeBalanceId: Int, amount: Float, fundingSourceId: Int,
        externalFundingSourceId: String
    ): PayNegativeBalanceRequest {
        return PayNegativeBalanceRequest(
            amount = amount,
            sourceFundingSourceId = fundingSourceId,
            externalSourceFundingSourceId = externalFundingSourceId,
            negativeBalanceId = negativeBalanceId
        )
    }
}
