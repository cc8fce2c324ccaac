/*
 * Converts payment-related network responses into the app's domain models and replaces optional
 * response fields with fixed defaults, so callers get non-null values. Converters that take a
 * BaseResponse call checkForErrors before reading its value, and every converter throws
 * TPApiException when its required payload is absent. getPayments takes the customer's
 * FundingSource list, such as the one getFundingSources builds, along with the customer id. It
 * passes both through the recursive payment conversion, so nested scheduled, standard and request
 * payments are classified by the same rules as their parent.
 */
package com.drasatra.tpandroid.core.accountablepayments.mapper

import com.drasatra.tpandroid.core.accountablepayments.model.customer.AccountablePaymentsCustomer
import com.drasatra.tpandroid.core.accountablepayments.model.customer.CustomerVerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.model.customer.LatestVerificationDocument
import com.drasatra.tpandroid.core.accountablepayments.model.customer.NegativeBalanceInfo
import com.drasatra.tpandroid.core.accountablepayments.model.customer.VerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.models.payments.Fee
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Fees
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.model.payments.PaymentType
import com.drasatra.tpandroid.core.accountablepayments.models.payments.TransferDirection
import com.drasatra.tpandroid.core.accountablepayments.models.status.AutomaticVerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.FundingSourceStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.MicroDepositStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.MoneyTransferFeeType
import com.drasatra.tpandroid.core.accountablepayments.network.response.AllPaymentsResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.FundingSourceResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.GetCustomerResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.GetLinkTokenResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.GetTransferFeesResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.LatestDocumentResponse
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.models.TPTermsOfService
import com.drasatra.tpandroid.core.networking.response.GetTermsOfServiceResponse
import com.drasatra.tpandroid.core.networking.response.TermsOfServiceResponse
import com.drasatra.tpandroid.utilities.exceptions.TPApiException

/**
 * Holds only companion functions and no instance state, so every function depends only on its
 * arguments.
 */
