/*
 * Fills the LiveData fields of a payment details screen from one Payment, loads the history of a
 * linked scheduled payment and decides whether a cancel action is offered. setPayment is the entry
 * point and must run before updateUi or onCancelClicked, because both read the lateinit payment
 * fields it assigns. It displays the nested payment when one exists but keeps the outer one as
 * rootPayment for cancel decisions. It then marks the payment viewed, requests history, and
 * decrements the payments badge at most once per saved state. The cancel state is resolved once:
 * first without history, and again when history arrives if the first pass was inconclusive.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails

import android.content.Context
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map

import com.drasatra.tpandroid.accountablepayments.ui.PaymentDetailRow
import com.drasatra.tpandroid.accountablepayments.utils.PaymentListUtils
import com.drasatra.tpandroid.accountablepayments.utils.PaymentUiUtils
import com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.uistate.ScheduledPaymentCancelledUiState
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.model.payments.PaymentType
import com.drasatra.tpandroid.core.accountablepayments.models.payments.TransferDirection
import com.drasatra.tpandroid.core.accountablepayments.model.payments.attachedPayment
import com.drasatra.tpandroid.core.accountablepayments.model.payments.isUnseenPaymentRequest
import com.drasatra.tpandroid.core.accountablepayments.model.payments.transactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.StandardTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService
import com.drasatra.tpandroid.core.networking.manager.BadgeManager
import com.drasatra.tpandroid.core.networking.models.BadgeType
import com.drasatra.tpandroid.core.networking.models.BadgeUpdateType
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.savedstate.primitiveStateDelegate

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import kotlin.math.abs
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
open class PaymentDetailsViewModel @Inject constructor(
    protected val paymentsService: PaymentsService,
    protected val badgeManager: BadgeManager,
    private val prefs: SharedPrefs,
    private val resourcesProvider: ResourcesProvider,
    savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context
) : BaseViewModel() {

    /**
     * Backed by the SavedStateHandle key, so it survives recreation of the view model; null and
     * false both mean the badge has not yet been decremented.
     */
    private var hasUpdatedBadgeCount: Boolean? by savedStateHandle.primitiveStateDelegate(
        "has_updated_unseen_events"
    )

    /**
     * The payment shown on screen: the nested payment when the one passed to setPayment has one,
     * otherwise that same payment.
     */
    private lateinit var payment: Payment
    /**
     * The payment exactly as passed to setPayment; cancel logic and onCancelClicked work from this
     * one, not from the displayed payment.
     */
    private lateinit var rootPayment: Payment

    /**
     * Becomes true only after setPaymentRequestViewed completes successfully; it stays false on
     * error.
     */
    var requestUpdated = false

    /**
     * Resolved once from the application context and used only as the starting value of
     * amountStatusColor.
     */
    private val colorNormal = context.getColorResCompat(R.attr.textColorSecondary)

    val amount = MutableLiveData<Float>()
    /**
     * Removes the sign for display, e.g. -25.5 becomes 25.5; the !! throws if amount is ever set
     * to null.
     */
    val amountAbsolute = amount.map { abs(it!!) }
    val amountStatusColor = MutableLiveData(colorNormal)
    val amountStrike = MutableLiveData(false)

    val coparentName = MutableLiveData("")
    val description = MutableLiveData<String>()
    val incomingRequest = MutableLiveData<Boolean>()
    val paymentDetails = MutableLiveData<List<PaymentDetailRow>>()
    val feeAmount = MutableLiveData<Float>()
    val totalAmount = MutableLiveData<Float>()
    val totalAmountString = MutableLiveData<String>()
    val transactionState = MutableLiveData<Int>()

    val fundingSourceText = MutableLiveData<Int>()
    val fundingSourceName = MutableLiveData<String>()

    val negativeButtonText = MutableLiveData<Int>()
    val positiveButtonText = MutableLiveData<Int>()

    /**
     * Only null or empty hides the description, so a whitespace-only description still shows,
     * unlike note below, which uses isNullOrBlank.
     */
    val descriptionVisibility = description.map {
        if (it.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    val recurringVisibility = MutableLiveData(View.GONE)
    val note = MutableLiveData("")
    val noteVisibility = note.map {
        if (it.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    val buttonVisibility = MutableLiveData(View.GONE)
    val fundingSourceVisibility = MutableLiveData(View.VISIBLE)
    val paymentHistoryVisibility = MutableLiveData(View.GONE)

    /**
     * Any value other than CANCEL_STATE_UNKNOWN freezes the cancel button, because
     * setupCancelButton returns early once the state is known.
     */
    private var cancelState = CANCEL_STATE_UNKNOWN
    val cancelVisibility = MutableLiveData(View.GONE)
    val cancelText = MutableLiveData("")

    private val _isRequest = MutableLiveData(false)
    val isRequest: LiveData<Boolean> = _isRequest
    /**
     * Follows _isRequest, which setPayment sets from the type of the root payment, not the
     * displayed one.
     */
    val notVisibleForRequests = _isRequest.map { isRequest ->
        if (isRequest) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Assignment order matters: updateUi reads both payment fields, and setupFundingSourceUi reads
     * isRequest, so all three are set before updateUi runs.
     */
    open fun setPayment(context: Context, payment: Payment) {
        this.payment = payment.payment ?: payment
        this.rootPayment = payment
        this._isRequest.value = payment.type == PaymentType.Request
        updateUi(context)
        updateViewedWhen(payment)
        getPaymentHistory(payment)
        updateBadgeCountIfNeeded(payment)
    }

    /**
     * The saved flag keeps a recreated screen with the same saved state from decrementing the
     * badge a second time for the same unseen request.
     */
    private fun updateBadgeCountIfNeeded(payment: Payment) {
        if (payment.isUnseenPaymentRequest() && hasUpdatedBadgeCount != true) {
            badgeManager.updateBadgeCount(BadgeUpdateType.Decrement, BadgeType.Payments)
            hasUpdatedBadgeCount = true
        }
    }

    /**
     * Fills display fields from the displayed payment, then evaluates the cancel button from
     * rootPayment without history.
     */
    open fun updateUi(context: Context) {
        setupPaymentDetailsUi(context)
        setupTransactionUi()
        setupFundingSourceUi()
        setupCancelButton(rootPayment)
    }

    /**
     * Shows the cancel button only for the two scheduled-payment states;
     * CANCEL_STATE_CANCELLABLE_REQUEST and UNKNOWN fall into the else branch and keep it hidden.
     */
    private fun setupCancelButton(payment: Payment, paymentHistoryList: List<Payment>? = null) {
        if (cancelState == CANCEL_STATE_UNKNOWN) {
            val cancelState = getCancelStateForPayment(payment, paymentHistoryList)

            when (cancelState) {
                CANCEL_STATE_CANCELLABLE_REPEATING_PAYMENTS -> {
                    cancelText.value = resourcesProvider.getString(
                        com.drasatra.tpandroid.accountablepayments.R.string.cancel_future_payments_button
                    )
                    cancelVisibility.value = View.VISIBLE
                }
                CANCEL_STATE_CANCELLABLE_SCHEDULED_PAYMENT -> {
                    cancelText.value =
                        resourcesProvider.getString(
                            com.drasatra.tpandroid.accountablepayments.R.string.cancel_scheduled_payments
                        )
                    cancelVisibility.value = View.VISIBLE
                }
                else -> {
                    cancelVisibility.value = View.GONE
                }
            }

            // An UNKNOWN result is stored as UNKNOWN too, which leaves the gate open so the call
            // made after history arrives can decide again.
            this.cancelState = cancelState
        }
    }

    /**
     * History is fetched for a scheduled payment itself, or for the scheduled payment linked to
     * the root; for any other payment nothing is fetched and the first cancel decision stands.
     */
    private fun getPaymentHistory(payment: Payment) {
        if (payment.type == PaymentType.ScheduledPayment) {
            getPaymentHistory(payment.id)
        } else if (payment.scheduledPayment != null) {
            getPaymentHistory(payment.scheduledPayment!!.id)
        }
    }

    /**
     * On success the cancel state is re-evaluated with the history before the history is shown; on
     * error the failure is only logged, so an unknown state stays unknown and cancel stays hidden.
     */
    private fun getPaymentHistory(paymentId: Int) {
        disposable.add(paymentsService.getPaymentHistoryById(paymentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Logger.i(throwable = it) { "Error getting payment history." }
                },
                onSuccess = { paymentHistory ->
                    setupCancelButton(rootPayment, paymentHistory)
                    showPaymentHistory(paymentHistory)
                }
            )
        )
    }

    /**
     * An empty history leaves the section hidden and emits no UI state.
     */
    private fun showPaymentHistory(paymentHistory: List<Payment>) {
        if (paymentHistory.isNotEmpty()) {
            paymentHistoryVisibility.value = View.VISIBLE
            onUiStateUpdated.value = PaymentHistoryUpdatedUiState(paymentHistory)
        }
    }

    /**
     * Runs for every payment passed to setPayment regardless of type; failures are only printed.
     */
    private fun updateViewedWhen(payment: Payment) {
        disposable.add(paymentsService.setPaymentRequestViewed(payment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                requestUpdated = true
            }, {
                it.printStackTrace()
            })
        )
    }

    /**
     * Fee applies only to outgoing transfers, so an outgoing amount of 50 with fee 1.5 totals 51.5
     * formatted with negative_amount, while an incoming 50 totals 50 formatted with usd.
     */
    private fun setupPaymentDetailsUi(context: Context) {
        // Initial amount
        amount.value = payment.amount

        // Coparent name
        coparentName.value = prefs.accountInfo?.coparentName

        description.value = PaymentUiUtils.getDescription(payment)
        note.value = payment.notes
        incomingRequest.value = payment.transferDirection == TransferDirection.Incoming

        // Fee amount
        feeAmount.value = when (payment.transferDirection) {
            TransferDirection.Outgoing -> payment.fee
            else -> 0f
        }

        // Total amount
        totalAmount.value = payment.amount + feeAmount.value!!

        paymentDetails.value = PaymentListUtils.getPaymentDetailsList(payment)

        // Shown as recurring if either this payment or its attached payment is recurring.
        val recurring = payment.isRecurring || payment.attachedPayment?.isRecurring == true
        recurringVisibility.value = if (recurring) View.VISIBLE else View.GONE

        totalAmountString.value = when (payment.transferDirection) {
            TransferDirection.Outgoing -> context.getString(
                com.drasatra.tpandroid.accountablepayments.R.string.negative_amount,
                totalAmount.value!!
            )

            else -> context.getString(
                com.drasatra.tpandroid.accountablepayments.R.string.usd,
                totalAmount.value!!
            )
        }

        // A request is struck through when either it or its attached payment is canceled or
        // refused, while scheduled and standard payments look only at their own status.
        val status = payment.transactionStatus
        val isCanceledOrRefused = status.isCanceled || status.isRefused
        val attachedStatus = payment.attachedPayment?.transactionStatus
        val isAttachedCanceledOrRefused =
            attachedStatus != null && (attachedStatus.isCanceled || attachedStatus.isRefused)

        amountStrike.value = when (payment.type) {
            PaymentType.Request -> isCanceledOrRefused || isAttachedCanceledOrRefused
            PaymentType.ScheduledPayment, PaymentType.StandardPayment -> isCanceledOrRefused
            PaymentType.Unknown -> false
        }

        // Holds a theme attribute id, not a resolved colour; only Processed payments get the
        // incoming or outgoing colour, chosen by direction.
        amountStatusColor.value = if (payment.transactionStatus == StandardTransactionStatus.Processed) {
            if (payment.transferDirection == TransferDirection.Incoming) {
                R.attr.textColorIncomingPayment
            } else {
                R.attr.textColorOutgoingPayment
            }
        } else {
            android.R.attr.textColorPrimary
        }
    }

    private fun setupTransactionUi() {
        transactionState.value = PaymentUiUtils.getTransactionStatusText(payment)
    }

    /**
     * Takes the first funding source whose id equals the source id, or the destination id when
     * that is non-null.
     */
    private fun setupFundingSourceUi() {
        val allFundingSources = paymentsService.allFundingSources
        val fundingSource = allFundingSources.find {
            val tempTargetId = it.id
            when {
                payment.sourceFundingSourceId == tempTargetId -> return@find true
                payment.destinationFundingSourceId?.let { it2 -> tempTargetId == it2 } == true -> {
                    return@find true
                }
                else -> return@find false
            }
        }

        // A missing match or a null name hides the section and returns early, leaving the name and
        // label fields untouched; nothing here sets the section back to visible.
        if (fundingSource?.name == null) {
            fundingSourceVisibility.value = View.GONE
            return
        }
        fundingSourceName.value = fundingSource.name
        // Outgoing transfers are labelled payment_method; other requests get deposit_to and
        // everything else deposited_to, which relies on setPayment having set isRequest first.
        fundingSourceText.value = when {
            payment.transferDirection == TransferDirection.Outgoing ->
                com.drasatra.tpandroid.accountablepayments.R.string.payment_method
            isRequest.value == true -> com.drasatra.tpandroid.accountablepayments.R.string.deposit_to
            else -> com.drasatra.tpandroid.accountablepayments.R.string.deposited_to
        }
    }

    /**
     * Cancels the root scheduled payment or the root's linked scheduled payment; with neither,
     * only a warning is logged. Loading shows on subscribe and hides on completion or error; an
     * error also shows the API error and dismisses the details.
     */
    fun onCancelClicked() {
        val scheduledPaymentId: Int? = if (rootPayment.type == PaymentType.ScheduledPayment) {
            rootPayment.id
        } else {
            rootPayment.scheduledPayment?.id
        }

        scheduledPaymentId?.let {
            paymentsService.cancelScheduledPayment(scheduledPaymentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { postDisplayedLoadingState() }
                .doOnComplete { postHiddenLoadingState() }
                .doOnError { postHiddenLoadingState() }
                .subscribeBy(
                    onError = {
                        Logger.i(throwable = it) { "Error cancelling payment." }
                        showApiError(it)
                        onUiStateUpdated.value = DismissDetailsUiState
                    },
                    onComplete = {
                        onUiStateUpdated.value = ScheduledPaymentCancelledUiState
                    }
                ).addTo(disposable)
        } ?: Logger.w { "Attempting to cancel payment not of type Scheduled Payment" }
    }

    /**
     * A request or standard payment is judged by its attached scheduled payment, via recursion
     * with isAttachedPayment set. For example, an active, outgoing, non-recurring scheduled root
     * gives UNKNOWN without history, then CANCELLABLE_SCHEDULED_PAYMENT if history is empty, or
     * NOT_CANCELLABLE if history has entries.
     */
    private fun getCancelStateForPayment(
        payment: Payment,
        paymentHistoryList: List<Payment>?,
        isAttachedPayment: Boolean = false
    ): Int {
        val status = payment.transactionStatus
        val isOutgoing = payment.transferDirection == TransferDirection.Outgoing
        val isIncoming = payment.transferDirection == TransferDirection.Incoming
        val attachedPayment = payment.attachedPayment

        return when (payment.type) {
            PaymentType.Request -> {
                when {
                    !status.isActive -> {
                        CANCEL_STATE_NOT_CANCELLABLE
                    }
                    isIncoming && attachedPayment == null -> {
                        CANCEL_STATE_CANCELLABLE_REQUEST
                    }
                    isOutgoing && attachedPayment?.type == PaymentType.ScheduledPayment -> {
                        // Without history, an attached non-recurring scheduled payment hits the
                        // isAttachedPayment branch and returns NOT_CANCELLABLE, which
                        // setupCancelButton stores, so the later history-based evaluation is
                        // skipped.
                        getCancelStateForPayment(attachedPayment, paymentHistoryList, true)
                    }
                    else -> {
                        CANCEL_STATE_NOT_CANCELLABLE
                    }
                }
            }

            PaymentType.StandardPayment -> {
                when {
                    isOutgoing && attachedPayment?.type == PaymentType.ScheduledPayment -> {
                        getCancelStateForPayment(attachedPayment, paymentHistoryList, true)
                    }
                    else -> {
                        CANCEL_STATE_NOT_CANCELLABLE
                    }
                }
            }
            PaymentType.ScheduledPayment -> {
                when {
                    !status.isActive || isIncoming -> {
                        CANCEL_STATE_NOT_CANCELLABLE
                    }
                    // Checked before history, so an active outgoing recurring schedule is
                    // cancellable even while its history is still loading.
                    payment.isRecurring -> {
                        CANCEL_STATE_CANCELLABLE_REPEATING_PAYMENTS
                    }
                    // A non-null list means history has loaded; any entry there makes the schedule
                    // not cancellable.
                    paymentHistoryList != null -> {
                        if (paymentHistoryList.isEmpty()) {
                            CANCEL_STATE_CANCELLABLE_SCHEDULED_PAYMENT
                        } else {
                            CANCEL_STATE_NOT_CANCELLABLE
                        }
                    }
                    isAttachedPayment -> {
                        CANCEL_STATE_NOT_CANCELLABLE
                    }
                    else -> {
                        // UNKNOWN here means the decision waits for payment history.
                        CANCEL_STATE_UNKNOWN
                    }
                }
            }

            PaymentType.Unknown -> {
                CANCEL_STATE_NOT_CANCELLABLE
            }
        }
    }

    /**
     * Empty hooks for subclasses; positiveButtonText and negativeButtonText are never set in this
     * class.
     */
    open fun onPositiveButtonClicked() { }

    open fun onNegativeButtonClicked() { }

    /**
     * CANCEL_STATE_UNKNOWN (-1) is the only value that lets setupCancelButton evaluate again.
     */
    companion object {
        private const val CANCEL_STATE_UNKNOWN = -1
        private const val CANCEL_STATE_NOT_CANCELLABLE = 0
        private const val CANCEL_STATE_CANCELLABLE_REQUEST = 1
        private const val CANCEL_STATE_CANCELLABLE_SCHEDULED_PAYMENT = 2
        private const val CANCEL_STATE_CANCELLABLE_REPEATING_PAYMENTS = 3
    }
}
