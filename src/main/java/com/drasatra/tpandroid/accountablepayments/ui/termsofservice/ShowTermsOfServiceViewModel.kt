/*
 * Loads terms of service text from PaymentsService off the main thread and turns the result into
 * screen state. A loading indicator is shown while the request runs. Success makes the content
 * visible and adds a downloaded-text state, while failure shows an error message and then
 * navigates up. Each onViewCreated call starts a new request.
 */
package com.drasatra.tpandroid.accountablepayments.ui.termsofservice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ShowTermsOfServiceViewModel @Inject constructor(
    private val paymentsService: PaymentsService,
    private val errorMessagesProvider: ErrorMessagesProvider
) : BaseViewModel() {
    /**
     * Starts false so content stays hidden until a load succeeds; only the success path sets it to
     * true.
     */
    private val _isContentVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val isContentVisible: LiveData<Boolean>
        get() = _isContentVisible

    private var termsOfServiceId: Int? = null

    fun onViewCreated() {
        loadTermsOfServiceText()
    }

    private fun loadTermsOfServiceText() {
        postDisplayedLoadingState()
        // Work runs on the IO scheduler and callbacks on the main thread, which lets onSuccess
        // assign the state with value instead of postValue; the subscription is added to the base
        // disposable container.
        paymentsService.getDwollaTermsOfService()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    postHiddenLoadingState()
                    val errorMessage = errorMessagesProvider.getErrorMessage(throwable)
                    postUiErrorState(errorMessage)
                    navigateUp()
                    Logger.i(throwable = throwable) { "Failed to load Dwolla ToS" }
                },
                onSuccess = { termsOfService ->
                    postHiddenLoadingState()
                    _isContentVisible.postValue(true)
                    termsOfServiceId = termsOfService.itemId
                    onUiStateUpdated.value = TermsOfServiceDownloadedUiState(termsOfService.text)
                }
            )
            .addTo(disposable)
    }

    fun onBackPressed() {
        navigateUp()
    }
}
