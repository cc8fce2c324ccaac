/*
 * Drives the vault screen: it lists folder contents, favorites, trashed items and search results,
 * and performs item actions such as download, move, share, restore, trash, delete and upload.
 * Service calls run on the IO scheduler and deliver their results on the main thread, where they
 * become UI states on onUiStateUpdated or navigation directions. A stack of opened folders holds
 * the current location, with null as the root at the bottom, and it feeds list loading,
 * breadcrumbs, uploads and folder creation. The filter type chosen in getSelectedItems decides
 * whether the list, search and trash paths include soft-deleted items and whether the empty-trash
 * button appears. The fab's visibility is derived from the loading, trash-screen and search
 * states.
 */
package com.drasatra.tpandroid.vault.ui

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.core.ui.textview.TPTextView
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveUnitEvent
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.view.SearchResultState
import com.drasatra.tpandroid.vault.R
import com.drasatra.tpandroid.vault.manager.VaultDownloadManager
import com.drasatra.tpandroid.vault.models.FileIdValidationOutcome
import com.drasatra.tpandroid.vault.models.FileIdentifier
import com.drasatra.tpandroid.vault.models.SortColumn
import com.drasatra.tpandroid.vault.models.SortDirection
import com.drasatra.tpandroid.vault.models.TPVaultItem
import com.drasatra.tpandroid.vault.models.VaultFilterType
import com.drasatra.tpandroid.vault.models.VaultQuotaInfo
import com.drasatra.tpandroid.vault.service.VaultService
import com.drasatra.tpandroid.vault.ui.itemoptions.VaultItemOption
import com.drasatra.tpandroid.vault.ui.shareitem.VaultShareType
import com.drasatra.tpandroid.vault.upload.VaultUploadService
import com.drasatra.tpandroid.vault.utils.VaultUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Stack
import java.util.concurrent.TimeUnit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class VaultViewModel @Inject constructor(
    private val vaultService: VaultService,
    private val resourcesProvider: ResourcesProvider,
    private val errorMessagesProvider: ErrorMessagesProvider,
    private val logger: Logger,
    private val vaultDownloadManager: VaultDownloadManager,
) : BaseViewModel() {

    /**
     * These two flags are only ever reset to false, and that happens in getVaultItems.
     */
    private val showTrashedItems = MutableLiveData(false)
    private val showFavoriteItems = MutableLiveData(false)

    /**
     * Holds the filter from the last getSelectedItems call; search, getVaultItems, getTrashedItems
     * and resetSearchUi all read it.
     */
    private var filterType = VaultFilterType.All
    /**
     * The bottom entry is the root (null) and the top is the folder on display; init and
     * handleFolderClick keep at least one entry in it.
     */
    private val folderStack = Stack<TPVaultItem?>()
    /**
     * When true, tapping a file hands it back as an attachment instead of opening its details.
     */
    var selectItem = false
    var sortDirection: SortDirection = SortDirection.Ascending
    var sortColumn: SortColumn = SortColumn.Name
    /**
     * This value is passed unchanged to the sorting dialog, so that dialog can preselect the
     * current choice.
     */
    var sortPosition = 0
    private val quotaText = MutableLiveData("")
    private val _searchState: MutableLiveData<SearchResultState> = MutableLiveData(EMPTY_STATE)
    val searchState: LiveData<SearchResultState>
        get() = _searchState
    private val _showEmptyTrashActionDialog = MutableLiveData<LiveEvent<Unit>>()
    val showEmptyTrashActionDialog: LiveData<LiveEvent<Unit>>
        get() = _showEmptyTrashActionDialog
    /**
     * Set to true once trashed items have loaded, and to false after a folder or favorites list
     * loads.
     */
    private val isOnDeletedScreen = MutableLiveData(false)
    private val isLoading = MutableLiveData(false)
    val fabVisibility: LiveData<Int>

    init {
        // A null entry stands for the vault's root folder.
        folderStack.push(null)
        // The fab is GONE whenever any of three conditions holds: the trash screen is showing, a
        // load is running, or search results are showing. Each source re-reads the other two, so a
        // change to any one of them recomputes the whole rule.
        fabVisibility = MediatorLiveData<Int>(View.VISIBLE).apply {
            addSource(isOnDeletedScreen) {
                value = if (it || isLoading.value == true) View.GONE
                else if (_searchState.value?.showingResults == true) View.GONE
                else View.VISIBLE
            }

            addSource(isLoading) {
                value = if (it || isOnDeletedScreen.value == true) View.GONE
                else if (_searchState.value?.showingResults == true) View.GONE
                else View.VISIBLE
            }

            addSource(_searchState) {
                // This uses `it` for the search state because the new value is already known here,
                // while the other two conditions are read from their LiveData.
                value = if (it.showingResults || isLoading.value == true || isOnDeletedScreen.value == true) View.GONE
                else View.VISIBLE
            }
        }
    }

    /**
     * Holds the active search text, or null when no search is running; canGoBack and goBack check
     * it before touching the folder stack.
     */
    private var currentQuery: String? = null

    override fun handleSearchQuery(query: String?) {
        super.handleSearchQuery(query)
        // The no-results state is shown at once, and the search call below then replaces the list
        // when items arrive.
        _searchState.value = EMPTY_SEARCH_STATE
        currentQuery = query
        search(query)
    }

    override fun resetSearchUi() {
        super.resetSearchUi()
        // postValue is used here, so the empty state for the current filter lands on a later
        // main-thread pass. The list then reloads without first being cleared.
        _searchState.postValue(if (filterType == VaultFilterType.Trashed) EMPTY_TRASH_STATE else EMPTY_STATE)
        currentQuery = null
        getSelectedItems(filterType, clearList = false)
    }

    private fun getFolderCreationLocation(): Int? {
        return folderStack.peek()?.itemId
    }

    /**
     * This is the entry point for switching filters. It can clear the list first, then records the
     * filter and picks the loading path for it.
     */
    fun getSelectedItems(
        filterType: VaultFilterType,
        searchQuery: String? = null,
        clearList: Boolean = true
    ) {
        if (clearList) {
            onUiStateUpdated.value = NewVaultItemsUiState(mutableListOf())
        }
        // The filter must be stored before dispatching, because getVaultItems, search and
        // getTrashedItems read this.filterType and not the parameter.
        this.filterType = filterType
        when (filterType) {
            VaultFilterType.All -> {
                if (!searchQuery.isNullOrEmpty()) {
                    _searchState.postValue(EMPTY_SEARCH_STATE)
                    lastSearchQuery = searchQuery
                    // Passing false means soft-deleted items are left out, because filterType is
                    // All at this point.
                    search(searchQuery, false)
                } else {
                    getVaultItems()
                }
            }
            VaultFilterType.Trashed -> {
                _searchState.postValue(EMPTY_TRASH_STATE)
                getTrashedItems()
            }
            VaultFilterType.Favorites -> getFavoriteItems()
        }
    }

    /**
     * The quota string is written on the main thread, which LiveData.value requires. Failures are
     * only printed.
     */
    fun getVaultQuota(context: Context) {
        disposable.add(
            vaultService.getQuotaInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { vaultQuotaInfo: VaultQuotaInfo -> showVaultQuota(context, vaultQuotaInfo) },
                    Throwable::printStackTrace
                )
        )
    }

    private fun showVaultQuota(context: Context, vaultQuotaInfo: VaultQuotaInfo) {
        quotaText.value = VaultUtils.getVaultQuotaString(context, vaultQuotaInfo)
    }

    /**
     * Loads the folder on top of the stack, or the root when the top is null, using the current
     * sort column and direction. Under the Trashed filter it does nothing.
     */
    private fun getVaultItems() {
        if (filterType == VaultFilterType.Trashed) return
        showTrashedItems.value = false
        showFavoriteItems.value = false

        disposable.add(
            vaultService.getVaultList(folderStack.peek(), sortColumn.column, sortDirection.sortDirection)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoadingUi() }
                .subscribe(
                    { vaultItems: List<TPVaultItem> ->
                        hideLoadingUi()
                        isOnDeletedScreen.value = false
                        // The items are posted before the breadcrumb update, so the list and the
                        // path change together in a single pass.
                        onUiStateUpdated.value = NewVaultItemsUiState(vaultItems)
                        onUiStateUpdated.value = UpdateBreadcrumbsUiState
                    },
                    {
                        // The error path clears the loading state by hand but does not call
                        // hideFabs, unlike hideLoadingUi.
                        isLoading.value = false
                        postHiddenLoadingState()
                        it.printStackTrace()
                    }
                )
        )
    }

    private fun showLoadingUi() {
        postDisplayedLoadingState()
        isLoading.value = true
        // Starting a load also empties the visible list, and setting isLoading hides the fab
        // through fabVisibility.
        onUiStateUpdated.value = NewVaultItemsUiState(mutableListOf())
    }

    private fun hideLoadingUi() {
        isLoading.value = false
        postHiddenLoadingState()
        hideFabs()
    }

    fun canGoBack(): Boolean {
        // A non-empty query always allows back. Otherwise the folder depth decides, and size 1 is
        // the root alone.
        return !currentQuery.isNullOrEmpty() || folderStack.size > 1
    }

    /**
     * When a search is active, back only drops the query and reloads the current folder. Otherwise
     * it pops one folder. Call this only when canGoBack is true, because popping the root alone
     * leaves an empty stack, and Stack.peek then throws in getVaultItems.
     */
    fun goBack() {
        if (currentQuery.isNullOrEmpty()) {
            folderStack.pop()
            onUiStateUpdated.value = UpdateBreadcrumbsUiState
        } else {
            currentQuery = null
        }

        getVaultItems()
    }

    fun handleVaultItemClicked(vaultItem: TPVaultItem) {
        if (vaultItem.isFolder) {
            // Opening a folder pushes it, so the reload lists its children and the breadcrumbs
            // gain a level.
            folderStack.push(vaultItem)
            getVaultItems()
        } else if (selectItem) {
            onUiStateUpdated.value = AttachmentSelectedUiState(vaultItem)
        } else {
            navigateTo(
                VaultFragmentDirections.actionVaultFragmentToVaultItemDetailsFragment(
                    vaultItem
                )
            )
        }
    }

    /**
     * AddToFavorites toggles the flag, so it also removes a favorite. Options not matched here do
     * nothing.
     */
    fun handleOption(vaultItemOption: VaultItemOption, vaultItem: TPVaultItem) {
        when (vaultItemOption) {
            VaultItemOption.Download -> startDownload(vaultItem)
            VaultItemOption.Move -> moveVaultItem(vaultItem)
            VaultItemOption.AddToFavorites -> toggleFavorite(vaultItem)
            VaultItemOption.Restore -> restoreVaultItem(vaultItem)
            VaultItemOption.Share -> shareVaultItem(vaultItem)
            VaultItemOption.Edit -> onEditVaultItem(vaultItem)
            else -> { }
        }
    }

    private fun getFavoriteItems() {
        // Passes the current folder's itemId. At the root this is null.
        val parentItemId = folderStack.peek()?.itemId

        disposable.add(
            vaultService.getStarredItems(parentItemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { hideLoadingUi() }
                .doOnSuccess { hideLoadingUi() }
                .doOnSubscribe { showLoadingUi() }
                .subscribe(
                    {
                        isOnDeletedScreen.value = false
                        onUiStateUpdated.value = NewVaultItemsUiState(it)
                    },
                    Throwable::printStackTrace
                )
        )
    }

    /**
     * This is called from the Trashed filter, after emptying the trash and after a restore. The
     * trash list does not depend on the folder stack.
     */
    private fun getTrashedItems() {
        disposable.add(
            vaultService.getTrashedItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { hideLoadingUi() }
                .doOnSuccess { hideLoadingUi() }
                .doOnSubscribe { showLoadingUi() }
                .subscribeBy(
                    onError = {
                        Logger.i(throwable = it) { "Failed to retrieve trashed items" }
                        postUiErrorState(errorMessagesProvider.getErrorMessage(it))
                    },
                    onSuccess = { vaultItems ->
                        isOnDeletedScreen.value = true
                        onUiStateUpdated.value = NewVaultItemsUiState(
                            vaultItems,
                            VaultBottomActionButtonType.EmptyTrash.takeIf { filterType == VaultFilterType.Trashed && vaultItems.isNotEmpty() }
                        )
                    }
                )
        )
    }

    /**
     * Empty-trash does not run directly here. It posts a one-shot event so the screen can ask
     * first, and a confirmation then leads to onConfirmEmptyTrash.
     */
    fun onBottomActionButtonClick(action: VaultBottomActionButtonType) {
        if (action == VaultBottomActionButtonType.EmptyTrash) {
            _showEmptyTrashActionDialog.postLiveUnitEvent()
        } else {
            logger.w { "$action's support must be implemented" }
        }
    }

    /**
     * Once the completion succeeds, a success snackbar is shown and the trash list reloads, so it
     * now shows as empty.
     */
    fun onConfirmEmptyTrash() {
        vaultService.emptyTrash()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoadingUi() }
            .doOnComplete { hideLoadingUi() }
            .doOnError { hideLoadingUi() }
            .subscribeBy(onError = {
                logger.i(throwable = it) { "Failed to emptyTrash" }
                postUiErrorState(errorMessagesProvider.getErrorMessage(it))
            }, onComplete = {
                postSnackbar(resourcesProvider.getString(R.string.empty_trash_action_success_result_description))
                getTrashedItems()
            })
            .addTo(disposable)
    }

    /**
     * This runs on the IO dispatcher, so UI updates go through the post* variants. If the item
     * already has an active download, a second one is not started.
     */
    private fun startDownload(vaultItem: TPVaultItem) {
        val itemId = vaultItem.itemId

        if (itemId != null) {
            viewModelScope.launch(Dispatchers.IO) {
                if (!vaultDownloadManager.itemHasActiveDownload(itemId)) {
                    try {
                        val url = vaultService.getDownloadUrlAsync(itemId)

                        vaultDownloadManager.downloadVaultItem(itemId, vaultItem.name, url)
                    } catch (e: Exception) {
                        Logger.i(throwable = e) { "Unable to download vault item" }
                        postUiErrorState(errorMessagesProvider.getErrorMessage(e))
                    }
                }

                // The download dialog opens whether the download just started, was already
                // running, or failed with the error above.
                postNavDirections(
                    VaultFragmentDirections.actionVaultFragmentToVaultDownloadDialog(
                        itemId,
                        vaultItem.name,
                    )
                )
            }
        } else {
            Logger.i { "Unable to download vault item without an id" }
            // Without an itemId no download URL can be requested, so a generic error is shown.
            postUiErrorState(resourcesProvider.getString(com.drasatra.tpandroid.utilities.R.string.error_generic))
        }
    }

    private fun moveVaultItem(vaultItem: TPVaultItem) {
        navigateTo(VaultFragmentDirections.actionVaultFragmentToMoveItemFragment(vaultItem))
    }

    /**
     * After a successful restore, the trash list reloads after a one-second timer. Failures go to
     * showApiError.
     */
    private fun restoreVaultItem(vaultItem: TPVaultItem) {
        disposable.add(
            vaultService.restoreItem(vaultItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { postDisplayedLoadingState() }
                .doOnComplete { postHiddenLoadingState() }
                .doOnError { postHiddenLoadingState() }
                .subscribe({ addDelayAndRefreshItems() }, { showApiError(it) })
        )
    }

    private fun addDelayAndRefreshItems() {
        // This waits one second on the IO scheduler and then reloads the trash list on the main
        // thread. Timer errors are ignored.
        Single.timer(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {}, onSuccess = {
                getTrashedItems()
            })
            .addTo(disposable)
    }

    /**
     * A null or empty query does nothing. Soft-deleted items are included when the Trashed filter
     * is active or the caller forces it. For example, filterType All with the override set to true
     * searches the trash too.
     */
    fun search(query: String?, overrideShowTrashedItems: Boolean = false) {
        if (query.isNullOrEmpty()) return

        val showSoftDeletedItems = filterType == VaultFilterType.Trashed || overrideShowTrashedItems

        disposable.add(
            vaultService.searchItems(query, showSoftDeletedItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoadingUi() }
                .subscribe(
                    { vaultItems ->
                        hideLoadingUi()
                        onUiStateUpdated.value = NewVaultItemsUiState(vaultItems)
                    },
                    {
                        hideLoadingUi()
                        it.printStackTrace()
                    }
                )
        )
    }

    private fun shareVaultItem(vaultItem: TPVaultItem) {
        // The share state is emitted first, then the share dialog is navigated to for the same
        // item.
        onUiStateUpdated.value = ShareUiState(vaultItem)
        postNavDirections(
            VaultFragmentDirections.actionVaultFragmentToVaultItemShareDialog(vaultItem)
        )
    }

    /**
     * After the item is moved to the trash, the current folder reloads so the item disappears from
     * it.
     */
    fun onTrashItemConfirmation(vaultItem: TPVaultItem) {
        disposable.add(
            vaultService.trashItem(vaultItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { postDisplayedLoadingState() }
                .doOnComplete { postHiddenLoadingState() }
                .doOnError { postHiddenLoadingState() }
                .subscribe({ getVaultItems() }, Throwable::printStackTrace)
        )
    }

    /**
     * This sends the inverse of the item's current flag and flips the local copy only on success,
     * so both stay in step. For example, isFavorite true sends false and then sets the local flag
     * to false. Items without an itemId are skipped.
     */
    fun toggleFavorite(vaultItem: TPVaultItem) {
        vaultItem.itemId?.let { itemId ->
            disposable.add(
                vaultService.setFavorite(!vaultItem.isFavorite, itemId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { postDisplayedLoadingState() }
                    .doOnComplete { postHiddenLoadingState() }
                    .doOnError { postHiddenLoadingState() }
                    .subscribe(
                        {
                            vaultItem.isFavorite = !vaultItem.isFavorite
                            onUiStateUpdated.value = FavoritesUpdatedUiState(vaultItem)
                        },
                        Throwable::printStackTrace
                    )
            )
        }
    }

    fun startUploadProcess() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
        }

        onUiStateUpdated.value = UploadItemUiState(intent)
    }

    /**
     * This prepares an upload in two steps: it reads the file size to get a blob name, then
     * validates the file's identifier. Only when validation succeeds does it emit
     * UploadFileUiState, which carries the URI and blob name on to uploadItem.
     */
    fun onFileSelectionCompleted(
        uri: Uri,
        contentResolver: ContentResolver
    ) {
        Single.just(uri)
            .flatMap { fileUri ->
                VaultUtils.getFileSize(fileUri, contentResolver)?.let { fileSize ->
                    vaultService.getUploadBlobName(fileSize)
                } ?: Single.error(IllegalStateException("Failed to get file size"))
            }
            .doOnError {
                // This sits before the validation step, so only size and blob-name failures reach
                // the UI as messages. Validation call failures are only logged below.
                postUiErrorState(it.message)
            }
            .flatMap { blobName ->
                val fileIdentifier = VaultUtils.getFileIdentifier(uri, contentResolver)
                vaultService.validateFileIdentifier(fileIdentifier)
                    .doOnSuccess { outcome ->
                        if (outcome == FileIdValidationOutcome.Success) {
                            // postValue is used because this doOnSuccess runs before observeOn, on
                            // the IO thread.
                            onUiStateUpdated.postValue(UploadFileUiState(uri, blobName))
                        } else {
                            showFileIdentifierValidationError(outcome, fileIdentifier)
                        }
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    logger.i(throwable = it) { "Failed to prepare for file upload: get upload blob name or validate file ID" }
                },
                onSuccess = {
                    logger.d { "Successfully completed getting upload blob name and file ID validation" }
                }
            )
            .addTo(disposable)
    }

    /**
     * Three rejection outcomes map to messages, and the forbidden-character one includes the file
     * name and the offending characters. Any other outcome gives null, and then nothing is shown.
     */
    private fun showFileIdentifierValidationError(
        it: FileIdValidationOutcome,
        fileIdentifier: FileIdentifier
    ) {
        val errorMessage: String? = when (it) {
            is FileIdValidationOutcome.InvalidExtension -> {
                resourcesProvider.getString(R.string.error_invalid_file_type)
            }
            is FileIdValidationOutcome.InvalidBlankName -> {
                resourcesProvider.getString(R.string.error_invalid_blank_file_name)
            }
            is FileIdValidationOutcome.InvalidNameForbiddenChars -> {
                resourcesProvider.getString(
                    R.string.error_invalid_file_name,
                    fileIdentifier.name.orEmpty(),
                    it.forbiddenCharacters
                )
            }
            else -> null
        }
        errorMessage?.let { message ->
            postUiErrorState(message)
        }
    }

    fun uploadItem(
        vaultUploadService: VaultUploadService,
        scope: CoroutineScope,
        uri: Uri,
        blobName: String
    ) {
        // The file is queued into the folder on top of the stack, which is null at the root.
        viewModelScope.launch(Dispatchers.IO) {
            vaultUploadService.addFileToUploadQueue(
                scope,
                uri,
                blobName,
                getFolderCreationLocation()
            )
        }
    }

    /**
     * After the delete completes, the current folder reloads.
     */
    fun deleteItem(vaultItem: TPVaultItem) {
        disposable.add(
            vaultService.deleteItem(vaultItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { postDisplayedLoadingState() }
                .doOnComplete { postHiddenLoadingState() }
                .doOnError { postHiddenLoadingState() }
                .subscribe({ getVaultItems() }, Throwable::printStackTrace)
        )
    }

    /**
     * Rebuilds the path as one chip per stack entry, from the root to the current folder, with an
     * arrow after every chip except the last. For example, the stack [null, A, B] yields home > A
     * > B, which is three chips and two arrows.
     */
    fun updateBreadcrumbs(parent: LinearLayoutCompat) {
        parent.removeAllViews()
        for (i in 0 until folderStack.size) {
            val folder = folderStack[i]
            addFolderChip(parent, folder, i < folderStack.size - 1)
        }
    }

    fun onShowVaultItemOptionsClicked(vaultItem: TPVaultItem) {
        postNavDirections(
            VaultFragmentDirections.actionVaultFragmentToVaultItemOptionsDialog(vaultItem)
        )
    }

    fun onShareTypeSelected(shareType: VaultShareType, vaultItem: TPVaultItem) {
        postNavDirections(
            VaultFragmentDirections.actionVaultFragmentToVaultShareTypeDialog(vaultItem, shareType)
        )
    }

    private fun onEditVaultItem(vaultItem: TPVaultItem) {
        postNavDirections(VaultFragmentDirections.actionVaultFragmentToVaultItemEditDialog(vaultItem))
    }

    fun onCreateNewFolder() {
        // Unlike uploads, the root is passed here as -1 rather than null.
        val currentLocation = getFolderCreationLocation() ?: -1
        postNavDirections(
            VaultFragmentDirections.actionVaultFragmentToCreateNewFolderDialog(currentLocation)
        )
    }

    fun onSort() {
        postNavDirections(VaultFragmentDirections.actionVaultFragmentToVaultSortingDialog(sortPosition))
    }

    private fun addFolderChip(
        breadcrumbLayout: LinearLayoutCompat,
        folder: TPVaultItem?,
        showArrow: Boolean
    ) {
        // The chip is inflated with no parent, and addView below attaches it.
        val chip = LayoutInflater.from(breadcrumbLayout.context)
            .inflate(R.layout.chip_folder_name, null) as TPTextView
        // A null folder is the root and is labelled with the home string.
        val folderName = folder?.name
            ?: breadcrumbLayout.context.getString(R.string.home)
        chip.text = folderName
        chip.setOnClickListener {
            handleFolderClick(folder)
        }
        breadcrumbLayout.addView(chip)

        // The arrow is inflated against the layout without attaching it, then added after the
        // chip.
        if (showArrow) {
            val arrow = LayoutInflater.from(breadcrumbLayout.context)
                .inflate(
                    R.layout.vault_breadcrumb_arrow,
                    breadcrumbLayout,
                    false
                ) as AppCompatImageView
            breadcrumbLayout.addView(arrow)
        }
    }

    /**
     * Jumps to a breadcrumb by popping folders until the top's name equals the clicked folder's
     * name. A null folder resets the stack to the root alone. For example, with the stack [null,
     * A, B], clicking A pops B and stops at A.
     */
    private fun handleFolderClick(folder: TPVaultItem?) {
        while (true) {
            if (folder != null) {
                if (folder.name == folderStack.peek()?.name) {
                    break
                }
                folderStack.pop()
            } else {
                folderStack.clear()
                folderStack.add(null)
                break
            }
        }

        // If the stack was emptied, the root entry is put back, so later peeks have an entry to
        // read.
        if (folderStack.isEmpty()) {
            folderStack.clear()
            folderStack.add(null)
        }

        // The reload reads the new top of the stack, and the breadcrumbs are then rebuilt from it.
        getVaultItems()
        onUiStateUpdated.value = UpdateBreadcrumbsUiState
    }

    companion object {
        /**
         * This is the default empty-list state. resetSearchUi restores it when the filter is not
         * Trashed.
         */
        private val EMPTY_STATE = SearchResultState(
            false,
            0,
            0,
            com.drasatra.tpandroid.core.ui.R.attr.bottomNavActiveColor,
            R.string.vault_empty,
            R.string.vault_empty_description
        )

        /**
         * This matches EMPTY_STATE except that its last argument is 0 instead of the empty-vault
         * description. It is used for the Trashed filter.
         */
        private val EMPTY_TRASH_STATE = SearchResultState(
            false,
            0,
            0,
            com.drasatra.tpandroid.core.ui.R.attr.bottomNavActiveColor,
            R.string.vault_empty,
            0
        )

        /**
         * Set while a search is pending or has no results: handleSearchQuery sets it, and so does
         * the All filter when given a query. resetSearchUi replaces it.
         */
        private val EMPTY_SEARCH_STATE = SearchResultState(
            true,
            0,
            View.GONE,
            com.drasatra.tpandroid.core.ui.R.attr.textColorSecondary,
            R.string.no_results,
            0
        )
    }
}
