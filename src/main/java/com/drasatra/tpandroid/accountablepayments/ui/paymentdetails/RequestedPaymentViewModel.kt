package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails

import android.content.Context
import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.model.payments.isIncomingPaymentRequest
import com.drasatra.tpandroid.core.accountablepayments.model.payments.isPaymentRequestToCoparent
import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService
import com.drasatra.tpandroid.core.networking.manager.BadgeManager
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Details of a payment request, with the answers it allows: a request from the co-parent can be paid or declined, a
 * request sent to the co-parent can be cancelled or the co-parent reminded of it.
 */
@HiltViewModel
class RequestedPaymentViewModel @Inject constructor(
    paymentsService: PaymentsService,
    badgeManager: BadgeManager,
    prefs: SharedPrefs,
    resourcesProvider: ResourcesProvider,
    savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context
) : PaymentDetailsViewModel(paymentsService, badgeManager, prefs, resourcesProvider, savedStateHandle, context) {

    private lateinit var requestedPayment: Payment

    override fun setPayment(context: Context, payment: Payment) {
        // Set before the base class runs updateUi, which reads it.
        requestedPayment = payment
        super.setPayment(context, payment)
    }

    override fun updateUi(context: Context) {
        super.updateUi(context)
        when {
            requestedPayment.isIncomingPaymentRequest() -> {
                positiveButtonText.value = R.string.pay
                negativeButtonText.value = R.string.decline
                buttonVisibility.value = View.VISIBLE
            }
            requestedPayment.isPaymentRequestToCoparent() -> {
                positiveButtonText.value = R.string.remind
                negativeButtonText.value = R.string.cancel_request
                buttonVisibility.value = View.VISIBLE
            }
            else -> buttonVisibility.value = View.GONE
        }
    }

    /**
     * Paying hands the request back to the payments list, which opens the send screen for it; a request sent to the
     * co-parent gets a reminder instead.
     */
    override fun onPositiveButtonClicked() {
        if (requestedPayment.isIncomingPaymentRequest()) {
            onUiStateUpdated.value = PaymentRequestAcceptedUiState(requestedPayment)
        } else if (requestedPayment.isPaymentRequestToCoparent()) {
            remindCoparent()
        }
    }

    /**
     * Declining or cancelling is confirmed (with an optional note) in the update payment dialog the list opens.
     */
    override fun onNegativeButtonClicked() {
        if (requestedPayment.isIncomingPaymentRequest()) {
            onUiStateUpdated.value = PaymentRequestDeclinedUiState(requestedPayment)
        } else if (requestedPayment.isPaymentRequestToCoparent()) {
            onUiStateUpdated.value = PaymentRequestCancelledUiState(requestedPayment)
        }
    }

    private fun remindCoparent() {
        paymentsService.notifyForPaymentRequest(requestedPayment.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { postDisplayedLoadingState() }
            .doOnTerminate { postHiddenLoadingState() }
            .subscribeBy(
                onError = {
                    Logger.i(throwable = it) { "Unable to remind co-parent of the request." }
                    if (it is TPApiException) showApiError(it) else postUiErrorState(it.message)
                },
                onComplete = { showSnackbar(R.string.coparent_notified) }
            ).addTo(disposable)
    }
}
