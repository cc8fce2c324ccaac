package com.drasatra.tpandroid.core.accountablepayments.util

import android.os.Bundle
import androidx.core.os.bundleOf
import com.drasatra.tpandroid.core.accountablepayments.domain.model.PaymentDetailsResult
import com.drasatra.tpandroid.core.accountablepayments.domain.model.UpdatePaymentResult
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.models.status.RequestedTransactionStatus
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer
import com.drasatra.tpandroid.utilities.view.ViewUtils.Companion.getParcelableCompat
import javax.inject.Inject

/**
 * Owns the Bundle keys and Bundle builders that payment screens use to pass arguments and return
 * results. Each result flow (payment details, payments unavailable, update payment) has a request
 * key, a ".DEEP_LINK" variant and a ".RESULT" key. Callers get these through the getters. A
 * build…ResultBundle method and its matching get…Result reader use the same private key, so the
 * sending and receiving sides agree only through this class. Argument builders (send payment, add
 * bank account, update payment, MFA, conversation) pack values under fixed names. Of these, only
 * the MFA ones have readers here. The class is open and injectable, so a subclass can replace it.
 */
open class PaymentsDeepLinkBundleHelper @Inject constructor() {
    companion object {
        private const val TAG = "PaymentsDeepLinkBundleHelper"

        /**
         * Has the same value as ARG_UPDATE_PAYMENT_PAYMENT, so both argument bundles store the
         * payment under "payment".
         */
        private const val ARG_PAYMENT_DETAILS_PAYMENT = "payment"
        private const val ARG_SEND_PAYMENT_DEEP_LINK_BACK_STACK_ENTRY = "deepLinkBackStackEntry"
        /**
         * Has the same string as ARG_SEND_PAYMENT_DEEP_LINK_BACK_STACK_ENTRY, so the send-payment
         * and add-bank-account bundles both use "deepLinkBackStackEntry".
         */
        private const val ARG_ADD_BANK_ACCOUNT_DEEP_LINK_BACK_STACK_ENTRY = "deepLinkBackStackEntry"

        private const val ARG_SEND_PAYMENT_REQUESTED_PAYMENT = "requestedPayment"

        private const val ARG_UPDATE_PAYMENT_PAYMENT = "payment"
        private const val ARG_UPDATE_PAYMENT_STATUS = "transactionStatus"

        /**
         * The request, deep-link and result keys extend one base string. For example, the result
         * key is "PaymentsDeepLinkBundleHelper.PAYMENT_DETAILS_REQUEST_KEY.RESULT".
         */
        private const val PAYMENT_DETAILS_REQUEST_KEY =
            "$TAG.PAYMENT_DETAILS_REQUEST_KEY"
        private const val PAYMENT_DETAILS_DEEP_LINK_REQUEST_KEY =
            "$TAG.PAYMENT_DETAILS_REQUEST_KEY.DEEP_LINK"
        private const val PAYMENT_DETAILS_REQUEST_RESULT_KEY =
            "$TAG.PAYMENT_DETAILS_REQUEST_KEY.RESULT"

        private const val PAYMENTS_UNAVAILABLE_REQUEST_KEY =
            "$TAG.PAYMENTS_UNAVAILABLE_REQUEST_KEY"
        private const val PAYMENTS_UNAVAILABLE_DEEP_LINK_REQUEST_KEY =
            "$TAG.PAYMENTS_UNAVAILABLE_REQUEST_KEY.DEEP_LINK"
        private const val PAYMENTS_UNAVAILABLE_REQUEST_RESULT_KEY =
            "$TAG.PAYMENTS_UNAVAILABLE_REQUEST_KEY.RESULT"

        private const val UPDATE_PAYMENT_REQUEST_KEY =
            "$TAG.UPDATE_PAYMENT_REQUEST_KEY"
        private const val UPDATE_PAYMENT_DEEP_LINK_REQUEST_KEY =
            "$TAG.UPDATE_PAYMENT_REQUEST_KEY.DEEP_LINK"
        private const val UPDATE_PAYMENT_REQUEST_RESULT_KEY =
            "$TAG.UPDATE_PAYMENT_REQUEST_KEY.RESULT"

        /**
         * These keys carry the TAG prefix. The conversation keys below are bare names.
         */
        private const val ARG_MFA_REQUIRED_PAYMENT_ID =
            "$TAG.MFA_REQUIRED_PAYMENT_ID"
        private const val ARG_MFA_REQUIRED_THREAD_ID =
            "$TAG.MFA_REQUIRED_THREAD_ID"
        private const val ARG_MFA_REQUIRED_THREAD_TITLE =
            "$TAG.MFA_REQUIRED_THREAD_TITLE"

        private const val ARG_CONVERSATION_PENDING_PAYMENT_TAP_ID = "pendingPaymentTapId"
        private const val ARG_CONVERSATION_THREAD_ID = "threadId"
        private const val ARG_CONVERSATION_THREAD_TITLE = "threadTitle"
        private const val ARG_CONVERSATION_LOAD_ONLY_CACHE = "loadOnlyCache"
    }

    fun getPaymentDetailsRequestKey(): String = PAYMENT_DETAILS_REQUEST_KEY
    fun getPaymentDetailsDeepLinkRequestKey(): String = PAYMENT_DETAILS_DEEP_LINK_REQUEST_KEY
    fun getPaymentDetailsRequestResultKey(): String = PAYMENT_DETAILS_REQUEST_RESULT_KEY

