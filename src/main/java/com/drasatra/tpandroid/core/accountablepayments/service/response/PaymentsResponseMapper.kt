/*
 * Converts nullable payment-service network responses into the app's domain models, filling absent
 * fields with defaults and throwing TPApiException with a message when a required value is
 * missing. Most public mappers call checkForErrors on the BaseResponse before reading its value.
 * getPayments passes each list item to getPayment, which recurses into nested payments and asks
 * getTransferDirection which way the money moved, so the caller must already hold the customer's
 * FundingSource list, such as one built by getFundingSources. The two Completable mappers turn a
 * boolean server answer into a completion or an error signal.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.response

import com.drasatra.tpandroid.core.accountablepayments.network.response.AllPaymentsResponse

import com.drasatra.tpandroid.core.accountablepayments.model.customer.AccountablePaymentsCustomer
import com.drasatra.tpandroid.core.accountablepayments.model.customer.CoParentAccountState
import com.drasatra.tpandroid.core.accountablepayments.model.customer.CustomerVerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.model.customer.LatestVerificationDocument
import com.drasatra.tpandroid.core.accountablepayments.model.customer.NegativeBalanceInfo
import com.drasatra.tpandroid.core.accountablepayments.model.customer.VerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.models.payments.Fee
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Fees
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.model.payments.PaymentTotal
import com.drasatra.tpandroid.core.accountablepayments.model.payments.PaymentType
import com.drasatra.tpandroid.core.accountablepayments.models.payments.TransferDirection
import com.drasatra.tpandroid.core.accountablepayments.models.status.AutomaticVerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.FundingSourceStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.MicroDepositStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.MoneyTransferFeeType
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.models.TPTermsOfService
import com.drasatra.tpandroid.core.networking.response.GetTermsOfServiceResponse
import com.drasatra.tpandroid.core.networking.response.TermsOfServiceResponse
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import io.reactivex.rxjava3.core.Completable

/**
 * Has only companion-object functions, so callers use it without an instance, e.g.
 * PaymentsResponseMapper.getFundingSources(response).
 */
