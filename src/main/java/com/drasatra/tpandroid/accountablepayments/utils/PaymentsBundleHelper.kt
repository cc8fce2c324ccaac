/*
 * Links each payments flow to a request key and a result key, and wraps that flow's result object
 * in a Bundle or reads it back out. The side sending a result calls a build...ResultBundle method.
 * The receiver passes the Bundle it gets to the matching get...Result method, which reads the same
 * result key as the same class. Every key comes from the companion constants and starts with TAG,
 * and each result key is its request key plus ".RESULT". The class holds no mutable state, so both
 * sides get identical key strings.
 */
package com.drasatra.tpandroid.accountablepayments.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import com.drasatra.tpandroid.accountablepayments.ui.addfundingsource.AddFundingSourceResult
import com.drasatra.tpandroid.accountablepayments.ui.confirmrequest.ConfirmRequestResult
import com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment.ConfirmSendPaymentResult
import com.drasatra.tpandroid.accountablepayments.ui.feeinfo.FeeInfoResult
import com.drasatra.tpandroid.accountablepayments.ui.paybalance.ConfirmPayBalanceResult
import com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.PaymentDetailsResult
import com.drasatra.tpandroid.accountablepayments.ui.plaidupgrade.PlaidUpgradeResult
import com.drasatra.tpandroid.accountablepayments.ui.removefundingsource.RemoveFundingSourceResult
import com.drasatra.tpandroid.accountablepayments.ui.selectdaterange.SelectDateRangeResult
import com.drasatra.tpandroid.accountablepayments.ui.updatepayment.UpdatePaymentResult
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.models.status.RequestedTransactionStatus
import com.drasatra.tpandroid.utilities.view.ViewUtils.Companion.getParcelableCompat
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Every key is built from compile-time constants, so every instance returns the same strings
 * whether or not it is the injected singleton.
 */
@Singleton
class PaymentsBundleHelper @Inject constructor() {

    /**
     * The date range request key is "PaymentsBundleHelper.PAYMENT_DATES_REQUEST". Its result key
     * comes from a companion constant instead of being built here, but it follows the same
     * ".RESULT" suffix rule as the other pairs.
     */
    val dateRangeRequestKey = DATE_RANGE_REQUEST_KEY
    val dateRangeRequestResultKey = DATE_RANGE_REQUEST_RESULT_KEY
    /**
     * Both dates go into one SelectDateRangeResult as given, with no check on their order.
     */
    fun buildDateRangeResultBundle(start: LocalDate, end: LocalDate): Bundle {
        return bundleOf(dateRangeRequestResultKey to SelectDateRangeResult(start, end))
    }
    /**
     * Reads only under the date range result key and only as SelectDateRangeResult, so a bundle
     * written by another flow's builder, which uses a different key, does not match here.
     */
    fun getDateRangeResult(bundle: Bundle): SelectDateRangeResult? =
        bundle.getParcelableCompat(dateRangeRequestResultKey, SelectDateRangeResult::class.java)

    val paymentDetailsRequestKey = PAYMENT_DETAILS_REQUEST_KEY
    /**
     * Appending ".RESULT" turns "PaymentsBundleHelper.PAYMENT_DETAILS_REQUEST_KEY" into
     * "PaymentsBundleHelper.PAYMENT_DETAILS_REQUEST_KEY.RESULT", so a result key never equals any
     * request key.
     */
    val paymentDetailsRequestResultKey = "${paymentDetailsRequestKey}.RESULT"
    /**
     * requestedPayment may be null and is passed through unchanged, together with the update flag
     * and status, into one PaymentDetailsResult.
     */
    fun buildPaymentDetailsResultBundle(
        requestUpdated: Boolean,
        requestedPayment: Payment?,
        status: RequestedTransactionStatus
    ): Bundle =
        bundleOf(
            paymentDetailsRequestResultKey to PaymentDetailsResult(requestUpdated, requestedPayment, status)
        )
    fun getPaymentDetailsResult(bundle: Bundle): PaymentDetailsResult? =
        bundle.getParcelableCompat(paymentDetailsRequestResultKey, PaymentDetailsResult::class.java)

