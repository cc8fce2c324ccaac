/*
 * Validates the folder name and the optional description typed into the create-folder sheet and,
 * when both pass, asks VaultService to create the folder under parentItemId. createFolder calls
 * isValid first, which emits ResetErrorUiState and then one error state for each bad field through
 * onUiStateUpdated. The service call is subscribed on the IO scheduler and observed on the main
 * thread, and the loading flags are toggled around it. Success emits FolderCreatedUiState, and
 * failure posts the error message.
 */
package com.drasatra.tpandroid.vault.ui.createfolder

import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.RegexUtils
import com.drasatra.tpandroid.vault.service.VaultService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreateNewFolderViewModel @Inject constructor(
    private val vaultService: VaultService
) : BaseViewModel() {
    var parentItemId: Int? = null
        set(value) {
            // Example: the navigation default -1 becomes null, so createNewFolder receives no
            // parent, while 0 or 7 is kept as is.
            field = if (value == null || value < 0) null else value
        }

    val folderDescription = MutableLiveData<String>()
    val folderName = MutableLiveData<String>()
    val isLoading = MutableLiveData(false)
    val folderNameLength = 50

    private fun isValid(): Boolean {
        // Both fields are checked even after the name fails, so both errors can appear at once.
        var isValid = true
        onUiStateUpdated.value = ResetErrorUiState
        val isFolderNameValid = RegexUtils.isValidFolderMetadata(folderName.value)

        // The name is required: null, empty or whitespace-only text fails, and so does text that
        // RegexUtils.isValidFolderMetadata rejects.
        if (folderName.value.isNullOrBlank() || !isFolderNameValid) {
            onUiStateUpdated.value = InvalidFolderNameUiState
            isValid = false
        }
        // The description is optional: null or empty text skips the check, but any non-empty text
        // must pass the same rule as the name.
        folderDescription.value?.let { description ->
            if (description.isNotEmpty()) {
                if (!RegexUtils.isValidFolderMetadata(description)) {
                    onUiStateUpdated.value = InvalidFolderDescriptionUiState
                    isValid = false
                }
            }
        }
        return isValid
    }

    fun createFolder() {
        if (isValid()) {
            // isValid already fails on a null name, so this block runs whenever validation passed.
            folderName.value?.let {
                // Kept in disposable so that this subscription is disposed along with the view
                // model's other subscriptions.
                disposable.add(
                    vaultService.createNewFolder(
                        parentItemId,
                        it,
                        folderDescription.value
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            postDisplayedLoadingState()
                            isLoading.value = true
                        }
                        .doOnComplete {
                            postHiddenLoadingState()
                            isLoading.value = false
                        }
                        .doOnError {
                            postHiddenLoadingState()
                            isLoading.value = false
                        }
                        .subscribe({
                                       onUiStateUpdated.value = FolderCreatedUiState
                                   }, {
                                       // The throwable's message may be null, and it is passed on
                                       // unchanged.
                                       postUiErrorState(it.message)
                                   })
                )
            }
        }
    }
}
