/*
 * Fetches the video-calling terms as soon as it is created, remembers their id and accepts that
 * same id on request. Both calls run on the IO scheduler and deliver on the main thread,
 * publishing either a terms state or an error message.
 */
package com.drasatra.tpandroid.calling.ui.termsofservice

import com.drasatra.tpandroid.calling.service.CallingService
import com.drasatra.tpandroid.utilities.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class VideoCallingTermsOfServiceViewModel @Inject constructor(private val callingService: CallingService) : BaseViewModel() {

    /**
     * Stays null until the fetch succeeds; accepting before then, or after a failed fetch, does
     * nothing.
     */
    private var termsOfServiceId: Int? = null

    init {
        getTermsOfServiceText()
    }

    private fun getTermsOfServiceText() {
        disposable.add(callingService.getVideoCallingTermsOfService()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Stored before the text is published, so an accept triggered once the text is
                // visible has an id to send.
                termsOfServiceId = it.itemId
                onUiStateUpdated.value = OnTermsOfServiceTextUpdatedUiState(it.text)
            }, {
                // Throwable.message can be null, and it is passed on unchanged.
                postUiErrorState(it.message)
            }))
    }

    fun acceptGeneralTermsOfService() {
        termsOfServiceId?.let {
            disposable.add(callingService.acceptVideoCallingTermsOfService(itemId = it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onUiStateUpdated.value = OnTermsOfServiceAcceptedUiState
                }, {
                    postUiErrorState(it.message)
                }))
        }
    }
}
