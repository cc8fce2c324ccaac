/*
 * Backs the screen for writing a new journal entry or editing an existing one. The title and body
 * live in SavedStateHandle, and journalItem (null for a new entry) decides which mode the screen
 * is in. onViewCreated has to run first so journalItem and the app bar are set before anything
 * else reads them. The picker, camera, video and vault paths all end in onAttachItem, which asks
 * JournalManager to record a pending attachment change. Saving goes through isEntryValid, then
 * createJournalEntry or updateJournalEntry, then finalizeAttachments, and finishes with
 * onJournalComplete, which clears pending changes and navigates up.
 */
package com.drasatra.tpandroid.journal.ui.journalEntry

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.journal.R
import com.drasatra.tpandroid.journal.manager.JournalManager
import com.drasatra.tpandroid.journal.repository.FileTooLargeException
import com.drasatra.tpandroid.journal.repository.TooManyAttachmentsException
import com.drasatra.tpandroid.journal.ui.journalList.JournalAttachmentItem
import com.drasatra.tpandroid.journal.ui.journalList.JournalItem
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.IntentUtils
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.file.AppFileUtils
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.vault.models.TPVaultItem
import com.drasatra.tpandroid.vault.utils.VaultBundleHelper
import java.util.concurrent.CancellationException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The dispatcher parameters are passed to BaseViewModel and not stored here, so ioDispatcher,
 * mainDispatcher, onUiStateUpdated, postUiErrorState, launchWithLoading, navigateUp and
 * postNavDirections all come from the base class.
 */
