/*
 * Drives a dialog that emails a conversation report to an address prefilled from the stored
 * account. onViewCreated seeds emailAddress, sendButtonEnabled derives validity from it, and
 * onSendEmailClicked gates on that flag before sendEmail calls the messaging service on the IO
 * scheduler. Each outcome posts a one-shot result event holding a message and a success flag, then
 * a dismissal event, with loading shown on subscribe and hidden on completion.
 */
package com.drasatra.tpandroid.messaging.ui.emailmessagingrecord

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.drasatra.tpandroid.core.messaging.manager.MessagingService
import com.drasatra.tpandroid.core.messaging.model.ConversationReportResult
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.messaging.R
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.RegexUtils
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveEvent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import dagger.hilt.android.lifecycle.HiltViewModel
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class EmailMessagingRecordDialogViewModel @Inject constructor(
    private val prefs: SharedPrefs,
    private val messagingService: MessagingService,
    private val errorMessagesProvider: ErrorMessagesProvider,
    private val resourcesProvider: ResourcesProvider,
    @MainDispatcher mainDispatcher: CoroutineDispatcher,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    /**
     * Conversation to report; while it is null, sendEmail returns without making any request.
     */
    var threadId: Int? = null

    private val _emailAddress = MutableLiveData<String>()
    /**
     * Exposed as MutableLiveData, so holders can also write the address; each new value re-runs
     * the sendButtonEnabled mapping while that is observed.
     */
    val emailAddress: MutableLiveData<String>
        get() = _emailAddress

    //receives a dismissal event once the send request has completed
    private val _emailRecordDialogState = MutableLiveData<LiveEvent<DismissUiState>>()
    val emailRecordDialogState: LiveData<LiveEvent<DismissUiState>>
        get() = _emailRecordDialogState

    private val _emailRecordActionResult = MutableLiveData<LiveEvent<EmailMessagingRecordDialogResult>>()
    val emailRecordActionResult: LiveData<LiveEvent<EmailMessagingRecordDialogResult>>
        get() = _emailRecordActionResult

    /**
     * True only when the current address passes RegexUtils.isValidEmail; as a map it computes only
     * while observed, so its value stays null before an observer attaches.
     */
    val sendButtonEnabled: LiveData<Boolean> = emailAddress.map {
        RegexUtils.isValidEmail(it)
    }

    fun onViewCreated() {
        // postValue applies the stored account email on the main thread, possibly after this
        // returns; with no account info the posted value is null.
        _emailAddress.postValue(prefs.getAccountInfo()?.email)
    }

    fun onSendEmailClicked() {
        // A null value counts as disabled, so the click is ignored until the mapping has produced
        // true.
        if (sendButtonEnabled.value == true) {
            sendEmail()
        }
    }

    private fun sendEmail() {
        threadId?.let { threadId ->
            val email = emailAddress.value ?: return
            if (!RegexUtils.isValidEmail(email)) {
                //invalid state, this shouldn't happen since we should prevent clicks to send when email is invalid
                return
            }

            disposable.add(
                messagingService.sendEmailReport(threadId, email)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // Runs on subscription, before the request starts, so loading shows while
                        // the IO work is pending.
                        postDisplayedLoadingState()
                    }
                    .doOnError { throwable ->
                        postHiddenLoadingState()
                        // On error the result carries the text errorMessagesProvider maps from
                        // that throwable, with success false, and the dialog is then dismissed.
                        postLiveEvent(
                            _emailRecordActionResult,
                            EmailMessagingRecordDialogResult(
                                errorMessagesProvider.getErrorMessage(throwable),
                                false,
                            )
                        )
                        // doOnError does not consume the error, so after this dismissal it still
                        // reaches subscribeBy's onError, which also posts a UI error state.
                        postLiveEvent(_emailRecordDialogState, DismissUiState)
                    }
                    .doOnSuccess { conversationReportResult ->
                        postHiddenLoadingState()
                        when (conversationReportResult) {
                            is ConversationReportResult.Success -> {
                                postLiveEvent(
                                    _emailRecordActionResult,
                                    EmailMessagingRecordDialogResult(
                                        resourcesProvider.getString(
                                            R.string.email_record_result_snackbar,
                                            email
                                        ),
                                        true,
                                    )
                                )
                            }
                            is ConversationReportResult.Failure -> {
                                // A failure with isNewMessageUnread set gets the dedicated email
                                // error string; any other failure gets the generic message, both
                                // with flag false.
                                val snackbarMessage = if (conversationReportResult.isNewMessageUnread) {
                                    resourcesProvider.getString(R.string.email_result_error_message)
                                } else {
                                    errorMessagesProvider.genericErrorMessage
                                }
                                postLiveEvent(
                                    _emailRecordActionResult,
                                    EmailMessagingRecordDialogResult(
                                        snackbarMessage,
                                        false,
                                    )
                                )
                            }
                        }
                        // Posted after the result event in both branches, so observers receive the
                        // outcome before the dismissal.
                        postLiveEvent(_emailRecordDialogState, DismissUiState)
                    }
                    .subscribeBy(
                        onError = { error ->
                            //surface the error as a UI error state
                            postUiErrorState(errorMessagesProvider.getErrorMessage(error))
                        }
                    )
            )

        }


    }
}
