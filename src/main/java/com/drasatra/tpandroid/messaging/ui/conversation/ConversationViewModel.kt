/*
 * Drives a single secure-messaging conversation screen: it loads the thread header and messages,
 * shows or jumps to a target message, sends replies with attachments, and handles attachment
 * preview and download plus call and email-record navigation. The fragment calls onCreateView
 * first to set threadId, the target item and the draft, then onResume to fetch messages. Messages
 * from onResume are shown first and then trigger a load of earlier items from the service, whose
 * results come back through onMessagesUpdatedByMessagingService. isLoading, displayedItemId and
 * pendingDownloadMessage are shared between paths, so their set/reset order matters. Rx chains are
 * collected in the base disposable, and coroutines run in viewModelScope.
 */
package com.drasatra.tpandroid.messaging.ui.conversation

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.drasatra.tpandroid.core.messaging.manager.MessagingService
import com.drasatra.tpandroid.core.messaging.model.MessageResponseEvent
import com.drasatra.tpandroid.core.messaging.model.SecureMessagingThread
import com.drasatra.tpandroid.core.messaging.model.SecureThreadMessage
import com.drasatra.tpandroid.core.messaging.util.MessagesDateTimeUtils
import com.drasatra.tpandroid.core.networking.downloads.FileDownloadManager
import com.drasatra.tpandroid.core.networking.manager.BadgeManager
import com.drasatra.tpandroid.core.networking.models.BadgeType
import com.drasatra.tpandroid.core.networking.models.BadgeUpdateType
import com.drasatra.tpandroid.core.notifications.RealTimeNotificationHelper
import com.drasatra.tpandroid.core.notifications.models.NewMessageEvent
import com.drasatra.tpandroid.core.storage.constants.CallType
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.tracking.constants.ActionEvent
import com.drasatra.tpandroid.core.tracking.constants.TrackingFeatureNames
import com.drasatra.tpandroid.core.tracking.models.ActionTrackingEvent
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.core.ui.R as CoreUiR
import com.drasatra.tpandroid.messaging.R
import com.drasatra.tpandroid.messaging.ui.base.BaseAttachmentsCancellationAction
import com.drasatra.tpandroid.messaging.ui.base.BaseConversationViewModel
import com.drasatra.tpandroid.messaging.ui.base.MaxCharactersReachedUiState
import com.drasatra.tpandroid.messaging.ui.emailmessagingrecord.EmailMessagingRecordArgs
import com.drasatra.tpandroid.messaging.ui.emailmessagingrecord.EmailMessagingRecordDialogResult
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.IntentUtils
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.file.AppFileUtils
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle
import com.drasatra.tpandroid.utilities.remoteconfig.manager.RemoteConfigManager
import com.drasatra.tpandroid.utilities.savedstate.primitiveStateDelegate
import com.drasatra.tpandroid.utilities.uistate.LabelInToolbarUiState

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import dagger.hilt.android.lifecycle.HiltViewModel
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ConversationViewModel @Inject constructor(
    private val badgeManager: BadgeManager,
    private val prefs: SharedPrefs,
    private val notificationsHelper: RealTimeNotificationHelper,
    private val trackingService: TrackingService,
    private val errorMessagesProvider: ErrorMessagesProvider,
    private val downloadManager: FileDownloadManager,
    private val remoteConfigManager: RemoteConfigManager,
    messagingService: MessagingService,
    savedStateHandle: SavedStateHandle,
    resourcesProvider: ResourcesProvider,
    appFileUtils: AppFileUtils,
    intentUtils: IntentUtils,
    @MainDispatcher mainDispatcher: CoroutineDispatcher,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseConversationViewModel(
    messagingService = messagingService,
    savedStateHandle = savedStateHandle,
    resourcesProvider = resourcesProvider,
    appFileUtils = appFileUtils,
    intentUtils = intentUtils,
    mainDispatcher = mainDispatcher,
    ioDispatcher = ioDispatcher
) {

    /**
     * UNDEFINED_ITEM_ID (0) means no target item, and it also marks a missing thread or item id in
     * notification events.
     */
    companion object {
        private const val ARGUMENT_THREAD_ID = "com.drasatra.tpandroid.ArgumentThreadId"
        private const val KEY_SAVED_DISPLAYED_ITEM_ID_INT = "saved_displayed_item_id"
        private const val UNDEFINED_ITEM_ID = 0
    }

    val fullscreenVisibility = MutableLiveData(View.GONE)
    val newMessageVisibility = MutableLiveData(View.GONE)

    private val _sendButtonEnabled = MutableLiveData(true)
    private val _isEmailConversationEnabled = MutableLiveData<Boolean>()
    /**
     * Starts disabled and is recomputed whenever either the draft text or the enabled flag
     * changes; see the init block.
     */
    val sendButtonDrawable = MediatorLiveData(CoreUiR.drawable.ic_send_disabled)
    private val _imageAttachmentEvent = MutableLiveData<LiveEvent<File>>()

    private val _shouldScrollToBottom = MutableLiveData(true)
    private val _conversationItems = MutableLiveData<ConversationItems>()

    /**
     * Captured once at construction and compared with a thread's ownerId to decide whose first
     * name goes in the subtitle; getUserId instead rereads prefs on each call.
     */
    private val userId: Int? = prefs.getAccountInfo()?.userId
    /**
     * Registered when the view model is created and must be released through onDestroy, which
     * passes this same listener back to removeEventListener.
     */
    private val databaseListener = notificationsHelper.initialize()

    private var lastReplyDateString: String? = null
    private var secureMessagingThread: SecureMessagingThread? = null

    /**
     * Id of the message the list should scroll to; reset to UNDEFINED_ITEM_ID once a page
     * containing it has been shown, so later refreshes don't jump back.
     */
    private var displayedItemId: Int = UNDEFINED_ITEM_ID
    private var threadTitle: String = ""
    /**
     * Guards loadEarlierItems against overlapping requests; it is set before a load and cleared
     * only in setMessagesAndCompleteLoading or the targeted-load error path.
     */
    private var isLoading = false

    override var shouldSaveMessageDraft = false

    /**
     * Message whose attachment is shown fullscreen, carrying either a cached image file or a
     * download URL, and read by onDownloadAttachmentClick and closeFullscreen.
     */
    private var pendingDownloadMessage: SecureThreadMessage? = null

    /**
     * Kept in saved state so the Messages badge is decremented at most once for this screen, even
     * after the process is recreated.
     */
    private var hasUpdatedBadgeCount: Boolean? by savedStateHandle.primitiveStateDelegate(
        "has_updated_unseen_events"
    )
    /**
     * Stays false until a service update or targeted page load has been applied, so the
     * new-message button can't appear during the first load.
     */
    private var initialLoadComplete = false

    val onMessagesUpdatedByNotification: LiveData<NewMessageEvent>
        get() = notificationsHelper.onMessagesUpdated
    val onMessagesUpdatedByMessagingService: LiveData<MessageResponseEvent>
        get() = messagingService.onMessagesUpdated

    val sendButtonEnabled: LiveData<Boolean>
        get() = _sendButtonEnabled

    val isEmailConversationEnabled: LiveData<Boolean>
        get() = _isEmailConversationEnabled

    val imageAttachmentEvent: LiveData<LiveEvent<File>>
        get() = _imageAttachmentEvent

    val shouldScrollToBottom: LiveData<Boolean>
        get() = _shouldScrollToBottom
    val conversationItems: LiveData<ConversationItems>
        get() = _conversationItems

    /**
     * MediatorLiveData only recomputes for observed sources, so both inputs are registered and
     * each handler reads the other's current value.
     */
    init {
        sendButtonDrawable.addSource(message) { drawable ->
            sendButtonDrawable.value = determineSendButtonResource(_sendButtonEnabled.value, drawable)
        }
        sendButtonDrawable.addSource(sendButtonEnabled) { state ->
            sendButtonDrawable.value = determineSendButtonResource(state, message.value)
        }
    }

    /**
     * Enabled only when the flag is true and the text has a non-blank character; for example,
     * enabled with text "  " still gives ic_send_disabled, and a null flag counts as disabled.
     */
    private fun determineSendButtonResource(buttonEnabled: Boolean?, text: String?): Int =
        if (!(buttonEnabled == true && !text.isNullOrBlank())) {
            CoreUiR.drawable.ic_send_disabled
        } else {
            CoreUiR.drawable.ic_send_enabled
        }

    fun onDestroy() {
        notificationsHelper.removeEventListener(databaseListener)
    }

    /**
     * The button is shown only when the event has both ids, belongs to this thread, names an item
     * not already in the list, and the initial load is done; a duplicate event for a listed item
     * changes nothing.
     */
    fun onMessagesUpdatedByNotification(newMessage: NewMessageEvent) {
        val hasThreadIds = newMessage.threadId != UNDEFINED_ITEM_ID && newMessage.threadItemId != UNDEFINED_ITEM_ID
        val isSameThread = newMessage.threadId == threadId
        val isNewMessage = _conversationItems.value?.newMessages?.firstOrNull { it.itemId == newMessage.threadItemId } == null
        if (hasThreadIds && isSameThread && isNewMessage && initialLoadComplete) {
            newMessageVisibility.value = View.VISIBLE
        }
    }

    /**
     * Service results are always treated as completing the initial load, and no further
     * earlier-items request is chained from them.
     */
    fun onMessagesUpdatedByMessagingService(event: MessageResponseEvent) {
        if (event.ignore) {
            return
        }
        setOrLoadMoreResults(
            results = event.messages,
            latestReplyDate = null,
            overrideScroll = event.overrideScroll,
            shouldMarkInitialLoadAsCompleted = true
        )
    }

    private fun setMessagesAndCompleteLoading(
        newMessages: List<SecureThreadMessage>,
        overrideScroll: Boolean,
        shouldMarkInitialLoadAsCompleted: Boolean,
        scrollToIndex: Int? = null
    ) {
        // Counted against the currently shown list; for example, 20 shown and 25 received gives 5,
        // so the list scrolls to bottom, while a shorter or equal list leaves it in place.
        val newItemsCount = newMessages.size - (_conversationItems.value?.newMessages?.size ?: 0)

        // When the caller overrides scrolling, the previous scroll flag is kept as is.
        if (!overrideScroll) {
            _shouldScrollToBottom.value = newItemsCount > 0
        }

        if (shouldMarkInitialLoadAsCompleted) {
            initialLoadComplete = true
        }
        // A target index means the wanted item is now shown, so the saved key and displayedItemId
        // are cleared; the flag is true only when the target came from the arguments rather than
        // saved state.
        val isUpdateFromServiceWhenUserOpenedTargetMessage = if (scrollToIndex != null) {
            val wasNotSaved = savedStateHandle.remove<Any>(KEY_SAVED_DISPLAYED_ITEM_ID_INT) == null
            displayedItemId = UNDEFINED_ITEM_ID
            wasNotSaved
        } else false

        _conversationItems.value =
            ConversationItems(newMessages, scrollToIndex, isUpdateFromServiceWhenUserOpenedTargetMessage)

        // If we just replaced the entire dataset then check msg updated event data again to see if we need to show the
        // new loaded msg button
        onMessagesUpdatedByNotification.value?.let { onMessagesUpdatedByNotification(it) }

        isLoading = false
        postHiddenLoadingState()
    }

    /**
     * A null start date asks the service for the newest page rather than an older one.
     */
    fun onLoadNewMessagesClick() {
        messagingService.loadEarlierConversationItems(null, threadId, false)
        newMessageVisibility.value = View.GONE
        dismissNotification(threadId)
    }

    /**
     * Returns null when there is no creation date or no owner; an unparsable date only gives an
     * empty timestamp, and the subtitle is still built.
     */
    private fun getSubtitle(conversation: SecureMessagingThread): String? {
        val createdWhen = conversation.createdWhen
            ?: return null

        val createdWhenTimestamp = MessagesDateTimeUtils.getCreatedWhenTimestamp(createdWhen) ?: ""
        val createdByName = getConversationCreatedByName(conversation.ownerId)
            ?: return null

        return resourcesProvider.getString(R.string.conversation_subtitle, createdByName, createdWhenTimestamp)
    }

    /**
     * A null userId can't reach the second branch because a null owner already matched the first
     * one; a missing own first name becomes an empty string.
     */
    private fun getConversationCreatedByName(ownerId: Int?): String? = when (ownerId) {
        null -> null
        userId -> prefs.getAccountInfo()?.firstName ?: ""
        else -> prefs.getCoparentFirstName()
    }

    fun isFullscreenOpened() = fullscreenVisibility.value == View.VISIBLE

    fun onSwipeDownAtFirstItem() {
        loadEarlierItems(overrideScroll = true, getNextPage = true)
    }

    /**
     * With getNextPage the earliest shown message's entry date is the paging cursor; otherwise
     * null requests the newest page, as after sending a reply.
     */
    private fun loadEarlierItems(
        overrideScroll: Boolean,
        getNextPage: Boolean
    ) {
        if (isLoading) {
            return
        }
        isLoading = true

        postDisplayedLoadingState()

        val earliestDateFromAdapter = if (getNextPage) {
            _conversationItems.value?.newMessages?.firstOrNull()?.entryDateUtc
        } else {
            null
        }

        messagingService.loadEarlierConversationItems(earliestDateFromAdapter, threadId, overrideScroll)
    }

    fun onSwipeUpAtLastItem() {
        loadNewerConversationItems()
    }

    private fun loadNewerConversationItems() {
        Logger.d { "Reached the latest loaded message" }
    }

    /**
     * When attachments are pending, the user confirms first, and onAttachmentsCancellationConfirm
     * later performs the same navigation.
     */
    fun onVideoCallMenuItemSelected() {
        if (shouldShowPendingAttachmentWarning()) {
            showAttachmentsCancellationDialog(StartVideoCall)
            return
        }

        navigateToStartVideoCall()
    }

    private fun navigateToStartVideoCall() {
        val args = bundleOf(ARGUMENT_THREAD_ID to threadId)
        deeplinkTo(NavDeeplinkType.StartVideoCall, args)
    }

    fun onPhoneCallMenuItemSelected() {
        if (shouldShowPendingAttachmentWarning()) {
            showAttachmentsCancellationDialog(StartPhoneCall)
            return
        }

        navigateToStartPhoneCall()
    }

    private fun navigateToStartPhoneCall() {
        val args = bundleOf(ARGUMENT_THREAD_ID to threadId)
        deeplinkTo(NavDeeplinkType.StartPhoneCall, args)
    }

    fun onEmailConversationMenuItemSelected() {
        val action = ConversationFragmentDirections.goToEmailRecordDialog(
            EmailMessagingRecordArgs(threadId)
        )
        postNavDirections(action)
    }

    /**
     * Does nothing until updateToolbar has stored the thread.
     */
    fun onDetailsMenuItemSelected() {
        secureMessagingThread?.let { secureMessagingThread ->
            openConversationDetailsDialog(secureMessagingThread)
        }
    }

    /**
     * Details need a positive owner id and a creation date; a missing owner becomes -1 and is
     * rejected like zero.
     */
    private fun openConversationDetailsDialog(secureMessagingThread: SecureMessagingThread) {
        val ownerId = secureMessagingThread.ownerId ?: -1
        if (ownerId <= 0) return

        val createdWhen = secureMessagingThread.createdWhen ?: return
        val createdWhenZonedDateTime = DateTimeUtils.convertUtcDateTimeStringToLocalZonedDateTime(createdWhen)

        val action = ConversationFragmentDirections.openConversationDetails(
            title = threadTitle,
            createdWhen = createdWhenZonedDateTime,
            args = EmailMessagingRecordArgs(threadId),
            ownerId = ownerId
        )
        postNavDirections(action)
    }

    /**
     * A saved displayed item id takes precedence over the argument, so the target chosen in
     * onViewFullMessageClick survives recreation.
     */
    fun onCreateView(
        threadId: Int,
        lastReplyDateString: String?,
        displayedItemId: Int = UNDEFINED_ITEM_ID,
        threadTitle: String
    ) {
        super.onCreateView()
        this.threadId = threadId
        this.displayedItemId = savedStateHandle.get<Int>(KEY_SAVED_DISPLAYED_ITEM_ID_INT) ?: displayedItemId
        this.lastReplyDateString = lastReplyDateString
        this.threadTitle = threadTitle
        loadMessageDraft()

        updateToolbar(threadId)
        checkEmailConversationEnabled()
    }

    /**
     * The badge check runs on the IO scheduler because doOnSuccess sits before observeOn; the
     * stored thread and toolbar state are set on the main thread.
     */
    private fun updateToolbar(threadId: Int) {
        messagingService.getConversation(threadId)
            .subscribeOn(Schedulers.io())
            .doOnSuccess(::updateBadgeIfNeeded)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { e -> Logger.e(throwable = e) { "Failed to update the toolbar" } },
                onSuccess = { conversation ->
                    secureMessagingThread = conversation
                    onUiStateUpdated.postValue(
                        LabelInToolbarUiState(
                            title = conversation.subject,
                            subTitle = getSubtitle(conversation)
                        )
                    )
                }
            )
            .addTo(disposable)
    }

    /**
     * Only a thread flagged new, and only once per saved state, dismisses its notification and
     * decrements the Messages badge.
     */
    private fun updateBadgeIfNeeded(conversation: SecureMessagingThread) {
        if (conversation.isNew && hasUpdatedBadgeCount != true) {
            dismissNotification(conversation.threadId)
            badgeManager.updateBadgeCount(
                badgeUpdateType = BadgeUpdateType.Decrement,
                badgeType = BadgeType.Messages
            )
            hasUpdatedBadgeCount = true
        }
    }

    /**
     * doFinally runs after the success or error callback has used lastReplyDateString, so the
     * value is read once and then cleared for later resumes.
     */
    fun onResume() {
        messagingService.getConversationMessages(threadId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                lastReplyDateString = null
            }
            .subscribeBy(
                onError = {
                    Logger.i(throwable = it) { "Failed to getConversationMessages" }
                    setOrLoadMoreResults(emptyList(), lastReplyDateString, false, false)
                },
                onSuccess = { results ->
                    setOrLoadMoreResults(results, lastReplyDateString, false, false)
                }
            )
            .addTo(disposable)
    }

    /**
     * If a target item is set but absent from results, the page containing it is fetched instead
     * and these results are dropped; otherwise they are shown, and calls that don't complete the
     * initial load also request earlier items from latestReplyDate.
     */
    private fun setOrLoadMoreResults(
        results: List<SecureThreadMessage>,
        latestReplyDate: String?,
        overrideScroll: Boolean,
        shouldMarkInitialLoadAsCompleted: Boolean
    ) {
        val scrollToIndex = getDisplayedItemIndex(results, displayedItemId)
        if (displayedItemId != UNDEFINED_ITEM_ID && scrollToIndex == null) {
            loadConversationPageWithItem(threadId, displayedItemId)
        } else {
            // Passed on as overrideScroll, so a scroll position is preserved only for an override
            // with no target; for example, onResume passes false and lets the item count decide.
            val shouldScrollToBottom = scrollToIndex == null && overrideScroll
            setMessagesAndCompleteLoading(
                newMessages = results,
                overrideScroll = shouldScrollToBottom,
                shouldMarkInitialLoadAsCompleted = shouldMarkInitialLoadAsCompleted,
                scrollToIndex = scrollToIndex
            )
            if (!shouldMarkInitialLoadAsCompleted) {
                messagingService.loadEarlierConversationItems(latestReplyDate, threadId, overrideScroll)
            }
        }
    }

    /**
     * Uses the last match; for ids [5, 7, 9] and target 7 the result is 1, and a missing target or
     * UNDEFINED_ITEM_ID gives null.
     */
    private fun getDisplayedItemIndex(results: List<SecureThreadMessage>, displayedItemId: Int): Int? {
        if (displayedItemId == UNDEFINED_ITEM_ID) return null
        return results
            .indexOfLast { it.itemId == displayedItemId }
            .let { if (it == -1) null else it }
    }

    /**
     * The loading flag is set on subscription, and on success the results always complete the
     * initial load and keep the scroll flag; a missing target is only logged, and the page is
     * still shown.
     */
    private fun loadConversationPageWithItem(threadId: Int, displayedItemId: Int) {
        messagingService.getPartOfThreadWithItemAndEarlierPage(threadId, displayedItemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoading = true
                postDisplayedLoadingState()
            }
            .subscribeBy(
                onError = {
                    Logger.i(throwable = it) { "Thread items #$displayedItemId/#$threadId loading failure" }
                    isLoading = false
                    postHiddenLoadingState()
                },
                onSuccess = { results ->
                    val scrollToIndex = getDisplayedItemIndex(results, displayedItemId)
                    if (scrollToIndex == null) {
                        Logger.i { "Failed to load the target conversation item $displayedItemId" }
                    }
                    setMessagesAndCompleteLoading(results, true, true, scrollToIndex)
                }
            ).addTo(disposable)
    }

    /**
     * While an attachment is fullscreen, back only closes it and reports the press as handled.
     */
    override fun onBackPressed(): Boolean {
        if (isFullscreenOpened()) {
            closeFullscreen()
            return true
        }

        return super.onBackPressed()
    }

    /**
     * The send flag doubles as an in-flight guard: it is cleared before sending and restored on
     * success or failure, so a second tap returns at the first check.
     */
    override fun onClickSendMessage() {
        if (_sendButtonEnabled.value != true) {
            return
        }

        super.onClickSendMessage()

        if (characterLimitExceeded.value == true) {
            onUiStateUpdated.postValue(MaxCharactersReachedUiState)
            return
        }

        val textMessage = message.value
        if (!textMessage.isNullOrBlank()) {
            // postValue updates the enabled flag and the button drawable.
            _sendButtonEnabled.postValue(false)

            messagingService.sendMessage(
                message = textMessage,
                threadId = threadId,
                attachments = pendingAttachments,
                vaultItems = pendingVaultItems
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    postDisplayedLoadingState()
                }
                .doOnSuccess {
                    postHiddenLoadingState()
                }
                .doOnError {
                    postHiddenLoadingState()
                }
                .subscribeBy(
                    onError = { e ->
                        Logger.i(throwable = e) { "Unable to send message" }
                        if (e is TPApiException) {
                            // API errors use a mapped string resource when ConversationError has
                            // one, otherwise the exception's own message; other errors go through
                            // errorMessagesProvider.
                            ConversationError.from(e).errorResId?.let {
                                onUiStateUpdated.setValue(CreateErrorUiState(it))
                            } ?: run {
                                postUiErrorState(e.localizedMessage)
                            }
                        } else {
                            postUiErrorState(errorMessagesProvider.getErrorMessage(e))
                        }
                        _sendButtonEnabled.postValue(true)
                    },
                    onSuccess = {
                        messagingService.onReplyPosted.postValue(Pair(threadId, textMessage))

                        if (pendingAttachments.size >= 1) {
                            trackingService.trackEvent(
                                ActionTrackingEvent(
                                    actionEvent = ActionEvent.MessagesAttachmentUploaded,
                                    feature = TrackingFeatureNames.Messaging
                                )
                            )
                        }

                        onAttachmentUploadSuccess(pendingAttachments)

                        message.value = ""
                        loadEarlierItems(overrideScroll = false, getNextPage = false)
                        _sendButtonEnabled.postValue(true)
                    }
                )
                .addTo(disposable)
        } else {
            onUiStateUpdated.setValue(ErrorNoMessageEnteredUiState(R.string.error_enter_message))
        }
    }

    private fun onNonImageAttachmentTypeClick(message: SecureThreadMessage) {
        // A failure here prints the stack trace and posts an error state; the loading indicator
        // is hidden by doOnError.
        disposable.add(
            messagingService
                .getAttachmentDownloadUrl(message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    postDisplayedLoadingState()
                }
                .doOnSuccess {
                    postHiddenLoadingState()
                }
                .doOnError {
                    postHiddenLoadingState()
                }
                .subscribeBy(
                    onSuccess = { url ->
                        pendingDownloadMessage = message.copy(attachmentDownloadUrl = url)

                        onUiStateUpdated.setValue(AttachmentUrlDownloadedUiState(url))
                        fullscreenVisibility.value = View.VISIBLE
                    },
                    onError = { error ->
                        error.printStackTrace()
                        postUiErrorState(errorMessagesProvider.getErrorMessage(error))
                    }
                )
        )
    }

    /**
     * The choice is made from the file name alone: images are cached and previewed in-app, and
     * other files get a download URL.
     */
    fun onAttachmentItemClick(message: SecureThreadMessage) {
        if (appFileUtils.isFileAnImage(message.fileName)) {
            onImageAttachmentClick(message)
        } else {
            onNonImageAttachmentTypeClick(message)
        }
    }

    fun onImageAttachmentClick(message: SecureThreadMessage) {
        launchWithLoading {
            val imageFile = messagingService.downloadAndCacheImageAttachment(message)

            // Uses post methods so the update is valid from whichever dispatcher launchWithLoading
            // runs this block on.
            if (imageFile != null) {
                pendingDownloadMessage = message.copy(cachedImageFile = imageFile)
                _imageAttachmentEvent.postLiveEvent(imageFile)
                fullscreenVisibility.postValue(View.VISIBLE)
            } else {
                Logger.e { "Unable to download image attachment" }
                postUiErrorState(errorMessagesProvider.genericErrorMessage)
            }
        }
    }

    /**
     * A cached image is moved into downloads, and otherwise the stored URL is handed to the
     * download manager; with no pending message nothing happens.
     */
    fun onDownloadAttachmentClick() {
        viewModelScope.launch(mainDispatcher) {
            val message = pendingDownloadMessage

            if (message != null) {
                if (message.cachedImageFile != null) {
                    val success = messagingService.moveAttachmentToDownloads(message)

                    if (success) {
                        closeFullscreen()
                    } else {
                        postUiErrorState(errorMessagesProvider.genericErrorMessage)
                    }
                } else {
                    val url = message.attachmentDownloadUrl

                    if (url != null) {
                        // The download request runs on the IO dispatcher, and the fullscreen view
                        // closes afterwards on the main dispatcher.
                        withContext(ioDispatcher) {
                            downloadManager.requestDownload(url, message.fileName)
                        }
                        closeFullscreen()
                    } else {
                        postUiErrorState(errorMessagesProvider.genericErrorMessage)
                    }
                }
            }
        }
    }

    fun onImageThumbnailLoaded(message: SecureThreadMessage) {
        viewModelScope.launch(ioDispatcher) {
            messagingService.markMessageAttachmentAsUsed(message)
        }
    }

    /**
     * The id is stored in saved state and the field, so returning from the full message scrolls
     * back to it and the stored copy wins in onCreateView.
     */
    fun onViewFullMessageClick(messageId: Int) {
        savedStateHandle[KEY_SAVED_DISPLAYED_ITEM_ID_INT] = messageId
        displayedItemId = messageId
        navigateTo(ConversationFragmentDirections.viewFullMessage(messageId, threadTitle))
    }

    /**
     * The list is updated before pendingDownloadMessage is cleared, because
     * updateListWithAttachmentThumbnail reads it.
     */
    fun closeFullscreen() {
        fullscreenVisibility.value = View.GONE
        updateListWithAttachmentThumbnail()
        pendingDownloadMessage = null
    }

    /**
     * Replaces the matching list entry with the pending copy only when its cached image file
     * differs, so a freshly cached image shows as a thumbnail; otherwise nothing is posted.
     */
    private fun updateListWithAttachmentThumbnail() {
        val conversationItems = _conversationItems.value
        val messageToUpdate = pendingDownloadMessage

        if (conversationItems != null && messageToUpdate != null) {
            val newlyReceivedMessages = conversationItems.newMessages.toMutableList()

            val messageIndex = newlyReceivedMessages.indexOfFirst { it.itemId == messageToUpdate.itemId }
            if (messageIndex >= 0) {
                val oldMessage = newlyReceivedMessages[messageIndex]

                if (oldMessage.cachedImageFile != messageToUpdate.cachedImageFile) {
                    newlyReceivedMessages[messageIndex] = messageToUpdate

                    _conversationItems.postValue(
                        conversationItems.copy(
                            newMessages = newlyReceivedMessages
                        )
                    )
                }
            }
        }
    }

    fun getUserId(): Int = prefs.getAccountInfo()?.userId ?: 0

    /**
     * A null call type is stored as -1, and the bundle is built first so it can ride in the
     * cancellation action when attachments are pending.
     */
    fun onCallDetailsClick(itemId: Int, callType: Int?) {
        val navigationArgs = bundleOf(
            "callItemId" to itemId,
            "sourceThreadId" to threadId,
            "callType" to (callType ?: -1)
        )

        if (shouldShowPendingAttachmentWarning()) {
            showAttachmentsCancellationDialog(GoToCallDetails(navigationArgs))
            return
        }

        deepLinkToCallDetails(navigationArgs)
    }

    private fun deepLinkToCallDetails(navigationArgs: Bundle) {
        deeplinkTo(NavDeeplinkType.CallDetails, navigationArgs)
    }

    /**
     * Actions that aren't conversation-specific go back to the base class.
     */
    override fun onAttachmentsCancellationConfirm(action: BaseAttachmentsCancellationAction) {
        if (action !is ConversationAttachmentCancellationAction) {
            super.onAttachmentsCancellationConfirm(action)
            return
        }

        when (action) {
            StartVideoCall -> navigateToStartVideoCall()
            StartPhoneCall -> navigateToStartPhoneCall()
            is GoToCallDetails -> {
                deepLinkToCallDetails(action.args)
            }
        }
    }

    fun onDestroyView() {
        messagingService.clearOnMessageUpdated()
    }

    /**
     * Routes through the menu handlers so the pending-attachment warning still applies; other call
     * types are ignored.
     */
    fun onConversationDetailsResult(result: ConversationDetailsResult) {
        when (result.callType) {
            CallType.PHONE -> onPhoneCallMenuItemSelected()
            CallType.VIDEO -> onVideoCallMenuItemSelected()
            else -> Unit
        }
    }

    /**
     * Both outcomes carry a message to show; only the presentation differs.
     */
    fun onEmailRecordResult(result: EmailMessagingRecordDialogResult) {
        if (result.isSuccessful) {
            postSnackbar(result.message)
        } else {
            postUiErrorState(result.message)
        }
        Logger.i { "The email record was requested successfully: ${result.isSuccessful}" }
    }

    private fun checkEmailConversationEnabled() {
        viewModelScope.launch(ioDispatcher) {
            val isEmailConversationEnabled = fetchEmailConversationEnabled()
            _isEmailConversationEnabled.postValue(isEmailConversationEnabled)
        }
    }

    /**
     * Only BASIC or PREMIUM subscribers can use it, and only while the remote flag is on; missing
     * subscription info gives false.
     */
    private suspend fun fetchEmailConversationEnabled(): Boolean {
        val isBasicAccount = prefs.getSubscriptionInfo()?.highestTier == SubscriptionTier.BASIC
        val isPremiumAccount = prefs.getSubscriptionInfo()?.highestTier == SubscriptionTier.PREMIUM
        if (!isBasicAccount && !isPremiumAccount) {
            return false
        }
        return remoteConfigManager.getBoolean(RemoteVariableHandle.Android_records_enablePartialMessageRecords)
    }
}