internal class PaymentsResponseMapper {
    internal companion object {
        /**
         * documentResponse is optional and only used when the customer payload carries no
         * latestDocument of its own.
         */
        fun getCustomer(
            customerResponse: BaseResponse<GetCustomerResponse>,
            documentResponse: BaseResponse<LatestDocumentResponse>?
        ): AccountablePaymentsCustomer {
            // Runs before value is read, so any error it raises takes precedence over the
            // missing-account exception on the next line.
            customerResponse.checkForErrors()
            // A null value is treated as "no account yet" and thrown with code 5, while the other
            // failures in this mapper use code 0, so callers can tell the two apart.
            val customerResponseValue = customerResponse.value ?: throw TPApiException(5, "No account info, customer needs to be create an account")
            val negativeBalanceResponse =
                customerResponseValue.balance?.negativeBalance
            // The info is built only when both balance and its negativeBalance object are present.
            // Otherwise it is null, so "no negative balance data" stays distinct from a balance of
            // zero.
            val negativeBalanceInfo = if (customerResponseValue.balance != null && negativeBalanceResponse != null) {
                NegativeBalanceInfo(
                    pastDueAmount = negativeBalanceResponse.amountNegative ?: 0f,
                    amountPaid = negativeBalanceResponse.amountPaid ?: 0f,
                    remainingBalance = negativeBalanceResponse.type ?: 0,
                    pastDueWhen = negativeBalanceResponse.id ?: 0,
                )
            } else {
                null
            }
            val latestDocumentResponse = customerResponseValue.latestDocument
            // Prefer the customer's own document, then the separately fetched one
            val latestDocument = latestDocumentResponse?.let { LatestVerificationDocument.from(it) }
                ?: documentResponse?.value?.let { LatestVerificationDocument.from(it) }
                ?: LatestVerificationDocument.empty()
            // Missing scalars fall back to 0, "" or false. balance and currency fall back when
            // either balance or currentBalance is null, so a customer without balance data reads
            // as 0f with an empty currency.
            return AccountablePaymentsCustomer(
                externalId = customerResponseValue.externalId ?: "",
                customerId = customerResponseValue.id ?: 0,
                userId = customerResponseValue.userId ?: 0,
                balance = customerResponseValue.balance?.currentBalance?.value ?: 0f,
                currency = customerResponseValue.balance?.currentBalance?.currency ?: "",
                negativeBalanceInfo = negativeBalanceInfo,
                status = VerificationStatus.from(customerResponseValue.status),
                verificationStatus = CustomerVerificationStatus.from(customerResponseValue.verificationStatus),
                hasMac = customerResponseValue.isLegacyUser ?: false,
                canMakePayments = customerResponseValue.canMakePayments ?: false,
                latestDocument = latestDocument
            )
        }

        /**
         * The customerId and funding sources are used only to decide each payment's
         * TransferDirection, not to filter the list.
         */
        fun getPayments(
            response: BaseResponse<List<AllPaymentsResponse>>,
            fundingSources: List<FundingSource>,
            customerId: Int
        ): List<Payment> {
            response.checkForErrors()
            val payments = mutableListOf<Payment>()
            // A null value gives an empty list. getPayment returns null only for a null element,
            // so null entries are skipped and every other entry yields exactly one Payment.
            response.value?.forEach {
                getPayment(
                    paymentResponse = it,
                    fundingSources = fundingSources,
                    customerId = customerId
                )?.let { payment ->
                    payments.add(payment)
                }
            }
            return payments
        }

        /**
         * Recursive: nested scheduledPayment, payment and request objects are converted by calling
         * this again with a type hint. Recursion stops where a nested field is null, which makes
         * that field null in the result.
         */
        private fun getPayment(
            paymentResponse: AllPaymentsResponse?,
            fundingSources: List<FundingSource>,
            customerId: Int,
            type: PaymentType? = null
        ): Payment? = paymentResponse?.let {
            // paymentType takes the response's own type first, then the hint from the parent call,
            // then Unknown. For example, a nested scheduledPayment with no type becomes
            // ScheduledPayment, while a top-level entry with no type becomes Unknown because
            // top-level calls pass no hint.
            Payment(
                paymentType = it.type?.let(PaymentType.Companion::from) ?: type ?: PaymentType.Unknown,
                id = it.id ?: 0,
                amount = it.amount ?: 0f,
                fee = it.fee ?: 0f,
                feeType = MoneyTransferFeeType.from(it.feeType),
                status = it.status ?: -1,
                description = it.description ?: "",
                sourceCustomerId = it.sourceCustomerId,
                destinationCustomerId = it.destinationCustomerId,
                sourceFundingSourceId = it.sourceFundingSourceId,
                destinationFundingSourceId = it.destinationFundingSourceId,
                lastProcessedWhen = it.lastProcessedWhen,
                lastUpdatedWhen = it.lastUpdatedWhen ?: "",
                createdWhen = it.createdWhen ?: "",
                notes = it.notes ?: "",
                viewedWhen = it.viewedWhen,
                repeat = it.repeat ?: false,
                scheduledWhen = it.scheduledWhen,
                caseId = it.caseId ?: 0,
                clearingType = it.clearingType ?: 1,
                scheduledPayment = getPayment(
                    paymentResponse = it.scheduledPayment,
                    fundingSources = fundingSources,
                    customerId = customerId,
                    type = PaymentType.ScheduledPayment,
                ),
                standardPayment = getPayment(
                    paymentResponse = it.payment,
                    fundingSources = fundingSources,
                    customerId = customerId,
                    type = PaymentType.StandardPayment,
                ),
                request = getPayment(
                    paymentResponse = it.request,
                    fundingSources = fundingSources,
                    customerId = customerId,
                    type = PaymentType.Request,
                ),
                transferDirection = getTransferDirection(
                    paymentResponse = it,
                    fundingSources = fundingSources,
                    customerId = customerId,
                ),
                threadId = it.threadId,
                threadSubject = it.threadSubject,
            )
        }

        // Matches on the user's own funding sources first, then falls back to customer ids
        private fun getTransferDirection(
            paymentResponse: AllPaymentsResponse,
            fundingSources: List<FundingSource>,
            customerId: Int,
        ): TransferDirection {
            // Both ids may be null. A null id never counts as a match in the checks below.
            val destinationFundingSourceId = paymentResponse.destinationFundingSourceId
            val sourceFundingSourceId = paymentResponse.sourceFundingSourceId

            // Linear scans of fundingSources, so the cost grows with the number of funding sources
            // times the number of payments, nested ones included.
            val destinationFundingSourceExists = destinationFundingSourceId != null && fundingSources.any { it.id == destinationFundingSourceId }
            val sourceFundingSourceExists = sourceFundingSourceId != null && fundingSources.any { it.id == sourceFundingSourceId }
            // Comparing a nullable id with the Int customerId is false when the id is null, so
            // payments with no customer ids fall through to Unknown.
            val destinationCustomerExists = paymentResponse.destinationCustomerId == customerId
            val sourceCustomerExists = paymentResponse.sourceCustomerId == customerId

            // Order decides ties. A transfer between two of the user's own funding sources matches
            // the destination first and is reported as Incoming. A payment whose source funding
            // source is the user's but whose destination customer is also the user is Outgoing,
            // because funding-source checks run before customer checks.
            return when {
                destinationFundingSourceExists -> TransferDirection.Incoming
                sourceFundingSourceExists -> TransferDirection.Outgoing
                destinationCustomerExists -> TransferDirection.Incoming
                sourceCustomerExists -> TransferDirection.Outgoing
                else -> TransferDirection.Unknown
            }
        }

        /**
         * Unlike the BaseResponse converters, this one makes no checkForErrors call. Its only
         * failure path is a null value.
         */
        fun getTransferFees(response: GetTransferFeesResponse): Fees {
            // The return inside let exits getTransferFees itself, so the throw below runs only
            // when value is null. Each tier's fields are copied one to one, with no defaults.
            response.value?.let {
                val basicTier = Fee(
                    flatFee = it.basicTier.flatFee,
                    firstTransferFlatFee = it.basicTier.firstTransferFlatFee,
                    feePercentage = it.basicTier.feePercentage,
                )
                val freeTier = Fee(
                    flatFee = it.freeTier.flatFee,
                    firstTransferFlatFee = it.freeTier.firstTransferFlatFee,
                    feePercentage = it.freeTier.feePercentage,
                )
                val premiumTier = Fee(
                    flatFee = it.premiumTier.flatFee,
                    firstTransferFlatFee = it.premiumTier.firstTransferFlatFee,
                    feePercentage = it.premiumTier.feePercentage,
                )
                return Fees(
                    basicTier = basicTier,
                    freeTier = freeTier,
                    premiumTier = premiumTier
                )
            }

            // Reached only when the response has no value.
            throw TPApiException(0, "Unable to get fees from the response")
        }

        /**
         * Missing scalar fields get the same 0, "" and false defaults as the other converters, and
         * a null value yields an empty list.
         */
        fun getFundingSources(response: BaseResponse<List<FundingSourceResponse>>): List<FundingSource> {
            response.checkForErrors()
            val fundingSources = mutableListOf<FundingSource>()
            response.value?.forEach {
                // needsFreshPlaidToken is true when either needsLinkUpdate or promptPlaidUpgrade
                // is true, with null counting as false. needsMicroDepositVerification is true
                // whenever any microDepositStatus is present, whatever its value.
                fundingSources.add(
                    FundingSource(
                        id = it.id ?: 0,
                        customerId = it.moneyTransferCustomerId ?: 0,
                        externalId = it.externalId ?: "",
                        name = it.name ?: "",
                        bankName = it.bankName ?: "",
                        defaultDestination = it.defaultDestination ?: false,
                        type = it.type ?: 0,
                        status = FundingSourceStatus.from(it.status),
                        needsFreshPlaidToken = it.needsLinkUpdate == true || it.promptPlaidUpgrade == true,
                        needsMicroDepositVerification = it.microDepositStatus != null,
                        microDepositStatus = MicroDepositStatus.from(it.microDepositStatus),
                        automaticVerificationStatus = AutomaticVerificationStatus.from(it.avStatus),
                        promptPlaidUpgrade = it.promptPlaidUpgrade ?: false,
                        hasExpressPay = it.hasExpressPay ?: false,
                        needsLinkUpdate = it.needsLinkUpdate ?: false,
                        removed = it.removed ?: false,
                        isTrashed = it.removedFromThirdPartySystem ?: false,
                    )
                )
            }
            return fundingSources
        }

        /**
         * Both the HTML and itemID are required. If either is null the whole result is rejected
         * rather than returned partly filled.
         */
        fun getDwollaTermsOfService(response: TermsOfServiceResponse): TPTermsOfService {
            val termsOfServiceHtml = response.termsOfServiceHtml
            val itemId = response.itemID
            return if (termsOfServiceHtml != null && itemId != null) {
                TPTermsOfService(
                    termsOfServiceHtml = termsOfServiceHtml,
                    itemId = itemId,
                )
            } else {
                throw TPApiException(0, "Unable to retrieve dwolla terms of service")
            }
        }

        /**
         * The Boolean value is returned as is. Only a null value fails, so false is a valid answer
         * and not an error.
         */
        fun getUserHasAcceptedDwollaTos(response: GetTermsOfServiceResponse): Boolean {
            return (response.value ?: throw TPApiException(0, "Unable to retrieve response for userHasAcceptedDwollaTos"))
        }

        /**
         * The link token is returned unchanged. A null value and a null linkToken both lead to the
         * same exception.
         */
        fun getLinkToken(response: BaseResponse<GetLinkTokenResponse>): String {
            response.checkForErrors()
            return response.value?.linkToken
                ?: throw TPApiException(0, "Unable to retrieve link token")
        }
    }
}