class PaymentsResponseMapper {
    companion object {
        fun getCoparentAccountState(response: BaseResponse<GetCoparentAccountStateResponse>): CoParentAccountState {
            // Errors are checked before value is read; if that check passes but value is still
            // null, the generic TPApiException with code 0 below is thrown.
            response.checkForErrors()

            // Each missing flag becomes false, so absent data reads as not verified and having no
            // funding source or negative balance.
            return response.value?.let {
                CoParentAccountState(
                    it.verified ?: false,
                    it.hasValidFundingSource ?: false,
                    it.hasVerifiedFundingSource ?: false,
                    it.hasNegativeBalance ?: false,
                    VerificationStatus.from(it.status)
                )
            } ?: throw TPApiException(0, "Unable to retrieve coparent account state info")
        }

        /**
         * documentResponse may be null; it is only consulted when the customer carries no
         * latestDocument of its own.
         */
        fun getCustomer(customerResponse: BaseResponse<GetCustomerResponse>, documentResponse: BaseResponse<LatestDocumentResponse>?): AccountablePaymentsCustomer {
            customerResponse.checkForErrors()

            // Code 5 marks the "customer has no account yet" case, while the other failures in
            // this mapper use code 0.
            val customer = customerResponse.value ?: throw TPApiException(5, "No account info, customer needs to be create an account")

            // Stays null when the balance or its negativeBalance object is missing; when the
            // object exists, each of its missing numbers defaults to 0.
            val negativeBalanceInfo =
                customer.balance?.negativeBalance?.let { negativeBalanceResponse ->
                    NegativeBalanceInfo(
                        negativeBalanceResponse.amountNegative ?: 0f,
                        negativeBalanceResponse.amountPaid ?: 0f,
                        negativeBalanceResponse.type ?: 0,
                        negativeBalanceResponse.id ?: 0
                    )
                }

            // The latest document has three sources, tried in this order: the customer's own
            // latestDocument, then the separate documentResponse value, then
            // LatestVerificationDocument.empty(), so this field is never null.
            return AccountablePaymentsCustomer(
                customer.externalId ?: "",
                customer.id ?: 0,
                customer.userId ?: 0,
                customer.balance?.currentBalance?.value ?: 0.0f,
                customer.balance?.currentBalance?.currency ?: "",
                negativeBalanceInfo,
                VerificationStatus.from(customer.status),
                CustomerVerificationStatus.from(customer.verificationStatus),
                customer.isLegacyUser ?: false,
                customer.canMakePayments ?: false,
                customer.latestDocument?.let { LatestVerificationDocument.from(it) }
                    ?: documentResponse?.value?.let { LatestVerificationDocument.from(it) }
                    ?: LatestVerificationDocument.empty()
            )
        }

        /**
         * A null payment list gives an empty result rather than an error; the null-skipping let
         * drops any item for which getPayment returns null, which happens only for a null item.
         */
        fun getPayments(response: BaseResponse<List<AllPaymentsResponse>>, fundingSources: List<FundingSource>, customerId: Int): List<Payment> {
            response.checkForErrors()

            val payments = mutableListOf<Payment>()

            response.value?.forEach {
                getPayment(it, fundingSources, customerId)?.let { payment ->
                    payments += payment
                }
            }

            return payments
        }

        /**
         * overrideType is used only when the item has no type of its own; nested calls pass the
         * type implied by the field they read. Example: a nested `payment` with a null type maps
         * to StandardPayment, while a top-level item with a null type and no override maps to
         * PaymentType.Unknown.
         */
        private fun getPayment(response: AllPaymentsResponse?, fundingSources: List<FundingSource>, customerId: Int, overrideType: PaymentType? = null): Payment? {
            // A null response returns null, which is how absent nested scheduledPayment, payment
            // and request fields stay null and how the recursion stops.
            return response?.let {
                Payment(
                    it.type?.let { PaymentType.from(it) } ?: overrideType ?: PaymentType.Unknown,
                    it.id ?: 0,
                    it.amount ?: 0f,
                    it.fee ?: 0f,
                    MoneyTransferFeeType.from(it.feeType),
                    it.status ?: -1,
                    it.description ?: "",
                    it.sourceCustomerId,
                    it.destinationCustomerId,
                    it.sourceFundingSourceId,
                    it.destinationFundingSourceId,
                    it.lastProcessedWhen,
                    it.lastUpdatedWhen ?: "",
                    it.createdWhen ?: "",
                    it.notes ?: "",
                    it.viewedWhen,
                    it.repeat ?: false,
                    it.scheduledWhen,
                    it.caseId ?: 0,
                    it.clearingType ?: 1,
                    getPayment(it.scheduledPayment, fundingSources, customerId, PaymentType.ScheduledPayment),
                    getPayment(it.payment, fundingSources, customerId, PaymentType.StandardPayment),
                    getPayment(it.request, fundingSources, customerId, PaymentType.Request),
                    getTransferDirection(it, fundingSources, customerId),
                    it.threadId,
                    it.threadSubject
                )
            }
        }

        /**
         * Funding-source matches win over customer-id matches, and incoming is checked before
         * outgoing at each level.
         */
        private fun getTransferDirection(response: AllPaymentsResponse, fundingSources: List<FundingSource>, customerId: Int): TransferDirection {
            val destinationFundingSourceId = response.destinationFundingSourceId
            val sourceFundingSourceId = response.sourceFundingSourceId

            // Example: with the customer's sources [3, 5], destinationFundingSourceId 7 and
            // sourceFundingSourceId 3 give Outgoing. When both ids are in the list, as in a
            // transfer between the customer's own accounts, the result is Incoming.
            val isIncomingBasedOnFundingSource = destinationFundingSourceId != null && fundingSources.any { it.id == destinationFundingSourceId }
            val isOutgoingBasedOnFundingSource = sourceFundingSourceId != null && fundingSources.any { it.id == sourceFundingSourceId }
            // customerId is a non-null Int, so a null customer id on the response never matches;
            // with no match at all the result is Unknown.
            val isIncomingBasedOnCustomer = response.destinationCustomerId == customerId
            val isOutgoingBasedOnCustomer = response.sourceCustomerId == customerId

            return when {
                isIncomingBasedOnFundingSource -> TransferDirection.Incoming
                isOutgoingBasedOnFundingSource -> TransferDirection.Outgoing
                isIncomingBasedOnCustomer -> TransferDirection.Incoming
                isOutgoingBasedOnCustomer -> TransferDirection.Outgoing
                else -> TransferDirection.Unknown
            }
        }

        /**
         * Missing amounts default to 0.
         */
        fun getPaymentTotal(response: BaseResponse<PaymentTotalResponse>): PaymentTotal {
            // Checked first, so a failed response throws before the null-value exception below can
            // be reached.
            response.checkForErrors()

            return response.value?.let {
                PaymentTotal(
                    it.totalAmount ?: 0f,
                    it.feeAmount ?: 0f,
                    MoneyTransferFeeType.from(it.feeType),
                    it.feePercentageAmount ?: 0f,
                    it.flatFee ?: 0f,
                    it.oneTimeFee ?: 0f
                )
            } ?: throw TPApiException(0, "No paymentTotalResponse returned from the server")
        }

        /**
         * Takes no BaseResponse and makes no checkForErrors call, so only a null value throws. The
         * tier fields are read with no null defaults.
         */
        fun getTransferFees(response: GetTransferFeesResponse): Fees {
            return response.value?.let {
                val basicTier = Fee(it.basicTier.flatFee, it.basicTier.firstTransferFlatFee, it.basicTier.feePercentage)
                val freeTier = Fee(it.freeTier.flatFee, it.freeTier.firstTransferFlatFee, it.freeTier.feePercentage)
                val premiumTier = Fee(it.premiumTier.flatFee, it.premiumTier.firstTransferFlatFee, it.premiumTier.feePercentage)
                // The tiers are passed in free, basic, premium order, which differs from the order
                // the locals are built in.
                Fees(freeTier, basicTier, premiumTier)
            } ?: throw TPApiException(0, "Unable to get fees from the response")
        }

        /**
         * A null list gives an empty result. Each missing id or customer id becomes 0, and each
         * missing string becomes "".
         */
        fun getFundingSources(response: BaseResponse<List<FundingSourceResponse>>): List<FundingSource> {
            response.checkForErrors()

            val fundingSources = mutableListOf<FundingSource>()

            response.value?.forEach {
                // The combined update flag is true if either needsLinkUpdate or promptPlaidUpgrade
                // is true, and a null counts as false. The micro-deposit flag is true whenever
                // microDepositStatus is non-null, whatever status it maps to.
                fundingSources += FundingSource(
                    it.id ?: 0,
                    it.moneyTransferCustomerId ?: 0,
                    it.externalId ?: "",
                    it.name ?: "",
                    it.bankName ?: "",
                    it.defaultDestination ?: false,
                    it.type ?: 0,
                    FundingSourceStatus.from(it.status),
                    (it.needsLinkUpdate == true) || (it.promptPlaidUpgrade == true),
                    it.microDepositStatus != null,
                    MicroDepositStatus.from(it.microDepositStatus),
                    AutomaticVerificationStatus.from(it.avStatus),
                    it.promptPlaidUpgrade ?: false,
                    it.hasExpressPay ?: false,
                    it.removed ?: false,
                    it.removedFromThirdPartySystem ?: false,
                    it.needsLinkUpdate ?: false
                )
            }

            return fundingSources
        }

        /**
         * Both the HTML and the itemID must be present; if either is null, the nested lets yield
         * null and the call throws. No checkForErrors step runs here.
         */
        fun getDwollaTermsOfService(response: TermsOfServiceResponse): TPTermsOfService {
            val terms = response.termsOfServiceHtml?.let { termsOfServiceHtml ->
                response.itemID?.let { itemID ->
                    TPTermsOfService(termsOfServiceHtml, itemID)
                }
            }

            return terms ?: throw TPApiException(0, "Unable to retrieve dwolla terms of service")
        }

        fun getUserHasAcceptedDwollaTos(response: GetTermsOfServiceResponse): Boolean {
            // A false value is a valid answer and is returned; only a null value throws.
            return response.value ?: throw TPApiException(0, "Unable to retrieve response for userHasAcceptedDwollaTos")
        }

        fun getLinkToken(response: BaseResponse<GetLinkTokenResponse>): String {
            response.checkForErrors()

            // Throws if either value or its linkToken is null.
            return response.value?.linkToken ?: throw TPApiException(0, "Unable to retrieve link token")
        }

        /**
         * There are three outcomes. True completes. False gives a Completable that emits the error
         * to its subscriber. A null value throws straight from this call, before any Completable
         * exists.
         */
        fun removeFundingSource(response: BaseResponse<Boolean>): Completable {
            response.checkForErrors()

            return response.value?.let { value ->
                if (value) Completable.complete()
                else Completable.error(TPApiException(0, "Removing funding source unsuccessful"))
            } ?: throw TPApiException(0, "No response for removing funding source")
        }

        fun updateDefaultFundingSource(response: BaseResponse<Boolean>): Completable {
            response.checkForErrors()

            // The outcome rests on response.success alone and the Boolean value is never read, so
            // a successful response carrying false still completes.
            return when {
                response.success -> Completable.complete()
                else -> Completable.error(TPApiException(0, "Unable to set this funding source to the new default"))
            }
        }
    }
}
