/*
 * Builds request bodies and query-parameter maps for the payments backend from app models, and
 * holds no state beyond private constants. Customer creation and its retry share one builder:
 * getRetryCustomerRequest calls it with isRetry set, which reformats the SSN and drops the
 * correlation token. The two transfer builders round amount and fee the same way. They differ only
 * in which customer id they fill and whether a scheduled time is sent. Most query maps turn
 * numeric ids into strings, and the list query adds optional keys only when their inputs are
 * present.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.requests

import com.drasatra.tpandroid.core.accountablepayments.network.request.CreateTransferRequest

import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.model.payments.PaymentFilter
import com.drasatra.tpandroid.core.accountablepayments.model.payments.SortDirection
import com.drasatra.tpandroid.core.accountablepayments.models.sendpayment.SendPaymentInfo
import com.drasatra.tpandroid.core.accountablepayments.util.PaymentsDateTimeUtils
import com.drasatra.tpandroid.core.networking.models.TermsOfServiceType
import com.drasatra.tpandroid.utilities.identity.CustomerInfo
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.util.UUID

class PaymentsRequestMapper {
    companion object {
        /**
         * Clearing codes for transfer requests: 1 for a funding source without express pay, 2 for
         * one with it.
         */
        private const val ClearingTypeStandard = 1
        private const val ClearingTypeNextDay = 2
        private const val CUSTOMER_TYPE_PERSONAL = "personal"

        /**
         * Copies profile fields one to one. Only ssn and correlationId depend on isRetry, and type
         * is always personal.
         */
        fun getCreateAndVerifyCustomerRequest(customerInfo: CustomerInfo, isRetry: Boolean = false) =
            CreateAndVerifyCustomerRequest(
                address1 = customerInfo.addressLine1,
                address2 = customerInfo.addressLine2,
                city = customerInfo.city,
                dateOfBirth = customerInfo.dateOfBirth,
                email = customerInfo.emailAddress,
                firstName = customerInfo.firstName,
                lastName = customerInfo.lastName,
                phone = customerInfo.phoneNumber,
                postalCode = customerInfo.zipCode,
                ssn = if (isRetry) {
                    // Retries send the SSN in dashed form through getFullSsn, which needs at least
                    // nine characters.
                    getFullSsn(customerInfo.ssn)
                } else {
                    customerInfo.ssn
                },
                state = customerInfo.state,
                type = CUSTOMER_TYPE_PERSONAL,
                correlationId = if (isRetry) null else UUID.randomUUID().toString() // A new customer gets a random token; a retry sends none.
            )

        /**
         * Splits at fixed positions, so "123456789" becomes "123-45-6789". Input shorter than nine
         * characters throws StringIndexOutOfBoundsException, and anything after the ninth
         * character is dropped.
         */
        private fun getFullSsn(ssn: String): String {
            val first = ssn.substring(0, 3)
            val second = ssn.substring(3, 5)
            val third = ssn.substring(5, 9)
            return "$first-$second-$third"
        }

        /**
         * Unlike the id maps below, the amount stays a Float value rather than being turned into a
         * string.
         */
        fun getFeesQueryMap(amount: Float) = mapOf("transfer" to amount)

        fun getLinkTokenForVerifyMicroDepositsQueryMap(fundingSourceId: Int) = mapOf("fundingSourceId" to "$fundingSourceId")

        fun getNotifyForPaymentRequestQueryMap(requestId: Int) = mapOf("requestId" to "$requestId")

        /**
         * The item id goes under the same requestId key that getNotifyForPaymentRequestQueryMap
         * uses.
         */
        fun getPaymentRequestViewedQueryMap(requestItemId: Int) = mapOf("requestId" to "$requestItemId")

        fun getPaymentActivityByIdQueryMap(paymentItemId: Int) = mapOf("scheduledPaymentId" to "$paymentItemId")

        fun getPaymentsRequestQueryMap(
            pageNumber: Int,
            pageSize: Int,
            paymentFilter: PaymentFilter?,
            sortDirection: SortDirection,
            searchTerm: String?,
            selectedStartDate: LocalDate?,
            selectedEndDate: LocalDate?
        ): Map<String, String> {
            // The map is mutable so the optional keys below can be added. sortDescending becomes
            // the text true or false.
            val queryMap = hashMapOf(
                "pageNumber" to "$pageNumber",
                "pageSize" to "$pageSize",
                "sortDescending" to "${sortDirection == SortDirection.Descending}"
            )

            // filterType is the enum constant's name. A null filter or search term leaves its key
            // out.
            paymentFilter?.let { queryMap["filterType"] = it.name }
            searchTerm?.let { queryMap["searchTerm"] = it }
            // Dates go in only as a pair, so a start date with no end date adds neither key.
            if (selectedStartDate != null && selectedEndDate != null) {
                queryMap["startDate"] = PaymentsDateTimeUtils.getSelectedDateString(selectedStartDate)
                queryMap["endDate"] = PaymentsDateTimeUtils.getSelectedDateString(selectedEndDate)
            }
            return queryMap
        }

        fun getRetryCustomerRequest(customerInfo: CustomerInfo, externalCustomerId: String) =
            RetryCustomerRequest(
                externalCustomerId = externalCustomerId,
                externalRequest = getCreateAndVerifyCustomerRequest(customerInfo, isRetry = true)
            )

        /**
         * The id stays an Int value here, not a string.
         */
        fun getAcceptDwollaTermsOfServiceQueryMap(termsOfServiceId: Int) = mapOf("termsOfServiceID" to termsOfServiceId)

        fun getTransferRequest(
            info: SendPaymentInfo,
            customerId: String,
            fundingSource: FundingSource
        ) = CreateTransferRequest(
            amount = BigDecimal(info.amount.toString()).setScale(2, RoundingMode.UP).toFloat(),
            fee = BigDecimal(info.fee.toString()).setScale(2, RoundingMode.UP).toFloat(),
            feeType = info.feeType.type,
            clearingType = if (fundingSource.hasExpressPay) ClearingTypeNextDay else ClearingTypeStandard,
            sourceFundingSourceId = fundingSource.id,
            externalSourceFundingSourceId = fundingSource.externalId,
            externalSourceCustomerId = customerId,
            sourceCustomerId = null,
            description = info.description,
            moneyTransferRequestId = info.requestId,
            scheduledWhen = null,
            repeat = info.repeat
        )

        /**
         * Matches getTransferRequest except for three fields: the customer is given by internal
         * Int id, the external customer id is null, and scheduledWhen is built from
         * info.scheduledTime.
         */
        fun getScheduledTransferRequest(
            info: SendPaymentInfo,
            customerId: Int?,
            fundingSource: FundingSource
        ) = CreateTransferRequest(
            amount = BigDecimal(info.amount.toString()).setScale(2, RoundingMode.UP).toFloat(),
            fee = BigDecimal(info.fee.toString()).setScale(2, RoundingMode.UP).toFloat(),
            feeType = info.feeType.type,
            clearingType = if (fundingSource.hasExpressPay) ClearingTypeNextDay else ClearingTypeStandard,
            sourceFundingSourceId = fundingSource.id,
            externalSourceFundingSourceId = fundingSource.externalId,
            externalSourceCustomerId = null,
            description = info.description,
            sourceCustomerId = customerId,
            moneyTransferRequestId = info.requestId,
            scheduledWhen = PaymentsDateTimeUtils.getCreatePaymentDateTime(info.scheduledTime),
            repeat = info.repeat
        )

        /**
         * With a replacement, its id is sent as newFundingSourceId and action is 2. With none,
         * newFundingSourceId is null and action is 1.
         */
        fun getRemoveFundingSourceRequest(
            fundingSource: FundingSource,
            replacementSource: FundingSource?
        ) = RemoveFundingSourceRequest(
            fundingSourceId = FundingSourceIdRequest(fundingSource.id, fundingSource.externalId),
            dependenciesRequest = FundingSourceDependenciesRequest(
                newFundingSourceId = replacementSource?.id,
                action = if (replacementSource != null) {
                    2
                } else {
                    1
                }
            )
        )

        /**
         * The customer id comes from the funding source itself, not from a separate argument.
         */
        fun getUpdateDefaultFundingSourceRequest(
            fundingSource: FundingSource
        ) = UpdateDefaultFundingSourceRequest(
            id = fundingSource.id,
            moneyTransferCustomerId = fundingSource.customerId
        )

        /**
         * The terms type code is sent as a string.
         */
        fun hasUserAcceptedDwollaTosQueryMap() = mapOf("tosType" to TermsOfServiceType.Dwolla.type.toString())

        /**
         * Passes its arguments through unchanged; only the parameter names differ from the
         * request's field names.
         */
        fun getPayNegativeBalanceRequest(
            negativeBalanceId: Int,
            amount: Float,
            fundingSourceId: Int,
            externalFundingSourceId: String
        ) = PayNegativeBalanceRequest(
            negativeBalanceId = negativeBalanceId,
            amount = amount,
            sourceFundingSourceId = fundingSourceId,
            externalSourceFundingSourceId = externalFundingSourceId
        )
    }
}