    val updatePaymentRequestKey = UPDATE_PAYMENT_REQUEST_KEY
    val updatePaymentRequestResultKey = "${updatePaymentRequestKey}.RESULT"
    /**
     * bundleOf stores a value only if Bundle supports its type, so each result class here must
     * stay storable, for example as a Parcelable, or the call throws IllegalArgumentException at
     * runtime.
     */
    fun buildUpdatePaymentResultBundle(paymentUpdated: Boolean): Bundle =
        bundleOf(
            updatePaymentRequestResultKey to UpdatePaymentResult(paymentUpdated)
        )
    fun getUpdatePaymentResult(bundle: Bundle): UpdatePaymentResult? =
        bundle.getParcelableCompat(updatePaymentRequestResultKey, UpdatePaymentResult::class.java)

    val plaidUpgradeRequestKey = PLAID_UPGRADE_REQUEST_KEY
    val plaidUpgradeRequestResultKey = "${plaidUpgradeRequestKey}.RESULT"
    fun buildPlaidUpgradeResultBundle(continueUpgrade: Boolean): Bundle =
        bundleOf(
            plaidUpgradeRequestResultKey to PlaidUpgradeResult(continueUpgrade)
        )
    fun getPlaidUpgradeResult(bundle: Bundle): PlaidUpgradeResult? =
        bundle.getParcelableCompat(plaidUpgradeRequestResultKey, PlaidUpgradeResult::class.java)

    val confirmPayBalanceRequestKey = CONFIRM_PAY_BALANCE_REQUEST_KEY
    val confirmPayBalanceRequestResultKey = "${confirmPayBalanceRequestKey}.RESULT"
    /**
     * ConfirmPayBalanceResult is used as an object with no arguments, so the result carries no
     * data and its presence under the key is the whole signal.
     */
    fun buildConfirmPayBalanceResultBundle(): Bundle =
        bundleOf(confirmPayBalanceRequestResultKey to ConfirmPayBalanceResult)
    /**
     * The key and class read here must match the builder above, or the stored object is not found.
     */
    fun getConfirmPayBalanceResult(bundle: Bundle): ConfirmPayBalanceResult? =
        bundle.getParcelableCompat(confirmPayBalanceRequestResultKey, ConfirmPayBalanceResult::class.java)

    val confirmSendPaymentRequestKey = CONFIRM_SEND_PAYMENT_REQUEST_KEY
    val confirmSendPaymentRequestResultKey = "${confirmSendPaymentRequestKey}.RESULT"
    fun buildConfirmSendPaymentResultBundle(paymentSentSuccessfully: Boolean): Bundle =
        bundleOf(confirmSendPaymentRequestResultKey to ConfirmSendPaymentResult(paymentSentSuccessfully))
    fun getConfirmSendPaymentResult(bundle: Bundle): ConfirmSendPaymentResult? =
        bundle.getParcelableCompat(confirmSendPaymentRequestResultKey, ConfirmSendPaymentResult::class.java)

    val confirmRequestedPaymentRequestKey = CONFIRM_REQUESTED_PAYMENT_REQUEST_KEY
    val confirmRequestedPaymentRequestResultKey = "${confirmRequestedPaymentRequestKey}.RESULT"
    fun buildConfirmRequestedPaymentResultBundle(requestCompleted: Boolean): Bundle =
        bundleOf(confirmRequestedPaymentRequestResultKey to ConfirmRequestResult(requestCompleted))
    fun getConfirmRequestedPaymentResult(bundle: Bundle): ConfirmRequestResult? =
        bundle.getParcelableCompat(confirmRequestedPaymentRequestResultKey, ConfirmRequestResult::class.java)