@HiltViewModel
class NewJournalEntryViewModel @Inject constructor(
    private val manager: JournalManager,
    private val errorMessagesProvider: ErrorMessagesProvider,
    private val resourcesProvider: ResourcesProvider,
    private val savedStateHandle: SavedStateHandle,
    private val intentUtils: IntentUtils,
    private val fileUtils: AppFileUtils,
    private val bundleHelper: VaultBundleHelper,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    /**
     * The entry being edited, or null for a new entry. Its itemId chooses update or create on save
     * and is the key the manager uses for attachment counts and pending changes.
     */
    private var journalItem: JournalItem? = null

    private val _appBarTitleEvent = MutableLiveData<LiveEvent<String>>()
    val appBarTitleEvent: LiveData<LiveEvent<String>>
        get() = _appBarTitleEvent

    private val _appBarMenu = MutableLiveData<Int?>()
    val appBarMenu: LiveData<Int?>
        get() = _appBarMenu

    private val _appBarSubTitle = MutableLiveData<String?>()
    val appBarSubtitle: LiveData<String?>
        get() = _appBarSubTitle

    private val _deleteJournalEvent = MutableLiveData<LiveEvent<Unit>>()
    val deleteJournalEvent: LiveData<LiveEvent<Unit>>
        get() = _deleteJournalEvent

    /**
     * Set once from the current date when the ViewModel is built and never changed in this class.
     */
    private val _dateText = MutableLiveData(DateTimeUtils.getDateNow())
    val dateText: LiveData<String>
        get() = _dateText

    /**
     * Both fields are read from SavedStateHandle and default to "", so text the user typed is
     * restored after the process is recreated.
     */
    val titleText = savedStateHandle.getLiveData(KEY_ENTRY_TITLE, "")
    val journalText = savedStateHandle.getLiveData(KEY_ENTRY_MESSAGE, "")

    /**
     * Starts with an event holding null so observers first see no error; later values are string
     * resource ids, or null to clear the error.
     */
    private val _titleError = MutableLiveData<LiveEvent<Int?>>(LiveEvent(null))
    val titleError: LiveData<LiveEvent<Int?>>
        get() = _titleError

    private val _journalError = MutableLiveData<LiveEvent<Int?>>(LiveEvent(null))
    val journalError: LiveData<LiveEvent<Int?>>
        get() = _journalError

    private val _attachments = MutableLiveData<List<JournalAttachmentItem>>()
    val attachments: LiveData<List<JournalAttachmentItem>>
        get() = _attachments

    /**
     * Keeps the last camera or video intent so its output URI can be recovered when the capture
     * result comes back without data.
     */
    private val _mediaCaptureIntent = MutableLiveData<LiveEvent<Intent>>()
    val mediaCaptureIntent: LiveData<LiveEvent<Intent>>
        get() = _mediaCaptureIntent

    /**
     * Set to false while a save is running; set back to true when the create or update fails, or
     * once attachment finalizing finishes.
     */
    internal val _saveButtonEnabled = MutableLiveData(true)
    val saveButtonEnabled: LiveData<Boolean>
        get() = _saveButtonEnabled

    /**
     * Assigns _appBarSubTitle and _appBarMenu with value, which LiveData only allows on the main
     * thread, so this must be called from the UI thread.
     */
    fun onViewCreated(item: JournalItem?) {
        if (item != null) {
            journalItem = item
            // The KEY_ENTRY_LOADED flag means the stored title and body are copied into the fields
            // only the first time. If the user changed the title from "Trip" to "Trip day 2" and
            // the screen is recreated, the edited text restored from SavedStateHandle is kept
            // rather than reset to "Trip".
            if (savedStateHandle.get<Boolean>(KEY_ENTRY_LOADED) != true) {
                savedStateHandle[KEY_ENTRY_LOADED] = true
                titleText.postValue(item.title)
                journalText.postValue(item.journalText)
            }
            _appBarTitleEvent.postLiveEvent(resourcesProvider.getString(R.string.edit_entry))
            _appBarSubTitle.value = item.title
            _appBarMenu.value = R.menu.menu_delete_entry_only
        } else {
            _appBarTitleEvent.postLiveEvent(resourcesProvider.getString(R.string.new_journal_entry))
            _appBarSubTitle.value = null
            _appBarMenu.value = null
        }
        // Runs in both modes; for a new entry the manager is queried with null.
        fetchAllAttachments(item)
    }

    /**
     * Returns true only for the ids it handles. Home goes through the unsaved-changes check, and
     * the delete item only posts an event; deletion itself happens in onDeleteJournalClick.
     */
    fun onTopMenuItemClick(itemId: Int): Boolean {
        return when (itemId) {
            android.R.id.home -> {
                onBackClick(bypassCheck = false)
                true
            }
            R.id.delete_entry -> {
                _deleteJournalEvent.postLiveEvent(Unit)
                true
            }
            else -> false
        }
    }

    fun onAddAttachmentClick() {
        // Verify that the user can still add attachments before showing the selection dialog
        viewModelScope.launch(ioDispatcher) {
            // The limit check runs on the IO dispatcher. With 5 attachments and a limit of 5, 5 <
            // 5 is false, so the max_attachments error is posted instead of the popup.
            val currentCount = manager.getAttachmentCount(journalItem)
            val maxCount = manager.getAttachmentLimit()
            if (currentCount < maxCount) {
                onUiStateUpdated.postValue(ShowAttachmentPopupUiState)
            } else {
                val errorMessage = resourcesProvider.getString(R.string.max_attachments)
                postUiErrorState(errorMessage)
            }
        }
    }

    @Suppress("ComplexMethod")
    fun onAddAttachmentMenuItemClick(itemId: Int) {
        // Ids not listed here are ignored.
        when (itemId) {
            com.drasatra.tpandroid.core.ui.R.id.attachment_item -> {
                onSelectAttachFile()
            }
            com.drasatra.tpandroid.core.ui.R.id.take_picture_item -> {
                onSelectTakePicture()
            }
            com.drasatra.tpandroid.core.ui.R.id.take_video_item -> {
                onSelectTakeVideo()
            }
            com.drasatra.tpandroid.core.ui.R.id.add_vault_item -> {
                onSelectAttachVaultItem()
            }
        }
    }

    /**
     * Camera apps may return a result intent with no data. The fallback order is: an output URI
     * found in the result intent or in the stored capture intent, then the URI saved in
     * SavedStateHandle, which outlives process death. If none is found, the attempt is only
     * logged.
     */
    private fun onSelectItemToAttach(intent: Intent?) {
        val uri = intent?.data
        if (uri == null) {
            // Since a URI was not received we are assuming that we just returned from a camera
            // activity and need to extract the URI from the intent as well as the saved state handle
            val result = arrayOf(intent, mediaCaptureIntent.value?.peekValue())
            intentUtils.extractOutputFileUri(*result)?.let { capturedMediaUri ->
                onSelectItemToAttach(capturedMediaUri)
            } ?: savedStateHandle.get<Uri?>(KEY_CAPTURED_FILE_URI)?.let { uriFromSavedState ->
                onSelectItemToAttach(uriFromSavedState)
            } ?: Logger.i { "Attachment of the taken photo/video failed as its URI is null" }
        } else {
            onSelectItemToAttach(uri)
        }
    }

    /**
     * Builds an attachment from a content URI and uses the display name from AppFileUtils.
     */
    fun onSelectItemToAttach(uri: Uri) {
        onAttachItem(
            JournalAttachmentItem(
                attachmentName = fileUtils.getFileName(uri),
                uri = uri
            )
        )
    }

    /**
     * Vault attachments are referenced by vault item id rather than by URI.
     */
    fun onSelectItemToAttach(item: TPVaultItem) {
        onAttachItem(
            JournalAttachmentItem(
                attachmentName = item.name,
                vaultItemId = item.itemId
            )
        )
    }

    fun onAttachmentChipClick(item: JournalAttachmentItem) {
        // The list is updated only when the manager reports a removal. The filter drops every
        // element equal to item, not just the first.
        viewModelScope.launch(ioDispatcher) {
            val isRemoved = manager.removeAttachment(journalItem?.itemId, item)
            if (isRemoved) {
                _attachments.postValue(
                    attachments.value.orEmpty().filter { it != item }
                )
            }
        }
    }

    fun onSaveJournalClick() {
        // Validation posts field errors first. The null checks that follow only guard the LiveData
        // reads, because both fields start as "".
        if (isEntryValid()) {
            val title = titleText.value
            val body = journalText.value
            if (title != null && body != null) {
                // A stored id means the entry already exists and is updated; otherwise a new entry
                // is created.
                val id = journalItem?.itemId
                if (id != null) {
                    updateJournalEntry(id, title, body)
                } else {
                    createJournalEntry(title, body)
                }
            }
        }
    }

    fun onDeleteJournalClick() {
        onSelectDeleteEntry()
    }

    // When bypassCheck == true we do not check for unsaved changes - and any changes would be lost
    fun onBackClick(bypassCheck: Boolean) {
        // Runs on the IO dispatcher because hasUnsavedChanges suspends to ask the manager about
        // pending attachments. If there are changes, UnsavedChangesUiState is posted so the user
        // can decide.
        viewModelScope.launch(ioDispatcher) {
            if (bypassCheck || !hasUnsavedChanges()) {
                onJournalComplete()
            } else {
                onUiStateUpdated.postValue(UnsavedChangesUiState)
            }
        }
    }

    fun onFragmentResult(key: String, bundle: Bundle) {
        // Only the vault selection result is handled; other keys and a null result are ignored.
        if (key == bundleHelper.selectVaultItemKey) {
            bundleHelper.getSelectVaultItemResult(bundle)?.let { onSelectItemToAttach(it) }
        }
    }

    fun onFileActivityResult(result: ActivityResult) {
        // Cancelled picks and results without a URI are ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri ->
                onSelectItemToAttach(uri)
            }
        }
    }

    fun onCaptureActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Passes the whole result intent, which may be null, so the fallback logic in the
            // private overload can find the captured URI.
            onSelectItemToAttach(result.data)
        }
    }

    private fun onSelectDeleteEntry() {
        // Does nothing for a new entry, since there is no id to delete.
        journalItem?.itemId?.also { id ->
            launchWithLoading(mainDispatcher) {
                val deleteJournalResult = withContext(ioDispatcher) {
                    manager.deleteJournalEntry(id)
                }
                // If the coroutine was cancelled during the IO call, no navigation or error is
                // shown.
                if (!isActive) {
                    return@launchWithLoading
                }
                deleteJournalResult.onSuccess {
                    onJournalComplete()
                }
                deleteJournalResult.exceptionOrNull()?.let { throwable ->
                    Logger.i(throwable = throwable) { "Unable to delete journal entry" }
                    postUiErrorState(errorMessagesProvider.getErrorMessage(throwable))
                }
            }
        }
    }

    private fun onSelectAttachFile() {
        // Posts a state carrying the picker intent so the view can launch it.
        onUiStateUpdated.postValue(AddAttachmentUiState(intentUtils.createAttachmentIntent()))
    }

    private fun onSelectTakePicture() {
        // If no capture intent can be built, nothing happens and nothing is reported.
        intentUtils.createIntentWithOutputExtra(MediaStore.ACTION_IMAGE_CAPTURE)?.let { intent ->
            onSelectAttachMedia(intent)
        }
    }

    private fun onSelectTakeVideo() {
        intentUtils.createIntentWithOutputExtra(MediaStore.ACTION_VIDEO_CAPTURE)?.let { intent ->
            onSelectAttachMedia(intent)
        }
    }

    private fun onSelectAttachMedia(intent: Intent) {
        // Stores the output URI before the camera starts so it can still be recovered if the
        // process is killed while the camera app is in front.
        savedStateHandle[KEY_CAPTURED_FILE_URI] = intentUtils.extractOutputFileUri(intent)
        _mediaCaptureIntent.postLiveEvent(intent)
        onUiStateUpdated.postValue(CaptureMediaUiState)
    }

    private fun onSelectAttachVaultItem() {
        // Opens the vault screen, whose selection comes back through onFragmentResult.
        postNavDirections(NewJournalEntryFragmentDirections.vaultFragment(true))
    }

    private fun fetchAllAttachments(journalItem: JournalItem?) {
        viewModelScope.launch(ioDispatcher) {
            val result = manager.getAttachments(journalItem)
            if (!isActive) {
                return@launch
            }
            // setValue has to run on the main thread, so the assignment switches dispatchers. A
            // failure is only logged and leaves the current list as it is.
            result.onSuccess { attachments ->
                withContext(mainDispatcher) {
                    _attachments.value = attachments
                }
            }
            result.exceptionOrNull()?.also { throwable ->
                Logger.i(throwable = throwable) { "Unable to get attachments" }
            }
        }
    }

    private fun onAttachItem(item: JournalAttachmentItem) {
        viewModelScope.launch(ioDispatcher) {
            val result = manager.addAttachment(journalItem, item)
            if (!isActive) {
                return@launch
            }
            result.onSuccess { attachment ->
                withContext(mainDispatcher) {
                    // Appends the attachment returned by the manager, not the item that was passed
                    // in.
                    _attachments.value = _attachments.value.orEmpty() + attachment
                }
            }
            result.exceptionOrNull()?.also { throwable ->
                Logger.i(throwable = throwable) { "Unable to attach item to journal" }
                // Known limit errors get specific messages; any other failure shows the generic
                // error.
                val errorRes = when (throwable) {
                    is FileTooLargeException -> com.drasatra.tpandroid.core.ui.R.string.error_file_too_large
                    is TooManyAttachmentsException -> R.string.max_attachments
                    else -> com.drasatra.tpandroid.core.ui.R.string.generic_error
                }
                postUiErrorState(resourcesProvider.getString(errorRes))
            }
        }
    }

    /**
     * Both checks always run, so both fields can show errors at once. The body check can set the
     * result to true and the title check can only set it back to false. Example: body "hi" and
     * title "   " give false, with only the title error shown, because whitespace counts as blank.
     */
    private fun isEntryValid(): Boolean {
        var isValid = false
        if (!journalText.value.isNullOrBlank()) {
            _journalError.postLiveEvent(null)
            isValid = true
        } else {
            _journalError.postLiveEvent(R.string.message_error)
        }
        if (!titleText.value.isNullOrBlank()) {
            _titleError.postLiveEvent(null)
        } else {
            _titleError.postLiveEvent(R.string.title_error)
            isValid = false
        }
        return isValid
    }

    @VisibleForTesting
    internal suspend fun hasUnsavedChanges(): Boolean {
        // Compares against the loaded entry, or against "" for a new entry. A new entry with empty
        // fields and no pending attachment changes therefore reports false and can be left without
        // a prompt.
        val title = titleText.value ?: ""
        if (title != journalItem?.title ?: "") {
            return true
        }
        val message = journalText.value ?: ""
        if (message != journalItem?.journalText ?: "") {
            return true
        }
        return manager.getUnsavedAttachmentChangeCount(journalItem?.itemId) > 0
    }

    private fun updateJournalEntry(journalEntryId: Int, title: String, body: String) {
        launchWithLoading {
            // Disabling the button first blocks a second save while this one is running.
            _saveButtonEnabled.postValue(false)
            val updateJournalResult = manager.updateJournalEntry(
                journalEntryId,
                body,
                title
            )
            if (!isActive) {
                return@launchWithLoading
            }
            // On failure the button is enabled again and the error is shown. On success the button
            // stays disabled until finalizeAttachments finishes.
            updateJournalResult.exceptionOrNull()?.also { throwable ->
                withContext(mainDispatcher) {
                    _saveButtonEnabled.postValue(true)
                    Logger.i(throwable = throwable) { "Unable to update journal" }
                    postUiErrorState(errorMessagesProvider.getErrorMessage(throwable))
                }
            }
            if (updateJournalResult.isSuccess) {
                finalizeAttachments(journalEntryId)
            }
        }
    }

    private fun createJournalEntry(title: String, body: String) {
        // The create result carries the new entry id, which is then used to finalize attachments
        // queued before the entry existed.
        launchWithLoading {
            _saveButtonEnabled.postValue(false)
            val createJournalEntryResult = manager.createJournalEntry(
                body,
                title
            )
            if (!isActive) {
                return@launchWithLoading
            }
            createJournalEntryResult.exceptionOrNull()?.also { throwable ->
                withContext(mainDispatcher) {
                    _saveButtonEnabled.postValue(true)
                    Logger.i(throwable = throwable) { "Unable to create journal" }
                    postUiErrorState(errorMessagesProvider.getErrorMessage(throwable))
                }
            }
            if (createJournalEntryResult.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked just above.
                finalizeAttachments(createJournalEntryResult.getOrThrow())
            }
        }
    }

    private suspend fun finalizeAttachments(journalEntryId: Int) {
        withContext(ioDispatcher) {
            val finalizeAttachmentsResult = manager.finalizeAttachmentChanges(journalEntryId)
            // Picks the first failed finalize result that is not a cancellation, so cancelled
            // attachment jobs do not count as errors.
            val error = finalizeAttachmentsResult.find {
                it.isFailure && it.exceptionOrNull() !is CancellationException
            }
            // The button is enabled before the isActive check, so it comes back even if the
            // coroutine was cancelled.
            _saveButtonEnabled.postValue(true)
            if (!isActive) {
                return@withContext
            }
            withContext(mainDispatcher) {
                // The entry is already saved at this point; an attachment error keeps the user on
                // the screen instead of navigating away.
                if (error != null) {
                    postUiErrorState(errorMessagesProvider.getErrorMessage(error.exceptionOrNull()))
                    Logger.i(throwable = error.exceptionOrNull()) { "Error finalizing journal attachments" }
                } else {
                    onJournalComplete()
                }
            }
        }
    }

    @VisibleForTesting
    internal suspend fun onJournalComplete() {
        // Discards pending attachment changes for this entry (the null id for a new entry), then
        // navigates up on the main thread. Back, delete and save all end here.
        manager.clearAttachmentChanges(journalItem?.itemId)
        withContext(mainDispatcher) {
            navigateUp()
        }
    }

    /**
     * Keys for values kept in SavedStateHandle across process recreation.
     */
    companion object {
        private const val KEY_ENTRY_TITLE = "conversation_subject"
        private const val KEY_ENTRY_MESSAGE = "conversation_message"
        private const val KEY_CAPTURED_FILE_URI = "captured_file_uri"
        private const val KEY_ENTRY_LOADED = "entry_loaded"
    }
}
