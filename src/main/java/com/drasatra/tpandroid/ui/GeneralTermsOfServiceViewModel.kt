/*
 * Loads the terms text when created and sends accept requests, publishing each outcome as a UI
 * state. The fetched item id is kept so acceptance refers to the same terms that were shown. Both
 * calls run on the IO scheduler and deliver results on the main thread.
 */
package com.drasatra.tpandroid.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import com.drasatra.tpandroid.login.service.LoginService
import com.drasatra.tpandroid.utilities.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class GeneralTermsOfServiceViewModel @Inject constructor(
    private val loginService: LoginService
) : BaseViewModel() {

    /**
     * Stays null until the fetch succeeds, so accepting before then, or after a failed fetch, does
     * nothing.
     */
    private var termsOfServiceId: Int? = null

    init {
        getTermsOfServiceText()
    }

    private fun getTermsOfServiceText() {
        disposable.add(
            loginService.getGeneralTermsOfService()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    termsOfServiceId = it.itemId
                    onUiStateUpdated.value = OnTermsOfServiceTextUpdatedUiState(it.text)
                }, {
                    // Failures from either call go to postUiErrorState with the throwable's
                    // message, which may be null.
                    postUiErrorState(it.message)
                })
        )
    }

    fun acceptGeneralTermsOfService() {
        termsOfServiceId?.let {
            disposable.add(
                loginService.acceptGeneralTermsOfService(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        onUiStateUpdated.value = OnTermsOfServiceAcceptedUiState
                    }, {
                        postUiErrorState(it.message)
                    })
            )
        }
    }

}
