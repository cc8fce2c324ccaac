/*
 * Backs the confirm-payment screen. setSendPaymentInfo takes a SendPaymentInfo and copies its
 * fields into LiveData that the layout binds to. onRequestConfirmed then sends that same object
 * through PaymentsService. One value, loadingVisibility, drives the spinner, the view beside it
 * and the send button together. Success is reported two ways, through sendSuccessful and by
 * emitting SendPaymentSuccessUiState, while failures go to the error display inherited from
 * BaseViewModel.
 */
package com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.drasatra.tpandroid.core.accountablepayments.models.sendpayment.SendPaymentInfo
import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.tracking.constants.ActionEvent
import com.drasatra.tpandroid.core.tracking.constants.TrackingFeatureNames
import com.drasatra.tpandroid.core.tracking.models.ActionTrackingEvent
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.view.ViewUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
internal class ConfirmSendPaymentViewModel @Inject constructor(
    private val paymentsService: PaymentsService,
    private val trackingService: TrackingService,
    prefs: SharedPrefs,
) : BaseViewModel() {

    /**
     * Starts false and is only ever set to true, once a send completes.
     */
    private val _sendSuccessful = MutableLiveData(false)
    val sendSuccessful: LiveData<Boolean> = _sendSuccessful

    /**
     * setSendPaymentInfo must set this before onRequestConfirmed, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sendPaymentInfo: SendPaymentInfo

    val amount = MutableLiveData<Float>()
    val coparentName = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val fee = MutableLiveData<Float>()
    val fundingAccount = MutableLiveData<String>()
    val requestDate = MutableLiveData<String>()

    private val recurring = MutableLiveData(false)
    val recurringVisibility = recurring.map(ViewUtils.Companion::toVisibility)

    val loadingVisibility = MutableLiveData(View.INVISIBLE)
    /**
     * Mirrors the spinner: VISIBLE while the spinner is INVISIBLE or GONE, and GONE while the
     * spinner shows.
     */
    val loadingGoneMarginVisibility = loadingVisibility.map { if (it != View.VISIBLE) View.VISIBLE else View.GONE }

    /**
     * Only INVISIBLE counts as idle, which matches the two values sendPayment writes, so the
     * button stays disabled while a request is in flight.
     */
    val sendButtonEnabled = loadingVisibility.map { it == View.INVISIBLE }

    init {
        // Falls back to an empty string when no account info is stored.
        coparentName.value = prefs.getAccountInfo()?.coparentName ?: ""
    }

    fun setSendPaymentInfo(sendPaymentInfo: SendPaymentInfo) {
        this.sendPaymentInfo = sendPaymentInfo
        amount.value = sendPaymentInfo.amount
        description.value = sendPaymentInfo.description
        fee.value = sendPaymentInfo.fee
        fundingAccount.value = sendPaymentInfo.fundingSourceName
        requestDate.value = sendPaymentInfo.scheduledTime
        // A null repeat flag counts as not recurring. This value is posted rather than set, so it
        // arrives on the main thread after the other fields.
        recurring.postValue(sendPaymentInfo.repeat == true)
    }

    /**
     * Sends whatever info was last passed to setSendPaymentInfo.
     */
    fun onRequestConfirmed() {
        sendPayment()
    }

    private fun sendPayment() {
        // The request runs on the io scheduler, and the steps after observeOn run on the main
        // thread. doOnSubscribe runs on the subscribing thread, showing the spinner as soon as the
        // call starts. Both terminal paths hide the spinner before the subscriber's handlers run.
        // The subscription is collected in the disposable inherited from BaseViewModel.
        paymentsService.sendPayment(sendPaymentInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingVisibility.value = View.VISIBLE }
            .doOnComplete { loadingVisibility.value = View.INVISIBLE }
            .doOnError { loadingVisibility.value = View.INVISIBLE }
            .subscribeBy(
                onError = {
                    showApiError(it)
                    Logger.i(throwable = it) { "Unable to send payment." }
                },
                onComplete = {
                    trackingService.trackEvent(ActionTrackingEvent(ActionEvent.SuccessfulTransfer, TrackingFeatureNames.Payments))
                    _sendSuccessful.postValue(true)
                    onUiStateUpdated.postValue(SendPaymentSuccessUiState)
                }
            )
            .addTo(disposable)
    }
}
