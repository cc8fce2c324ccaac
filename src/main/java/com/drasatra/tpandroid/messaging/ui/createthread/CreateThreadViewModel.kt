/*
 * Backs the screen for starting a new message thread, deriving the subject counter's text,
 * visibility and color and the send button's state and icon from the subject and message LiveData
 * held by the base class. onCreateView reads optional call log, video call and video voicemail ids
 * from the fragment arguments. onViewCreated starts the observer that keeps the subject-over-limit
 * flag current, so both calls must happen before a send for the ids and the subject check to take
 * effect. A send click validates the inputs, calls createThread off the main thread, then on
 * success tracks the event, refreshes conversations and navigates to the new thread; on failure it
 * posts an error state and re-enables the button.
 */
package com.drasatra.tpandroid.messaging.ui.createthread

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.drasatra.tpandroid.core.messaging.manager.MessagingService
import com.drasatra.tpandroid.core.tracking.constants.ActionEvent
import com.drasatra.tpandroid.core.tracking.constants.TrackingFeatureNames
import com.drasatra.tpandroid.core.tracking.models.ActionTrackingEvent
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.messaging.R
import com.drasatra.tpandroid.messaging.ui.base.BaseConversationViewModel
import com.drasatra.tpandroid.messaging.ui.base.MaxCharactersReachedUiState
import com.drasatra.tpandroid.utilities.IntentUtils
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.file.AppFileUtils
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class CreateThreadViewModel @Inject constructor(
    private val trackingService: TrackingService,
    messagingService: MessagingService,
    savedStateHandle: SavedStateHandle,
    resourcesProvider: ResourcesProvider,
    appFileUtils: AppFileUtils,
    intentUtils: IntentUtils,
    @MainDispatcher mainDispatcher: CoroutineDispatcher,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseConversationViewModel(
    messagingService,
    savedStateHandle,
    resourcesProvider,
    appFileUtils,
    intentUtils,
    ioDispatcher,
    mainDispatcher,
) {
    companion object {
        /**
         * Bundle keys read in onCreateView; the matching ids are attached to the new thread.
         */
        private const val ArgumentCallLogId = "com.drasatra.tpandroid.ArgumentCallLogItemId"
        private const val ArgumentVideoCallItemId = "com.drasatra.tpandroid.ArgumentVideoCallItemId"
        private const val ArgumentVideoVoicemailItemId = "com.drasatra.tpandroid.ArgumentVideoVoicemailItemId"
        const val MAX_TYPED_SUBJECT_CHAR_COUNT = 100
        const val MAX_SUBJECT_CHAR_COUNT = 100
        /**
         * The counter appears once the subject reaches this length: 74 characters gives 75 - 74 =
         * 1 > 0, so it stays hidden, while 75 gives 0 and it shows.
         */
        const val SUBJECT_CHAR_WARNING_THRESHOLD = 75
    }

    /**
     * These stay null unless the arguments carry a positive value, and are passed as is to
     * createThread.
     */
    private var callLogItemId: Int? = null
    private var videoCallItemId: Int? = null
    private var videoVoicemailItemId: Int? = null
    override var shouldSaveMessageDraft: Boolean = false
    /**
     * Only the observer in onViewCreated updates this flag, so it stays false until that observer
     * is started.
     */
    private val subjectCharacterLimitExceeded = MutableLiveData(false)
    val subjectCharacterCount: LiveData<Int> = subject.map { subject -> subject.length }
    val subjectCharacterCountVisibility: LiveData<Int> = subjectCharacterCount.map { charCount ->
        if (SUBJECT_CHAR_WARNING_THRESHOLD - charCount > 0) View.GONE else View.VISIBLE
    }

    /**
     * An over-limit subject switches the counter to the theme's error color; otherwise it uses the
     * secondary text color.
     */
    val subjectCharacterCountColorAttr: LiveData<Int> = subjectCharacterLimitExceeded.map { exceeded ->
        if (exceeded) android.R.attr.colorError else com.drasatra.tpandroid.core.ui.R.attr.textColorSecondary
    }

    /**
     * Starts true, is set false while a createThread request is in flight, and is set back to true
     * when the request ends.
     */
    private val _sendButtonEnabled = MutableLiveData(true)
    val sendButtonEnabled: LiveData<Boolean> get() = _sendButtonEnabled

    /**
     * Property initializers run in declaration order, so this has to stay below
     * _sendButtonEnabled, because the sources added in getSendButtonResId read sendButtonEnabled.
     */
    val sendButtonDrawable = getSendButtonResId()

    /**
     * Each of the three sources recomputes the icon from the current values of all three, so a
     * change to any one of them refreshes the drawable.
     */
    private fun getSendButtonResId(): LiveData<Int> {
        val buttonDrawable = MediatorLiveData<Int>()
        buttonDrawable.addSource(message) {
            buttonDrawable.value = getSendButtonResId(
                sendButtonEnabled.value,
                message.value,
                subject.value,
            )
        }
        buttonDrawable.addSource(subject) {
            buttonDrawable.value = getSendButtonResId(
                sendButtonEnabled.value,
                message.value,
                subject.value,
            )
        }
        buttonDrawable.addSource(sendButtonEnabled) { enabled ->
            buttonDrawable.value = getSendButtonResId(
                enabled,
                message.value,
                subject.value,
            )
        }
        return buttonDrawable
    }

    /**
     * A send with enabled = true, message "Hi" and a blank subject still gets the disabled icon;
     * all three conditions must pass for the enabled one.
     */
    private fun getSendButtonResId(buttonEnabled: Boolean?, message: String?, subject: String?): Int {
        return when {
            buttonEnabled != true || message.isNullOrBlank() || subject.isNullOrBlank() -> {
                com.drasatra.tpandroid.core.ui.R.drawable.ic_send_disabled
            }
            else -> com.drasatra.tpandroid.core.ui.R.drawable.ic_send_enabled
        }
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so the > 0 checks treat absent and zero ids alike
     * and leave the fields null.
     */
    fun onCreateView(arguments: Bundle?) {
        super.onCreateView()
        arguments?.getInt(ArgumentCallLogId)?.let {
            if (it > 0) {
                callLogItemId = it
            }
        }

        arguments?.getInt(ArgumentVideoCallItemId)?.let {
            if (it > 0) {
                videoCallItemId = it
            }
        }
        arguments?.getInt(ArgumentVideoVoicemailItemId)?.let {
            if (it > 0) {
                videoVoicemailItemId = it
            }
        }
    }

    @Suppress("CommentOverPrivateFunction", "CommentOverPrivateProperty")
    override fun onViewCreated(lifecycleOwner: LifecycleOwner) {
        super.onViewCreated(lifecycleOwner)
        // Posts only when the exceeded state changes: with a flag of false, a 101-character
        // subject gives 100 - 101 = -1, so true is posted, while further characters post nothing
        // until the length drops back to 100 or less.
        subjectCharacterCount.observe(lifecycleOwner) { characterCount ->
            characterCount!!
            val availableCharacters = MAX_SUBJECT_CHAR_COUNT - characterCount
            val newValue = subjectCharacterLimitExceeded.value == true
            val exceeded = availableCharacters < 0
            if (newValue && !exceeded || !newValue && exceeded) {
                subjectCharacterLimitExceeded.postValue(exceeded)
            }
        }
    }

    /**
     * The enabled check stops a second tap from starting another request while one is in flight.
     */
    override fun onClickSendMessage() {
        if (_sendButtonEnabled.value != true) return
        super.onClickSendMessage()
        if (!verifyInputs()) {
            return
        }
        // Disabled before the request so that repeated taps are ignored until a response or error
        // re-enables it.
        _sendButtonEnabled.postValue(false)
        // If the message or subject is null, the let chain yields null and the elvis branch
        // re-enables the button, because no request was started.
        message.value?.let { message ->
            subject.value?.let { subject ->
                disposable.add(
                messagingService.createThread(
                    subject,
                    message,
                    pendingAttachments,
                    pendingVaultItems,
                    callLogItemId,
                    videoCallItemId,
                    videoVoicemailItemId,
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { postDisplayedLoadingState() }
                    .doOnSuccess { postHiddenLoadingState() }
                    .doOnError { postHiddenLoadingState() }
                    .subscribe(
                        { response ->
                            response.run {
                                if (success) {
                                    // Handles the attachments sent with this request before the
                                    // thread id is stored and the navigation starts.
                                    onAttachmentUploadSuccess(pendingAttachments)
                                    // Stored so goToConversationUi can pass the new thread's id to
                                    // the conversation screen.
                                    threadId = response.threadID
                                    trackingService.trackEvent(
                                        ActionTrackingEvent(
                                            ActionEvent.MessagesConversationStarted,
                                            TrackingFeatureNames.Messaging,
                                        ),
                                    )
                                    updateConversations()
                                } else {
                                    // A server-supplied error message takes priority; without one,
                                    // the generic "not sent" string is used.
                                    onUiStateUpdated.value = errorMessage?.let {
                                        CreateErrorUiState(it)
                                    } ?: CreateErrorUiState(R.string.error_message_not_sent)
                                }
                            }
                            // Re-enabled after both outcomes so the user can retry or send again.
                            _sendButtonEnabled.postValue(true)
                        },
                        { throwable ->
                            Logger.d(throwable = throwable) {
                                "Failed to create a thread"
                            }
                            // A thrown error always shows the generic "not sent" message, whatever
                            // its cause.
                            onUiStateUpdated.value = CreateErrorUiState(R.string.error_message_not_sent)
                            _sendButtonEnabled.postValue(true)
                        },
                    ),
                )
            }
        } ?: _sendButtonEnabled.postValue(true)
    }

    /**
     * The thread already exists at this point, so navigation goes ahead whether the conversation
     * refresh completes or fails.
     */
    private fun updateConversations() {
        disposable.add(
            messagingService.updateConversations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { postDisplayedLoadingState() }
                .doOnComplete { postHiddenLoadingState() }
                .doOnError { postHiddenLoadingState() }
                .subscribe(
                    {
                        goToConversationUi()
                    },
                    {
                        goToConversationUi()
                    },
                ),
        )
    }

    /**
     * The subject becomes the thread title, so it must still be non-null here; verifyInputs has
     * already required a non-blank one.
     */
    private fun goToConversationUi() {
        val directions = CreateThreadFragmentDirections.actionCreateThreadFragmentToConversationFragment(
            threadId = threadId,
            lastReplyDateString = null,
            threadTitle = subject.value!!,
            journalMessage = null,
        )
        postNavDirections(directions)
    }

    /**
     * Every check runs without stopping at the first failure, so each applicable error state is
     * posted and the result is false if any check fails.
     */
    private fun verifyInputs(): Boolean {
        var valid = true
        // characterLimitExceeded is the message length flag kept by the base class, separate from
        // the subject flag checked next.
        if (characterLimitExceeded.value == true) {
            valid = false
            onUiStateUpdated.postValue(MaxCharactersReachedUiState)
        }
        if (subjectCharacterLimitExceeded.value == true) {
            valid = false
            onUiStateUpdated.postValue(MaxSubjectCharactersReachedUiState)
        }
        if (message.value.isNullOrBlank()) {
            valid = false
            onUiStateUpdated.postValue(MessageErrorUiState(R.string.error_enter_message))
        }
        if (subject.value.isNullOrBlank()) {
            valid = false
            onUiStateUpdated.postValue(SubjectErrorUiState(R.string.error_no_subject))
        }
        return valid
    }
}
