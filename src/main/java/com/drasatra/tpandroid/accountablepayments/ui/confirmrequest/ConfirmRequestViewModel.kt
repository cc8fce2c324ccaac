/*
 * Holds the display and loading state for the confirm-request dialog and sends the request.
 * setRequestInfo must run before onRequestConfirmed, because it fills the lateinit requestInfo
 * that the send reads. setRequestInfo also copies the amount, description and funding source into
 * LiveData. onRequestConfirmed calls createIncomingTransferRequest in the background and shows
 * loading while it runs. On completion it sets requestCompleted and emits
 * RequestPaymentSuccessUiState; on error it posts an error state with the exception message.
 */
package com.drasatra.tpandroid.accountablepayments.ui.confirmrequest

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.drasatra.tpandroid.core.accountablepayments.model.confirmrequest.RequestInfo
import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.DateTimeUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Handles logic for the ConfirmRequestFragment
 */
@HiltViewModel
class ConfirmRequestViewModel @Inject constructor(
    private val paymentsService: PaymentsService,
    prefs: SharedPrefs
) : BaseViewModel() {

    /*-----------------*/
    /* Fields          */
    /*-----------------*/

    private lateinit var requestInfo: RequestInfo

    // Display fields
    val amount = MutableLiveData<Float>()
    val coparentName = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val fundingAccount = MutableLiveData<String>()
    val requestDate = MutableLiveData<String>()

    // Loading
    val loadingVisibility = MutableLiveData(View.INVISIBLE)
    /**
     * VISIBLE maps to 8 and any other value to 0. For example, the initial INVISIBLE gives 0.
     */
    val loadingGoneMarginVisibility: LiveData<Int> = loadingVisibility.map {
        if (it == View.VISIBLE) 8 else 0
    }

    /**
     * False while loadingVisibility is VISIBLE, that is, from subscription until the send
     * completes or fails.
     */
    val sendButtonEnabled: LiveData<Boolean> = loadingVisibility.map {
        it == View.INVISIBLE
    }

    // Request Completion
    private val _requestCompleted = MutableLiveData<Boolean?>(null)
    /**
     * Exposed read-only, and only onRequestConfirmed writes it. It stays null until a send
     * completes.
     */
    val requestCompleted: LiveData<Boolean?>
        get() = _requestCompleted

    /*-----------------*/
    /* Init            */
    /*-----------------*/

    init {
        // Falls back to an empty string when no account info is stored.
        coparentName.value = prefs.accountInfo?.coparentName ?: ""
    }

    /*--------------------*/
    /* Public Methods     */
    /*--------------------*/

    /**
     * Sets the request info for confirmation.
     */
    fun setRequestInfo(requestInfo: RequestInfo) {
        this.requestInfo = requestInfo

        amount.value = requestInfo.amount
        description.value = requestInfo.description
        fundingAccount.value = requestInfo.fundingSourceName
        // requestDate comes from DateTimeUtils.getDateNow(), not from the RequestInfo.
        requestDate.value = DateTimeUtils.getDateNow()
    }

    /**
     * Sends request with the request info from setRequestInfo()
     */
    fun onRequestConfirmed() {
        // The service call runs on the io scheduler, and its callbacks return to the main thread
        // so the setValue calls run there. Loading is reset on both completion and error, and the
        // subscription is added to disposable.
        paymentsService.createIncomingTransferRequest(requestInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingVisibility.value = View.VISIBLE }
            .doOnComplete { loadingVisibility.value = View.INVISIBLE }
            .doOnError { loadingVisibility.value = View.INVISIBLE }
            .subscribeBy(
                onError = { postUiErrorState(it.message) },
                onComplete = {
                    _requestCompleted.postValue(true)
                    onUiStateUpdated.value = RequestPaymentSuccessUiState
                }
            ).addTo(disposable)
    }
}
