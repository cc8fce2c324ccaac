/*
 * Backs the screen for renaming a vault file or folder and editing its description. onCreateView
 * must run first: it stores the item, splits a file's extension off so that only the base name is
 * editable, and seeds the two-way name and description fields. On save, the base name is validated
 * through VaultService and the outcome is published as a validation UI state. Only a successful
 * validation leads to updateItem, after which the local item is updated and sent out once through
 * onEditItemCompleted.
 */
package com.drasatra.tpandroid.vault.ui.edititem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.vault.R
import com.drasatra.tpandroid.vault.models.FileIdValidationOutcome
import com.drasatra.tpandroid.vault.models.FileIdentifier
import com.drasatra.tpandroid.vault.models.TPVaultItem
import com.drasatra.tpandroid.vault.service.VaultService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditVaultItemViewModel @Inject constructor(
    private val vaultService: VaultService,
    private val resourcesProvider: ResourcesProvider
) : BaseViewModel() {

    /**
     * Fires once per successful save, carrying the same vaultItem instance with its new name and
     * description.
     */
    val onEditItemCompleted = SingleLiveEvent<TPVaultItem>()

    /**
     * Set only by onCreateView, so calling onSaveChangesClicked before it throws because this
     * lateinit is still uninitialized.
     */
    private lateinit var vaultItem: TPVaultItem

    /**
     * Includes the leading dot, for example ".pdf", and is empty for folders and dotless names, so
     * appending it leaves those names unchanged.
     */
    private lateinit var extension: String

    private val _validationUiState: MutableLiveData<VaultItemNameValidationUiState> = MutableLiveData()
    val validationUiState: LiveData<VaultItemNameValidationUiState> = _validationUiState

    private val isFolder = MutableLiveData(false)

    val nameHintResId: LiveData<Int> = isFolder.map {
        if (it) R.string.folder_name
        else R.string.file_name
    }

    val descriptionHintResId: LiveData<Int> = isFolder.map {
        if (it) R.string.folder_description
        else R.string.description
    }

    val description = MutableLiveData<String?>()
    val fileName = MutableLiveData<String?>()

    val maxFileNameLength = 50

    fun onCreateView(vaultItem: TPVaultItem) {
        this.vaultItem = vaultItem
        isFolder.value = vaultItem.isFolder
        extension = getExtension(vaultItem)
        fileName.value = if (vaultItem.isFolder) vaultItem.name else getFileNameWithoutExtension(vaultItem.name)
        description.value = vaultItem.description
    }

    /**
     * Splits at the last dot, so "archive.tar.gz" yields ".gz" while "archive.tar" stays in the
     * editable name.
     */
    private fun getExtension(vaultItem: TPVaultItem): String {
        return if (vaultItem.isFolder) "" else {
            if (vaultItem.name.contains('.')) {
                val index = vaultItem.name.lastIndexOf('.')
                vaultItem.name.substring(index)
            } else {
                ""
            }
        }
    }

    private fun getFileNameWithoutExtension(fileName: String?): String? {
        // Null or blank names give null, which the save path turns into an empty name through
        // orEmpty.
        return if (fileName.isNullOrBlank()) {
            null
        } else {
            if (fileName.contains('.')) {
                fileName.substring(0, fileName.lastIndexOf('.'))
            } else {
                fileName
            }
        }
    }

    fun onResume() {
        _validationUiState.postValue(VaultItemNameValidationUiState.Clear)
    }

    fun onSaveChangesClicked() {
        val itemDescription = description.value
        // The field holds the name without its extension, so the stored extension is reattached:
        // typing "notes" for "a.pdf" sends "notes.pdf".
        val itemName = fileName.value.orEmpty()
        // Items without an itemId are ignored, with no validation, loading state or event.
        // Validation and the update run on the io scheduler, while doOnComplete, doOnError and the
        // subscriber run on the main thread. Loading is hidden on both completion and error.
        vaultItem.itemId?.let { itemId ->
            val completable = vaultService.validateFileIdentifier(FileIdentifier(itemName, ""))
                .doOnSuccess { onFileIdValidationOutcome(it) }
                .flatMapCompletable { fileIdValidationOutcome ->
                    if (fileIdValidationOutcome == FileIdValidationOutcome.Success) {
                        // Reached only for a Success outcome. doOnSuccess has already posted the
                        // validation state, so an invalid name shows its message even though the
                        // chain then fails.
                        vaultService.updateItem(itemId, itemName + extension, itemDescription)
                    } else {
                        Completable.error(IllegalArgumentException("File name is invalid"))
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { postDisplayedLoadingState() }
                .doOnComplete { postHiddenLoadingState() }
                .doOnError { postHiddenLoadingState() }

            // Errors are only logged, because feedback for invalid names already came through the
            // validation state. On completion the held item is changed in place, keeping the old
            // description when the new one is null, and is then emitted.
            completable.subscribeBy(
                onError = {
                    Logger.i { "Failed to update item name" }
                },
                onComplete = {
                    itemDescription?.let { vaultItem.description = it }
                    vaultItem.name = itemName + extension
                    onEditItemCompleted.value = vaultItem
                }
            )
        }
    }

    private fun onFileIdValidationOutcome(fileValidationOutcome: FileIdValidationOutcome) {
        val validationResult: VaultItemNameValidationUiState? = when (fileValidationOutcome) {
            is FileIdValidationOutcome.Success -> VaultItemNameValidationUiState.Success
            is FileIdValidationOutcome.InvalidNameForbiddenChars -> VaultItemNameValidationUiState.Failure(
                resourcesProvider.getString(R.string.error_renaming_to_invalid_file_name, fileValidationOutcome.forbiddenCharacters)
            )
            is FileIdValidationOutcome.InvalidBlankName -> VaultItemNameValidationUiState.Failure(
                resourcesProvider.getString(R.string.error_invalid_blank_file_name)
            )
            is FileIdValidationOutcome.InvalidExtension -> {
                Logger.w { "Validation failed due to invalid extension but that's unexpected" }
                null
            }
        }
        // A null result from InvalidExtension posts nothing, so the previous state stays on
        // screen. postValue is needed because doOnSuccess runs on the io thread.
        validationResult?.let { _validationUiState.postValue(it) }
    }
}