    val addFundingSourceRequestKey = ADD_FUNDING_SOURCE_REQUEST_KEY
    val addFundingSourceRequestResultKey = "${addFundingSourceRequestKey}.RESULT"
    /**
     * errorCode is stored exactly as given next to accountLinked; this helper gives its values no
     * meaning.
     */
    fun buildAddFundingSourceResultBundle(accountLinked: Boolean, errorCode: Int): Bundle =
        bundleOf(addFundingSourceRequestResultKey to AddFundingSourceResult(accountLinked, errorCode))
    fun getAddFundingSourceResult(bundle: Bundle): AddFundingSourceResult? =
        bundle.getParcelableCompat(addFundingSourceRequestResultKey, AddFundingSourceResult::class.java)

    val removeFundingSourceRequestKey = REMOVE_FUNDING_SOURCE_REQUEST_KEY
    val removeFundingSourceRequestResultKey = "${removeFundingSourceRequestKey}.RESULT"
    fun buildRemoveFundingSourceResultBundle(removalSuccessful: Boolean): Bundle =
        bundleOf(removeFundingSourceRequestResultKey to RemoveFundingSourceResult(removalSuccessful))
    fun getRemoveFundingSourceResult(bundle: Bundle): RemoveFundingSourceResult? =
        bundle.getParcelableCompat(removeFundingSourceRequestResultKey, RemoveFundingSourceResult::class.java)

    val feeInfoRequestKey = FEE_INFO_REQUEST_KEY
    val feeInfoRequestResultKey = "${feeInfoRequestKey}.RESULT"
    /**
     * Stores a single flag under "PaymentsBundleHelper.FEE_INFO_REQUEST_KEY.RESULT". Any reader
     * must use feeInfoRequestResultKey together with FeeInfoResult to get it back.
     */
    fun buildFeeInfoResultBundle(shouldNavigateToPlanDetails: Boolean): Bundle =
        bundleOf(feeInfoRequestResultKey to FeeInfoResult(shouldNavigateToPlanDetails))

    /**
     * Every key starts with TAG, so changing TAG changes all keys at once. Builders and readers
     * still agree because both go through these constants, but anything written under the old
     * strings would no longer be found.
     */
    companion object {
        private const val TAG = "PaymentsBundleHelper"
        // Each constant string must differ from the others, since a shared string would let one
        // flow's reader pick up another flow's bundle.
        private const val DATE_RANGE_REQUEST_KEY = "$TAG.PAYMENT_DATES_REQUEST"
        private const val DATE_RANGE_REQUEST_RESULT_KEY = "${DATE_RANGE_REQUEST_KEY}.RESULT"
        private const val PAYMENT_DETAILS_REQUEST_KEY = "${TAG}.PAYMENT_DETAILS_REQUEST_KEY"
        private const val UPDATE_PAYMENT_REQUEST_KEY = "${TAG}.UPDATE_PAYMENT_REQUEST_KEY"
        private const val PLAID_UPGRADE_REQUEST_KEY = "${TAG}.PLAID_UPGRADE_REQUEST_KEY"
        private const val CONFIRM_PAY_BALANCE_REQUEST_KEY = "${TAG}.CONFIRM_PAY_BALANCE_REQUEST_KEY"
        private const val CONFIRM_SEND_PAYMENT_REQUEST_KEY = "${TAG}.CONFIRM_SEND_PAYMENT_REQUEST_KEY"
        private const val CONFIRM_REQUESTED_PAYMENT_REQUEST_KEY = "${TAG}.CONFIRM_REQUESTED_PAYMENT_REQUEST_KEY"
        private const val ADD_FUNDING_SOURCE_REQUEST_KEY = "${TAG}.ADD_FUNDING_SOURCE_REQUEST_KEY"
        private const val REMOVE_FUNDING_SOURCE_REQUEST_KEY = "${TAG}.REMOVE_FUNDING_SOURCE_REQUEST_KEY"
        private const val FEE_INFO_REQUEST_KEY = "${TAG}.FEE_INFO_REQUEST_KEY"
    }
}
