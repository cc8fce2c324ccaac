/*
 * Holds request-payment screen state on top of BasePaymentViewModel and decides whether the form
 * is enabled. It combines two inputs: whether the coparent's account has an issue and whether the
 * user has funding sources. The fragment passes the navigation flag to onViewCreated, which feeds
 * coparentAccountHasIssue and, through uiEnabled, both visibility streams. Confirming a request
 * posts nav directions to the confirm dialog, and a completed result navigates up.
 */
package com.drasatra.tpandroid.accountablepayments.ui.requestpayment

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.drasatra.tpandroid.accountablepayments.ui.base.BasePaymentViewModel
import com.drasatra.tpandroid.accountablepayments.ui.confirmrequest.ConfirmRequestArgs
import com.drasatra.tpandroid.accountablepayments.ui.confirmrequest.ConfirmRequestResult
import com.drasatra.tpandroid.core.accountablepayments.model.confirmrequest.RequestInfo
import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService
import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs
import com.drasatra.tpandroid.utilities.view.ViewUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class RequestPaymentViewModel @Inject constructor(
    paymentsService: PaymentsService,
    debugSharedPrefs: DebugSharedPrefs,
    savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context
) : BasePaymentViewModel(paymentsService, savedStateHandle, debugSharedPrefs, context) {
    /**
     * Starts false, so the issue view stays hidden until onViewCreated supplies the real flag.
     */
    private val coparentAccountHasIssue = MutableLiveData(false)
    val coparentIssueVisibility = coparentAccountHasIssue.map {
        ViewUtils.toVisibility(it)
    }

    /**
     * The form is enabled only when there is no coparent issue and userHasFundingSources is
     * exactly true, so a null funding value counts as disabled. Each source recomputes the value
     * from the other's current value. For example, no issue with funding true gives true, and
     * either input changing then gives false.
     */
    val uiEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>(true).apply {
        addSource(coparentAccountHasIssue) { coparentHasIssue ->
            this.value = !coparentHasIssue && userHasFundingSources.value == true
        }

        this.addSource(userHasFundingSources) { userHasPaymentMethod ->
            this.value = userHasPaymentMethod && coparentAccountHasIssue.value != true
        }
    }

    val disabledScrimVisibility = uiEnabled.map {
        ViewUtils.toVisibility(!it)
    }

    fun onViewCreated(coparentHasIssue: Boolean) {
        super.onViewCreated()
        // postValue applies the flag later on the main thread, so uiEnabled and the visibilities
        // update after this call returns.
        coparentAccountHasIssue.postValue(coparentHasIssue)
    }

    fun onConfirmRequest(requestInfo: RequestInfo) = openConfirmRequestDialog(requestInfo)

    fun onConfirmRequestResult(result: ConfirmRequestResult) {
        // A result whose requestCompleted is false keeps the user on this screen.
        if (result.requestCompleted) navigateUp()
    }

    private fun openConfirmRequestDialog(requestInfo: RequestInfo) {
        postNavDirections(
            RequestPaymentFragmentDirections.openConfirmRequestDialog(
                ConfirmRequestArgs(
                    requestInfo
                )
            )
        )
    }
}