    fun getPaymentsUnavailableRequestKey(): String = PAYMENTS_UNAVAILABLE_REQUEST_KEY
    fun getPaymentsUnavailableDeepLinkRequestKey(): String =
        PAYMENTS_UNAVAILABLE_DEEP_LINK_REQUEST_KEY
    fun getPaymentsUnavailableRequestResultKey(): String = PAYMENTS_UNAVAILABLE_REQUEST_RESULT_KEY

    fun getUpdatePaymentRequestKey(): String = UPDATE_PAYMENT_REQUEST_KEY
    fun getUpdatePaymentDeepLinkRequestKey(): String = UPDATE_PAYMENT_DEEP_LINK_REQUEST_KEY
    fun getUpdatePaymentRequestResultKey(): String = UPDATE_PAYMENT_REQUEST_RESULT_KEY

    fun buildPaymentDetailsArgsBundle(payment: Payment): Bundle = bundleOf(
        ARG_PAYMENT_DETAILS_PAYMENT to payment,
    )

    /**
     * Without an explicit result, the payment details flow reports DismissDialog.
     */
    fun defaultPaymentDetailsResultBundle(): Bundle =
        buildPaymentDetailsResultBundle(PaymentDetailsResult.DismissDialog)

    fun buildPaymentDetailsResultBundle(result: PaymentDetailsResult): Bundle = bundleOf(
        PAYMENT_DETAILS_REQUEST_RESULT_KEY to result
    )

    /**
     * Reads only what buildPaymentDetailsResultBundle stored under the same result key. The
     * nullable return covers bundles that lack it.
     */
    fun getPaymentDetailsResult(bundle: Bundle): PaymentDetailsResult? {
        return bundle.getParcelableCompat(
            PAYMENT_DETAILS_REQUEST_RESULT_KEY,
            PaymentDetailsResult::class.java
        )
    }

    /**
     * This result carries no detail and is always true. Its presence under the key is the signal.
     */
    fun buildPaymentsUnavailableResultBundle(): Bundle = bundleOf(
        PAYMENTS_UNAVAILABLE_REQUEST_RESULT_KEY to true
    )

    fun getPaymentsUnavailableResult(bundle: Bundle): Boolean =
        bundle.getBoolean(PAYMENTS_UNAVAILABLE_REQUEST_RESULT_KEY)

    /**
     * The payment may be null, and bundleOf stores the null as is.
     */
    fun buildSendPaymentRequestBundle(
        payment: Payment?, deepLinkBackStackEntry: NavGraphContainer
    ): Bundle = bundleOf(
        ARG_SEND_PAYMENT_REQUESTED_PAYMENT to payment,
        ARG_SEND_PAYMENT_DEEP_LINK_BACK_STACK_ENTRY to deepLinkBackStackEntry,
    )

    @Suppress("unused")
    fun buildAddBankAccountBundle(deepLinkBackStackEntry: NavGraphContainer): Bundle = bundleOf(
        ARG_ADD_BANK_ACCOUNT_DEEP_LINK_BACK_STACK_ENTRY to deepLinkBackStackEntry,
    )

    fun buildUpdatePaymentBundle(
        payment: Payment,
        transactionStatus: RequestedTransactionStatus,
    ): Bundle = bundleOf(
        ARG_UPDATE_PAYMENT_PAYMENT to payment,
        ARG_UPDATE_PAYMENT_STATUS to transactionStatus
    )

    fun buildUpdatePaymentResultBundle(result: UpdatePaymentResult): Bundle = bundleOf(
        UPDATE_PAYMENT_REQUEST_RESULT_KEY to result
    )

    /**
     * This is the counterpart of buildUpdatePaymentResultBundle. It reads the same key and returns
     * a nullable result.
     */
    fun getUpdatePaymentResult(bundle: Bundle): UpdatePaymentResult? {
        return bundle.getParcelableCompat(
            UPDATE_PAYMENT_REQUEST_RESULT_KEY,
            UpdatePaymentResult::class.java
        )
    }

    fun buildMfaRequiredArgsBundle(
        paymentId: Int,
        threadId: Int,
        threadTitle: String,
    ): Bundle = bundleOf(
        ARG_MFA_REQUIRED_PAYMENT_ID to paymentId,
        ARG_MFA_REQUIRED_THREAD_ID to threadId,
        ARG_MFA_REQUIRED_THREAD_TITLE to threadTitle,
    )

    fun getMfaRequiredPaymentId(bundle: Bundle): Int? {
        // -1 is the absence marker, so a stored id of -1 also comes back as null.
        val paymentId = bundle.getInt(ARG_MFA_REQUIRED_PAYMENT_ID, -1)
        return if (paymentId == -1) null else paymentId
    }

    fun getMfaRequiredThreadId(bundle: Bundle): Int? {
        val threadId = bundle.getInt(ARG_MFA_REQUIRED_THREAD_ID, -1)
        return if (threadId == -1) null else threadId
    }

    /**
     * A missing title yields an empty string, never null.
     */
    fun getMfaRequiredThreadTitle(bundle: Bundle): String =
        bundle.getString(ARG_MFA_REQUIRED_THREAD_TITLE, "")

    fun buildConversationWithPendingPaymentTapArgs(
        paymentId: Int,
        threadId: Int,
        threadTitle: String,
    ): Bundle = bundleOf(
        ARG_CONVERSATION_PENDING_PAYMENT_TAP_ID to paymentId.toString(),
        ARG_CONVERSATION_THREAD_ID to threadId,
        ARG_CONVERSATION_THREAD_TITLE to threadTitle,
        ARG_CONVERSATION_LOAD_ONLY_CACHE to true,
    )
}
