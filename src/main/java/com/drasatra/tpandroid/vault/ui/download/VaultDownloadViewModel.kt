/*
 * Shows download progress for one vault item. onViewCreated displays the item name, starts the
 * manager's update polling, and collects the manager's state map on IO, switching to Main to pass
 * this item's entry to onProgressUpdate. Progress and a completion flag go to LiveData, and the
 * flag is mapped into two visibilities fed opposite inputs, so the progress and completion views
 * swap. A successful or failed status has the manager finalize the item, and the primary button
 * only posts a dismiss state.
 */
package com.drasatra.tpandroid.vault.ui.download

import android.app.DownloadManager.STATUS_FAILED
import android.app.DownloadManager.STATUS_SUCCESSFUL
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.download.DownloadState
import com.drasatra.tpandroid.utilities.view.ViewUtils
import com.drasatra.tpandroid.vault.manager.VaultDownloadManager

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class VaultDownloadViewModel @Inject constructor(
    private val vaultDownloadManager: VaultDownloadManager
) : BaseViewModel() {
    private val _descriptionText = MutableLiveData("")
    val descriptionText: LiveData<String>
        get() = _descriptionText

    private val _progress = MutableLiveData(0)
    val progress: LiveData<Int>
        get() = _progress
    private val _downloadIsComplete = MutableLiveData(false)
    /**
     * The flag is negated before conversion, so this always gets the opposite input to
     * completionVisibility.
     */
    val progressVisibility: LiveData<Int> = _downloadIsComplete.map { complete -> ViewUtils.toVisibility(!complete) }
    val completionVisibility: LiveData<Int> = _downloadIsComplete.map(ViewUtils.Companion::toVisibility)

    fun onViewCreated(itemId: Int, itemName: String) {
        _descriptionText.postValue(itemName)
        // Polling and collection run as separate viewModelScope coroutines, so both are cancelled
        // when the ViewModel is cleared.
        launchPolling()
        trackProgress(itemId)
    }

    fun onPrimaryButtonClicked() {
        onUiStateUpdated.postValue(DismissDownloadDialogUiState)
    }

    private fun launchPolling() {
        viewModelScope.launch(Dispatchers.IO) { vaultDownloadManager.launchDownloadUpdatePolling() }
    }

    private fun trackProgress(currentDownloadItemId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            vaultDownloadManager.downloadStateFlow.collect { downloadMap ->
                withContext(Dispatchers.Main) {
                    // Emitted maps with no entry for this id are skipped, so other items' updates
                    // leave this dialog unchanged.
                    downloadMap[currentDownloadItemId]?.let {
                        onProgressUpdate(currentDownloadItemId, it)
                    }
                }
            }
        }
    }

    @VisibleForTesting
    fun onProgressUpdate(downloadItemId: Int, downloadItem: DownloadState) {
        _progress.postValue(downloadItem.progress)

        val isDownloadCancelledOrFailed = downloadItem.status == STATUS_FAILED

        // Only a successful download counts as complete; a failed one is still finalized.
        val downloadIsFinished = downloadItem.status == STATUS_SUCCESSFUL
        _downloadIsComplete.postValue(downloadIsFinished)
        // Any other status, such as running, only posts progress and sets the flag to false.
        if (downloadIsFinished || isDownloadCancelledOrFailed) {
            viewModelScope.launch(Dispatchers.IO) {
                vaultDownloadManager.finalizeDownload(downloadItemId)
            }
        }
    }
}
