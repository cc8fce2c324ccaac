/*
 * Drives a folder picker for moving one vault item, keeping a stack of opened folders with null at
 * the bottom for the root. The stack top decides both which subfolders are loaded and where the
 * item is moved. Opening a folder pushes it and reloads, and going back pops it and reloads.
 * vaultItem and defaultFolderName are lateinit and must be set before goBack or onMoveItemClicked
 * runs.
 */
package com.drasatra.tpandroid.vault.ui.moveitem

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent
import com.drasatra.tpandroid.vault.models.TPVaultItem
import com.drasatra.tpandroid.vault.service.VaultService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Stack
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MoveItemViewModel @Inject constructor(
    private val vaultService: VaultService
) : BaseViewModel() {

    /**
     * Gets an empty list when a load starts and the loaded subfolders when the load succeeds.
     */
    val onVaultFoldersUpdated = SingleLiveEvent<List<TPVaultItem>>()
    val emptyViewVisibility = MutableLiveData<Int>()
    lateinit var vaultItem: TPVaultItem
    lateinit var defaultFolderName: String
    val folderName = MutableLiveData<String>()

    // A null entry stands for the root folder
    private val folderStack: Stack<TPVaultItem?> = Stack()

    /**
     * Seeding the root means the stack is never empty while canGoBack guards goBack, so peek
     * always has an entry to read.
     */
    init {
        emptyViewVisibility.value = GONE
        folderStack.push(null)
    }

    /**
     * True only above the root: for example, [null, A] has size 2 and can go back, while [null]
     * cannot.
     */
    fun canGoBack(): Boolean {
        return folderStack.size > 1
    }

    /**
     * Call only when canGoBack is true: at the root, pop would remove null and the next peek would
     * throw EmptyStackException.
     */
    fun goBack() {
        folderStack.pop()
        val previousFolder = folderStack.peek()
        if (previousFolder != null) {
            folderName.value = previousFolder.name
        } else {
            folderName.value = defaultFolderName
        }
        getVaultFolders()
    }

    private fun getFolderCreationLocation(): Int? {
        return folderStack.peek()?.itemId
    }

    /**
     * Loads the subfolders of the stack top, passing null at the root, on the io scheduler and
     * delivers them on the main thread; on error the list stays cleared from showLoadingUi.
     */
    fun getVaultFolders() {
        disposable.add(vaultService.getSubfolders(folderStack.peek()?.itemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoadingUi() }
            .subscribe(
                {
                    hideLoadingUi(it)
                    onVaultFoldersUpdated.value = it
                },
                {
                    postHiddenLoadingState()
                    it.printStackTrace()
                }
            )
        )
    }

    fun onMoveItemClicked() {
        // Moving into the folder the item already sits in is skipped. An item with a null parent,
        // picked at the root, just closes the screen.
        if (getFolderCreationLocation() == vaultItem.parentItemId) {
            onCancelButtonClicked()
        } else {
            // The screen closes only on success; on error loading is hidden and the user stays in
            // the picker.
            disposable.add(vaultService.moveItem(vaultItem, folderStack.peek()?.itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { postDisplayedLoadingState() }
                .doOnComplete { postHiddenLoadingState() }
                .doOnError { postHiddenLoadingState() }
                .subscribe({ onCancelButtonClicked() }, { it.printStackTrace() })
            )
        }
    }

    /**
     * Non-folder items are ignored; the title changes before the push so it matches the folder
     * being loaded.
     */
    fun onFolderClicked(vaultItem: TPVaultItem) {
        if (vaultItem.isFolder) {
            folderName.value = vaultItem.name
            folderStack.push(vaultItem)
            getVaultFolders()
        }
    }

    fun onCancelButtonClicked() {
        navigateUp()
    }

    /**
     * Clears the list and the empty view so the previous folder's contents do not show while the
     * next one loads.
     */
    private fun showLoadingUi() {
        postDisplayedLoadingState()
        emptyViewVisibility.value = GONE
        onVaultFoldersUpdated.value = listOf()
    }

    /**
     * The empty view appears only after a successful load that returned no folders.
     */
    private fun hideLoadingUi(vaultItems: List<TPVaultItem>) {
        postHiddenLoadingState()
        if (vaultItems.isEmpty()) {
            emptyViewVisibility.value = VISIBLE
        } else {
            emptyViewVisibility.value = GONE
        }
    }
}
