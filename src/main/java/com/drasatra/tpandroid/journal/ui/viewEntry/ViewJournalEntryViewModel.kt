/*
 * Backs the screen that shows one journal entry. showJournalEntryItems stores the entry, posts its
 * text, title and formatted date, then loads its attachments on the IO dispatcher into
 * attachmentList, from which five chip visibility and name streams are derived. showAttachment
 * fetches a SAS URL for one chip's attachment, emits a fullscreen UI state and remembers that
 * attachment so downloadAttachment can fetch a fresh URL and hand it to the download manager.
 * Editing, sharing and deleting leave the screen through BaseViewModel's navigation helpers.
 */
package com.drasatra.tpandroid.journal.ui.viewEntry

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.core.networking.downloads.FileDownloadManager
import com.drasatra.tpandroid.journal.manager.JournalManager
import com.drasatra.tpandroid.journal.ui.journalList.JournalAttachmentItem
import com.drasatra.tpandroid.journal.ui.journalList.JournalItem
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ViewJournalEntryViewModel @Inject constructor(
    private var journalManager: JournalManager,
    private val downloadManager: FileDownloadManager,
    @MainDispatcher mainDispatcher: CoroutineDispatcher,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher = mainDispatcher, ioDispatcher = ioDispatcher) {

    /**
     * Assigned by showJournalEntryItems before it starts the attachment load, so showAttachments,
     * which runs only on that load's success path, always finds it set.
     */
    private lateinit var journalItem: JournalItem

    private val _entryTitle = MutableLiveData<String>()
    val entryTitle: LiveData<String> = _entryTitle
    /**
     * A blank title such as "   " hides the title view.
     */
    val entryTitleVisibility: LiveData<Int> = entryTitle.map { title ->
        if (title.isBlank()) View.GONE else View.VISIBLE
    }
    private val _entryMessage = MutableLiveData<String>()
    val entryMessage: LiveData<String> = _entryMessage
    private val _attachmentGrid = MutableLiveData<Int>()
    val attachmentGrid: LiveData<Int> = _attachmentGrid
    private val _entryDate = MutableLiveData<String>()
    val entryDate: LiveData<String> = _entryDate
    /**
     * Holds the attachment last opened fullscreen; downloadAttachment downloads this item and does
     * nothing while it is empty.
     */
    private val _attachmentItems = MutableLiveData<JournalAttachmentItem>()
    val attachmentItems: LiveData<JournalAttachmentItem> = _attachmentItems
    private val _fullscreenVisibility = MutableLiveData(View.GONE)
    val fullscreenVisibility: LiveData<Int> = _fullscreenVisibility

    /**
     * Starts as an empty list, so every chip is GONE and every chip name is null until attachments
     * load.
     */
    private val attachmentList = MutableLiveData<List<JournalAttachmentItem>>(emptyList())
    /**
     * Chip N is visible when the list has at least N items, so 3 attachments show chips 1 to 3 and
     * hide 4 and 5; attachments past the fifth get no chip.
     */
    val chip1Vis: LiveData<Int> = attachmentList.map { list ->
        if (list.isNotEmpty()) {
            View.VISIBLE
        } else View.GONE
    }
    val chip2Vis: LiveData<Int> = attachmentList.map { list ->
        if (list.size >= 2) {
            View.VISIBLE
        } else View.GONE
    }
    val chip3Vis: LiveData<Int> = attachmentList.map { list ->
        if (list.size >= 3) {
            View.VISIBLE
        } else View.GONE
    }
    val chip4Vis: LiveData<Int> = attachmentList.map { list ->
        if (list.size >= 4) {
            View.VISIBLE
        } else View.GONE
    }
    val chip5Vis: LiveData<Int> = attachmentList.map { list ->
        if (list.size >= 5) {
            View.VISIBLE
        } else View.GONE
    }

    /**
     * Each name follows the same rule as its visibility, reading index N-1 and yielding null when
     * that slot is missing.
     */
    val chip1Name: LiveData<String?> = attachmentList.map { list ->
        if (list.isNotEmpty()) {
            list[0].attachmentName
        } else null
    }
    val chip2Name: LiveData<String?> = attachmentList.map { list ->
        if (list.size >= 2) {
            list[1].attachmentName
        } else null
    }
    val chip3Name: LiveData<String?> = attachmentList.map { list ->
        if (list.size >= 3) {
            list[2].attachmentName
        } else null
    }
    val chip4Name: LiveData<String?> = attachmentList.map { list ->
        if (list.size >= 4) {
            list[3].attachmentName
        } else null
    }
    val chip5Name: LiveData<String?> = attachmentList.map { list ->
        if (list.size >= 5) {
            list[4].attachmentName
        } else null
    }

    /**
     * All values go out through postValue, so this may be called from any thread and observers see
     * them a little later. The date falls back to an empty string when the formatter returns null.
     */
    fun showJournalEntryItems(journalItem: JournalItem) {
        this.journalItem = journalItem
        _entryMessage.postValue(journalItem.journalText)
        _entryTitle.postValue(journalItem.title)
        _entryDate.postValue(
            DateTimeUtils.getJournalLocalDateTime(
                journalItem.dateAndTime
            ) ?: ""
        )
        getJournalAttachments(journalItem)
    }

    fun updateChosenEntry(journalItem: JournalItem) {
        navigateTo(ViewJournalEntryFragmentDirections.updateEntryButton(journalItem))
    }

    /**
     * Sends the current title and message values, which stay null until the posts from
     * showJournalEntryItems have been delivered.
     */
    fun sendEntryToMessages() {
        deeplinkTo(
            NavDeeplinkType.Messages,
            bundleOf(
                "com.drasatra.tpandroid.EntryTitle" to entryTitle.value,
                "com.drasatra.tpandroid.EntryMessage" to entryMessage.value
            )
        )
    }

    /**
     * On failure the list keeps its previous value and the error is only logged.
     */
    private fun getJournalAttachments(journalItem: JournalItem) {
        viewModelScope.launch(context = ioDispatcher) {
            journalManager.getAttachments(journalItem).onSuccess { list ->
                attachmentList.postValue(list)
                // Grid visibility follows journalItem.attachmentCount, not the size of the fetched
                // list.
                showAttachments()
            }.onFailure { e ->
                Logger.i(throwable = e) { "Unable to get journal attachments" }
            }
        }
    }

    /**
     * An index with no attachment, or an attachment without an id, returns without any effect.
     */
    fun showAttachment(index: Int) {
        val item = attachmentList.value?.getOrNull(index) ?: return
        val attachmentId = item.itemId ?: return
        viewModelScope.launch(context = mainDispatcher) {
            withContext(ioDispatcher) {
                // withContext returns the Result, so the success and failure handlers below run on
                // the main dispatcher.
                journalManager.getJournalAttachmentSasUrl(attachmentId)
            }.onSuccess { sasUrl ->
                onUiStateUpdated.postValue(ShowFullscreenAttachmentUiState(url = sasUrl))
                _fullscreenVisibility.postValue(View.VISIBLE)
                _attachmentItems.postValue(item)
            }.onFailure { e ->
                Logger.i(throwable = e) { "Unable to get attachment url" }
            }
        }
    }

    /**
     * A null id returns at once and nothing is deleted.
     */
    fun deleteJournalEntry(itemId: Int?) {
        if (itemId == null) return
        viewModelScope.launch(context = mainDispatcher) {
            withContext(ioDispatcher) {
                journalManager.deleteJournalEntry(itemId)
            }.onSuccess {
                // The screen closes only on success; a failed delete is logged and the entry stays
                // shown.
                navigateUp()
            }.onFailure { e ->
                Logger.i(throwable = e) { "Unable to delete journal entry" }
            }
        }
    }

    fun closeFullscreen() {
        _fullscreenVisibility.postValue(View.GONE)
    }

    /**
     * Works only after a successful showAttachment, and asks for a new SAS URL rather than reusing
     * the one shown.
     */
    fun downloadAttachment() {
        val attachment = attachmentItems.value ?: return
        val attachmentId = attachment.itemId ?: return
        viewModelScope.launch(context = ioDispatcher) {
            journalManager.getJournalAttachmentSasUrl(attachmentId).onSuccess { sasUrl ->
                downloadManager.requestDownload(url = sasUrl, fileName = attachment.attachmentName)
                // closeFullscreen uses postValue, so it can be called here from the IO coroutine.
                closeFullscreen()
            }.onFailure { e ->
                Logger.i(throwable = e) { "Unable to download attachment" }
            }
        }
    }

    /**
     * With an attachmentCount of 0 the grid is GONE, and with any count of 1 or more it is
     * VISIBLE.
     */
    private fun showAttachments() {
        _attachmentGrid.postValue(if (journalItem.attachmentCount >= 1) View.VISIBLE else View.GONE)
    }
}
