/*
 * Holds the confirm dialog's state as LiveData for data binding and runs the payment request.
 * initialize fills the amount, funding account name, ids and displayed payment date.
 * onRequestConfirmed then calls payNegativeBalance on an IO thread and shows the loading indicator
 * while it runs. On completion it sets balancePaid and posts the completed UI state; on failure it
 * posts an error state.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService
import com.drasatra.tpandroid.core.accountablepayments.util.PaymentsDateTimeUtils
import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs
import com.drasatra.tpandroid.utilities.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDate
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ConfirmPayBalanceViewModel @Inject constructor(
    private val paymentsService: PaymentsService,
    private val debugPrefs: DebugSharedPrefs
) :
    BaseViewModel() {
    val amount = MutableLiveData(0F)
    val fundingAccount = MutableLiveData("")
    val loadingVisibility = MutableLiveData(View.INVISIBLE)

    var fee = 0F
        private set

    /**
     * Stays null until a payment completes; the fragment reads it in onDetach to decide whether to
     * send a result.
     */
    private val _balancePaid = MutableLiveData<Boolean?>(null)
    val balancePaid: LiveData<Boolean?>
        get() = _balancePaid

    private var fundingSourceId = 0
    private var negativeBalanceId = 0

    // The send button stays disabled while a request is in progress.
    val sendButtonEnabled = loadingVisibility.map { it == null || it != View.VISIBLE }

    val requestDate = MutableLiveData("")

    fun initialize(amount: Float, fundingSourceId: Int, negativeBalanceId: Int) {
        this.amount.value = amount
        this.negativeBalanceId = negativeBalanceId

        this.fundingSourceId = fundingSourceId
        // lookupFundingSource returns its result directly, so it runs on the thread that calls
        // initialize.
        fundingAccount.value = paymentsService.lookupFundingSource(fundingSourceId).name

        this.requestDate.value = PaymentsDateTimeUtils.getPaymentDate(LocalDate.now())
    }

    /**
     * amount starts at 0F and is never set to null here, so the !! holds.
     */
    fun onRequestConfirmed() {
        // The loading callbacks use setValue, which needs the main thread: doOnComplete and
        // doOnError run after observeOn, and doOnSubscribe runs on the thread calling this method.
        paymentsService.payNegativeBalance(
            negativeBalanceId,
            amount.value!!,
            fundingSourceId
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingVisibility.value = View.VISIBLE }
            .doOnComplete { loadingVisibility.value = View.GONE }
            .doOnError { loadingVisibility.value = View.GONE }
            .subscribeBy(
                onError = {
                    postUiErrorState(it.message)
                },
                onComplete = {
                    _balancePaid.postValue(true)
                    onUiStateUpdated.postValue(PayBalanceRequestCompletedUiState)
                }
            ).addTo(disposable)
    }
}
