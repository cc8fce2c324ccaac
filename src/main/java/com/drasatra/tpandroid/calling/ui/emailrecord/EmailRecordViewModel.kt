/*
 * Holds the email field for the record dialog, prefilled from stored account info, and treats it
 * as sendable only while RegexUtils.isValidEmail accepts it. A send click with valid input and
 * both ids set calls the calling service on an IO thread. Loading is shown until the call ends.
 * Success posts DismissUiState, and failure posts an error with the throwable's message.
 */
package com.drasatra.tpandroid.calling.ui.emailrecord

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.drasatra.tpandroid.calling.service.CallingService
import com.drasatra.tpandroid.core.storage.constants.CallType
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.RegexUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class EmailRecordViewModel @Inject constructor(
    private val prefs: SharedPrefs,
    private val callingService: CallingService
) : BaseViewModel() {

    /**
     * These stay null until the fragment assigns them from the arguments, and sending is skipped
     * while either one is null.
     */
    var callType: CallType? = null
    var itemId: Int? = null
    val emailAddress = MutableLiveData<String>()

    val sendButtonEnabled: LiveData<Boolean>

    init {
        val accountInfo = prefs.getAccountInfo()
        // With no stored account info, the field starts as null.
        emailAddress.value = accountInfo?.email
        // The mapped LiveData only gets a value while it has an active observer, so
        // onSendEmailClicked depends on the bound layout observing it. Until then, a click does
        // nothing.
        sendButtonEnabled = emailAddress.map { text ->
            RegexUtils.isValidEmail(text)
        }
    }

    fun onSendEmailClicked() {
        if (sendButtonEnabled.value == true) {
            itemId?.let { id ->
                callType?.let { type ->
                    sendEmail()
                }
            }
        }
    }

    private fun sendEmail() {
        disposable.add(
            callingService.sendEmailReport(
                itemId!!,
                callType!!,
                emailAddress.value!!,
                true
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    postDisplayedLoadingState()
                }
                .doOnError {
                    postHiddenLoadingState()
                }
                .doOnSuccess {
                    postHiddenLoadingState()
                }
                .subscribe({
                    onUiStateUpdated.value = DismissUiState
                }, { throwable ->
                    postUiErrorState(throwable.message)
                })
        )
    }
}
