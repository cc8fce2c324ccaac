/*
 * Backs a conversation compose screen: it keeps the message text, subject and pending file and
 * vault attachments in SavedStateHandle, and derives the character counter's visibility and colour
 * from the message length. Every change to either attachment list posts
 * OnPendingAttachmentsUpdatedUiState with both lists. Drafts are loaded through MessagingService,
 * and that result sets shouldSaveMessageDraft, which gates both the debounced save on typing and
 * the immediate save in onPause. Subclasses must set threadId before loadMessageDraft or any draft
 * save, since each reads it at call time. onViewCreated must run with a lifecycle owner, or the
 * character-limit error never changes.
 */
package com.drasatra.tpandroid.messaging.ui.base

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.core.messaging.manager.MessagingService
import com.drasatra.tpandroid.core.messaging.model.Attachment
import com.drasatra.tpandroid.core.messaging.model.DisabledMessageDraft
import com.drasatra.tpandroid.core.messaging.model.EnabledMessageDraft
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.messaging.ui.conversation.ConversationFragmentDirections
import com.drasatra.tpandroid.messaging.ui.utils.MessagingUiUtils
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.IntentUtils
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.file.AppFileUtils
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.vault.models.TPVaultItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

abstract class BaseConversationViewModel(
    protected val messagingService: MessagingService,
    protected val savedStateHandle: SavedStateHandle,
    protected val resourcesProvider: ResourcesProvider,
    protected val appFileUtils: AppFileUtils,
    private val intentUtils: IntentUtils,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {
    /**
     * Holds onto by-default threadId; subclasses set the actual thread Id to be used.
     */
    protected var threadId: Int = 0

    /**
     * Set by loadMessageDraft from the draft type it receives. While false,
     * onMessageDraftTextChanged and onPause skip saving.
     */
    protected abstract var shouldSaveMessageDraft: Boolean

    // LiveData
    /**
     * LiveData with the conversation message.
     * */
    val message = savedStateHandle.getLiveData(KEY_CONVERSATION_MESSAGE, "")

    /**
     * LiveData with the message subject
     * */
    val subject = savedStateHandle.getLiveData(KEY_CONVERSATION_SUBJECT, "")

    /**
     * Written only by the observer registered in onViewCreated, so it stays false until that
     * method has run.
     */
    private val _characterLimitExceeded = MutableLiveData(false)
    val characterLimitExceeded: LiveData<Boolean> get() = _characterLimitExceeded

    /**
     * LiveData for the character count
     * */
    val characterCount: LiveData<Int> = message.map { it.length }
    /**
     * The counter appears once the length reaches the threshold. For example, 2999 characters
     * gives 3000 - 2999 = 1, which is above 0, so the counter is GONE; 3000 characters gives 0, so
     * it is VISIBLE.
     */
    val characterCountVisibility: LiveData<Int> =
        characterCount.map { if (CHAR_WARNING_THRESHOLD - it > 0) View.GONE else View.VISIBLE }
    /**
     * Yields a theme attribute id, not a colour value, so the view has to resolve it against its
     * theme.
     */
    val characterCountColorAttr: LiveData<Int> = characterLimitExceeded.map { exceeded ->
        if (exceeded) {
            android.R.attr.colorError
        } else {
            R.attr.textColorSecondary
        }
    }

    /**
     * Force focus to the message input in order to insert the reply to the conversation input
     * */
    private val _forceFocusInput = MutableLiveData<LiveEvent<String>>()
    val forceFocusInput: LiveData<LiveEvent<String>> get() = _forceFocusInput

    /**
     * Event to show the attachments cancellation dialog
     * */
    private val _showAttachmentsCancellationDialog =
        MutableLiveData<LiveEvent<BaseAttachmentsCancellationAction>>()
    val showAttachmentsCancellationDialog:
            LiveData<LiveEvent<BaseAttachmentsCancellationAction>>
        get() = _showAttachmentsCancellationDialog

    /**
     * LiveData for the intent object to be used to launch the photo/video capture
     * */
    private val _mediaCaptureIntent = MutableLiveData<LiveEvent<Intent>>()
    val mediaCaptureIntent: LiveData<LiveEvent<Intent>> get() = _mediaCaptureIntent

    /**
     * Kept apart from the shared disposable because update() disposes the previously held
     * subscription; each new draft save therefore cancels the one still pending.
     */
    private val sequentialDisposable = SequentialDisposable()

    /**
     * Actual data objects for the selected attachments.
     * */
    protected val pendingAttachments: ArrayList<Attachment> =
        savedStateHandle[KEY_ATTACHMENTS] ?: arrayListOf<Attachment>().also {
            // On first creation the empty list is put into the handle, and later adds and removes
            // change that same list in place, so the saved state follows them.
            savedStateHandle[KEY_ATTACHMENTS] = it
        }

    /**
     * Vault items selected as attachments.
     * */
    protected val pendingVaultItems: ArrayList<TPVaultItem> =
        savedStateHandle[KEA_VAULT_ITEMS] ?: arrayListOf<TPVaultItem>().also {
            // Same pattern as the file attachments, keyed by KEA_VAULT_ITEMS.
            savedStateHandle[KEA_VAULT_ITEMS] = it
        }

    /**
     * Resets the error state; subclasses send the new message/reply.
     * */
    open fun onClickSendMessage() {
        onUiStateUpdated.value = ResetErrorUiState
    }

    open fun onViewCreated(lifecycleOwner: LifecycleOwner) {
        // Posts only on transitions across MAX_MESSAGE_CHAR_COUNT. At 4001 characters, remaining
        // is -1 and the flag is not yet set, so true is posted; at 4002 nothing is posted;
        // dropping back to 4000 gives remaining 0 while the flag is set, so false is posted.
        characterCount.observe(lifecycleOwner) { charCount ->
            val remainingChars = MAX_MESSAGE_CHAR_COUNT - charCount
            val shouldPostError = (characterLimitExceeded.value != true && remainingChars < 0) ||
                    (characterLimitExceeded.value == true && remainingChars >= 0)
            if (shouldPostError) {
                _characterLimitExceeded.postValue(remainingChars < 0)
            }
        }
    }

    fun onCreateView() {
        // Re-sends attachments restored from saved state so a recreated view shows them again;
        // nothing is posted when both lists are empty.
        postAttachmentsIfNeeded()
    }

    private fun postAttachmentsIfNeeded() {
        if (pendingAttachments.isNotEmpty() || pendingVaultItems.isNotEmpty()) {
            onUiStateUpdated.postValue(
                OnPendingAttachmentsUpdatedUiState(
                    pendingAttachments,
                    pendingVaultItems
                )
            )
        }
    }

    /**
     * Errors are only logged, which leaves shouldSaveMessageDraft at its current value. A
     * non-blank stored body is sent as a focus event carrying that text.
     */
    protected fun loadMessageDraft() {
        messagingService.getMessageDraft(threadId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Logger.v(throwable = it) { "Failed to retrieve cached message draft" }
                },
                onSuccess = { draftOrDisabled ->
                    when (draftOrDisabled) {
                        is EnabledMessageDraft -> {
                            shouldSaveMessageDraft = true
                            if (draftOrDisabled.body.isNotBlank()) {
                                _forceFocusInput.postLiveEvent(draftOrDisabled.body)
                            }
                        }

                        is DisabledMessageDraft -> {
                            shouldSaveMessageDraft = false
                            Logger.d { "Reply message draft feature is disabled" }
                        }
                    }
                }
            ).addTo(disposable)
    }

    private fun onClickAddAttachment() {
        onUiStateUpdated.value =
            AddAttachmentUiState(intentUtils.createAttachmentIntent())
    }

    fun onPhotoVideoCaptureResult(contentResolver: ContentResolver, dataIntent: Intent?) {
        // The URI is looked up in order. First the result intent's data, then the output URI taken
        // from the result or the capture intent still held in LiveData, then the URI stored in
        // saved state before the camera was launched; that last one survives recreation when the
        // LiveData value does not.
        val capturedFileUri = dataIntent?.data ?: run {
            intentUtils.extractOutputFileUri(
                dataIntent,
                _mediaCaptureIntent.value?.peekValue()
            ) ?: kotlin.run {
                savedStateHandle.get<Uri?>(KEY_CAPTURED_FILE_URI)
            }
        }

        capturedFileUri?.let {
            onFileSelectionResult(it, contentResolver)
        } ?: kotlin.run {
            Logger.e { "Attachment of the taken photo/video failed as its URI is null" }
        }
    }

    /**
     * A file over the size limit posts an error. A file whose URI and name both match an existing
     * attachment is silently ignored. Otherwise the file is appended, and a name that cannot be
     * resolved becomes an empty string.
     */
    fun onFileSelectionResult(uri: Uri, contentResolver: ContentResolver) {

        // Check if the user should be bothered with the error message
        if (fileIsTooLarge(uri, contentResolver)) {
            postUiErrorState(resourcesProvider.getString(R.string.error_file_too_large))
        } else {

            // Check if the file is already added and prevent it from being added again
            val fileName = MessagingUiUtils.getFileName(uri, contentResolver) ?: ""
            val fileIsAlreadyAdded = pendingAttachments.filter {
                it.uri == uri && it.fileName == fileName
            }.size > 0

            if (fileIsAlreadyAdded) {
                // Nop
            } else {
                // Since all the checks are done, add the selected file to the pending attachments
                pendingAttachments.add(
                    Attachment(
                        MessagingUiUtils.getFileName(uri, contentResolver) ?: "",
                        uri
                    )
                )

                onUiStateUpdated.value = OnPendingAttachmentsUpdatedUiState(
                    pendingAttachments,
                    pendingVaultItems
                )
            }
        }
    }

    private fun fileIsTooLarge(uri: Uri, contentResolver: ContentResolver): Boolean {
        // When no descriptor can be opened, the length is 0, so the file passes the check.
        // AssetFileDescriptor reports an unknown length as -1, which also passes. The descriptor
        // is closed right after its length is read.
        val fileLength = contentResolver.openAssetFileDescriptor(uri, "r")?.run {
            length.also { close() }
        } ?: 0L
        // The limit is 52,428,800 bytes; a file of exactly that size is allowed.
        return fileLength > MAX_FILE_SIZE
    }

    fun addVaultAttachmentToMessage(tpVaultItem: TPVaultItem) {
        // Vault items are matched by itemId only, so adding an item already present changes
        // nothing and posts no update.
        val containsVaultItem = pendingVaultItems.count { it.itemId == tpVaultItem.itemId }
        if (containsVaultItem > 0) {
            return
        }
        pendingVaultItems.add(tpVaultItem)
        onUiStateUpdated.value =
            OnPendingAttachmentsUpdatedUiState(pendingAttachments, pendingVaultItems)
    }

    fun removePendingAttachment(uuid: String) {
        // Any local picture copy is deleted first. The list entry is removed in the callback,
        // which runs on the main thread whether or not the deletion succeeded.
        deleteInExternalFilesPictures(
            pendingAttachments.filter {
                it.uuid == uuid
            }
        ) {
            pendingAttachments.removeIf { it.uuid == uuid }
            onUiStateUpdated.value =
                OnPendingAttachmentsUpdatedUiState(pendingAttachments, pendingVaultItems)
        }
    }

    fun resetPendingAttachments() {
        // Only file attachments have local copies to delete; vault items are just cleared from the
        // list.
        deleteInExternalFilesPictures(pendingAttachments) {
            pendingAttachments.clear()
            pendingVaultItems.clear()
            onUiStateUpdated.value =
                OnPendingAttachmentsUpdatedUiState(pendingAttachments, pendingVaultItems)
        }
    }

    private fun deleteInExternalFilesPictures(
        attachments: List<Attachment>,
        doAfterDeletion: () -> Unit
    ) {
        // The file deletion runs on the io scheduler, and both the success and error paths call
        // doAfterDeletion on the main thread. The list changes made in those callbacks therefore
        // always happen on the main thread, and the caller's cleanup runs even when deletion
        // fails.
        Single.just(attachments)
            .map { attachmentsToDelete ->
                // Delete the files (if they exist) in the Pictures directory
                attachmentsToDelete.forEach {
                    appFileUtils.deleteFileInAppPicturesDirectory(it.fileName)
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Logger.i { "Failed to delete attachments" }
                    doAfterDeletion.invoke()
                },
                onSuccess = {
                    doAfterDeletion.invoke()
                }
            ).addTo(disposable)
    }

    fun onAttachmentPopupClicked() {
        onUiStateUpdated.value = ShowAttachmentPopupUiState
    }

    /**
     * Menu ids that match none of the branches are ignored.
     */
    fun handleAttachmentMenuClick(context: Context, itemId: Int) {
        when (itemId) {
            R.id.attachment_item -> onClickAddAttachment()
            R.id.take_picture_item -> {
                intentUtils.createIntentWithOutputExtra(MediaStore.ACTION_IMAGE_CAPTURE)?.let {
                    // The output URI is stored before the capture intent is emitted, so
                    // onPhotoVideoCaptureResult can still find it after the screen is recreated.
                    // If no intent can be built, nothing is posted.
                    savedStateHandle[KEY_CAPTURED_FILE_URI] =
                        intentUtils.extractOutputFileUri(it)
                    _mediaCaptureIntent.postLiveEvent(it)

                    onUiStateUpdated.postValue(CaptureMediaUiState)
                }
            }

            R.id.take_video_item -> {
                intentUtils.createIntentWithOutputExtra(MediaStore.ACTION_VIDEO_CAPTURE)?.let {
                    savedStateHandle[KEY_CAPTURED_FILE_URI] =
                        intentUtils.extractOutputFileUri(it)
                    _mediaCaptureIntent.postLiveEvent(it)
                    onUiStateUpdated.postValue(CaptureMediaUiState)
                }
            }

            R.id.add_vault_item -> navigateTo(
                ConversationFragmentDirections.vaultFragment(true)
            )
        }
    }

    /**
     * Uses the same itemId deduplication as addVaultAttachmentToMessage.
     */
    fun addVaultItemToMessage(vaultItem: TPVaultItem) {
        // Check if the file is already added and prevent it from being added again
        val fileIsAlreadyAdded = pendingVaultItems.count {
            it.itemId == vaultItem.itemId
        } > 0

        if (fileIsAlreadyAdded) {
            // Nop
        } else {
            pendingVaultItems.add(vaultItem)

            onUiStateUpdated.value = OnPendingAttachmentsUpdatedUiState(
                pendingAttachments,
                pendingVaultItems
            )
        }
    }

    /**
     * Posts an update even when no item matched; a null itemId removes only items whose itemId
     * equals null.
     */
    fun removePendingVaultItem(itemId: Int?) {
        pendingVaultItems.removeIf { it.itemId == itemId }
        onUiStateUpdated.value =
            OnPendingAttachmentsUpdatedUiState(pendingAttachments, pendingVaultItems)
    }

    fun onMessageDraftTextChanged() {
        if (shouldSaveMessageDraft) {
            // Debounces saving by 1000 ms. For example, edits at 0, 400 and 900 ms each replace
            // the pending timer, so only one save runs, at about 1900 ms. message.value is read
            // when the timer fires, so the latest text is saved.
            val saveDraftCompletable = Single.timer(MESSAGE_DRAFT_SAVING_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .flatMapCompletable {
                    messagingService.updateMessageDraft(threadId, message.value)
                }.subscribeBy(
                    onError = {
                        Logger.v(throwable = it) { "Failed to save message draft update" }
                    },
                    onComplete = {
                        Logger.v { "Message draft update is auto-saved" }
                    }
                )

            sequentialDisposable.update(saveDraftCompletable)
        }
    }

    fun onPause() {
        if (shouldSaveMessageDraft) {
            val currentDraftText = message.value ?: ""
            Logger.d { "Store message draft upon onPause: $currentDraftText" }
            // Saves at once, with null text saved as an empty string. Going through the same
            // SequentialDisposable cancels any debounced save that is still pending.
            val saveDraftCompletable = messagingService.updateMessageDraft(threadId, currentDraftText)
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = {
                        Logger.v(throwable = it) { "Failed to save message draft update" }
                    },
                    onComplete = {
                        Logger.v { "Message draft is saved upon onPause" }
                    }
                )

            sequentialDisposable.update(saveDraftCompletable)
        }
    }

    fun onHomeMenuItemSelected() {
        // The dialog is shown only when something observes it and attachments are pending;
        // otherwise attachments are cleared and the screen navigates up at once.
        if (shouldShowPendingAttachmentWarning()) {
            _showAttachmentsCancellationDialog.postLiveEvent(NavigateUp)
        } else {
            cleanPendingAttachmentsAndNavigateUp()
        }
    }

    private fun cleanPendingAttachmentsAndNavigateUp() {
        resetPendingAttachments()
        navigateUp()
    }

    open fun onBackPressed(): Boolean {
        // Returns true after posting the dialog event, and false after clearing attachments, so
        // the caller can carry on with its default back handling.
        return if (shouldShowPendingAttachmentWarning()) {
            _showAttachmentsCancellationDialog.postLiveEvent(NavigateUp)
            true
        } else {
            resetPendingAttachments()
            false
        }
    }

    /**
     * Checking hasObservers avoids posting a dialog event that nothing would show, which would
     * otherwise block navigation.
     */
    protected fun shouldShowPendingAttachmentWarning() =
        showAttachmentsCancellationDialog.hasObservers() &&
                (pendingAttachments.isNotEmpty() || pendingVaultItems.isNotEmpty())

    protected fun showAttachmentsCancellationDialog(action: BaseAttachmentsCancellationAction) {
        _showAttachmentsCancellationDialog.postLiveEvent(action)
    }

    protected fun onAttachmentUploadSuccess(attachments: List<Attachment>) {
        // cacheUploadedImages runs on ioDispatcher. resetPendingAttachments still mutates the
        // lists in its main-thread callback.
        viewModelScope.launch(ioDispatcher) {
            messagingService.cacheUploadedImages(attachments)
            resetPendingAttachments()
        }
    }

    /**
     * Only NavigateUp is handled here; any other action type is logged. Subclasses can override
     * this to handle their own actions.
     */
    open fun onAttachmentsCancellationConfirm(action: BaseAttachmentsCancellationAction) {
        if (action is NavigateUp) {
            cleanPendingAttachmentsAndNavigateUp()
        } else {
            Logger.e { "Action type misses handling callback: ${action.javaClass}" }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Cancels any draft save that is still held, whether the debounced one or the one started
        // in onPause.
        sequentialDisposable.dispose()
    }

    companion object {
        const val MAX_TYPED_CHAR_COUNT = 10000
        /**
         * Going over 4000 characters sets the limit error; from 3000 characters on, the counter is
         * shown.
         */
        const val MAX_MESSAGE_CHAR_COUNT = 4000
        const val CHAR_WARNING_THRESHOLD = 3000
        private const val KEA_VAULT_ITEMS = "conversation_message_vault_item_attachment"
        private const val KEY_ATTACHMENTS = "conversation_message_attachment"
        private const val KEY_CONVERSATION_MESSAGE = "conversation_message"
        private const val KEY_CONVERSATION_SUBJECT = "conversation_subject"
        private const val KEY_CAPTURED_FILE_URI = "captured_file_uri"

        /**
         * Sets how long typing must pause before onMessageDraftTextChanged saves the draft.
         */
        private const val MESSAGE_DRAFT_SAVING_DELAY_MILLIS = 1000L

        /**
         * 50 MB
         */
        private const val MAX_FILE_SIZE = 1024 * 1024 * 50
    }
}
