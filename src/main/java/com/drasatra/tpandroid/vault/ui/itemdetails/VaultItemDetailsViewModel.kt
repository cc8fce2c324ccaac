/*
 * Backs the details screen for a single vault item. setVaultItem must run first: it fills the
 * lateinit item and pushes the display text and visibility flags into LiveData that the view binds
 * to. Menu and button actions then either post navigation directions or call VaultService through
 * RxJava, which works on the IO scheduler and handles results on the main thread. On success the
 * handler updates the cached item in place and sets a new UI state for the fragment to render.
 * Downloading runs in a coroutine on Dispatchers.IO instead, so it reports back through the post
 * methods.
 */
package com.drasatra.tpandroid.vault.ui.itemdetails

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.vault.R
import com.drasatra.tpandroid.vault.manager.VaultDownloadManager
import com.drasatra.tpandroid.vault.models.TPVaultItem
import com.drasatra.tpandroid.vault.service.VaultService
import com.drasatra.tpandroid.vault.ui.shareitem.VaultShareType
import com.drasatra.tpandroid.vault.utils.VaultUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class VaultItemDetailsViewModel @Inject constructor(
    private val vaultService: VaultService,
    private val vaultDownloadManager: VaultDownloadManager,
    private val errorMessagesProvider: ErrorMessagesProvider,
    private val resourcesProvider: ResourcesProvider
) : BaseViewModel() {

    /**
     * Each visibility field holds a View.VISIBLE or View.GONE int. Before setVaultItem runs, only
     * the preview is shown; progress, empty view, fullscreen and the deleted-item control start
     * hidden.
     */
    val progressBarVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val previewVisibility = MutableLiveData<Int>().apply { value = View.VISIBLE }
    val emptyViewVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val fullscreenVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val deletedItemVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val itemType = MutableLiveData<Int>()
    val description = MutableLiveData<String>()
    val fileName = MutableLiveData<String>()
    val fileSize = MutableLiveData<String>()
    val timestamp = MutableLiveData<String>()

    /**
     * If any method reads this before setVaultItem has run, it throws
     * UninitializedPropertyAccessException. After a successful service call, the isTrashed and
     * isFavorite fields are changed in place, so isItemFavorite and isItemTrashed report the
     * latest result.
     */
    private lateinit var vaultItem: TPVaultItem

    /**
     * Stays null until the preview request succeeds, and is then set even when the returned URL is
     * empty.
     */
    var previewImageUrl: String? = null

    fun isItemFavorite(): Boolean {
        return this.vaultItem.isFavorite
    }

    fun isItemTrashed(): Boolean {
        return this.vaultItem.isTrashed
    }

    /**
     * Writes through LiveData.value, so it must be called on the main thread.
     */
    fun setVaultItem(context: Context, vaultItem: TPVaultItem, resources: Resources) {
        this.vaultItem = vaultItem

        // An empty description is replaced by a localized placeholder, so the field never renders
        // blank.
        this.description.value = vaultItem.description.ifEmpty {
            resources.getString(R.string.no_description_found)
        }
        this.fileName.value = vaultItem.name
        this.fileSize.value = VaultUtils.humanReadableByteCount(vaultItem.fileSize)
        this.itemType.value = VaultUtils.getMimeTypeTextResId(vaultItem)
        this.timestamp.value =
            DateTimeUtils.getLastModifiedTimestamp(context, vaultItem.createdDate)

        this.onUiStateUpdated.value =
            FavoriteVaultItemUiState(
                VaultUtils.getFavoriteIconResId(vaultItem)
            )

        // This is the inverse of isTrashed: a trashed item hides this view, and an active item
        // shows it.
        this.deletedItemVisibility.value =
            if (vaultItem.isTrashed) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // Only images request a preview URL. Every other type swaps the preview for the empty
        // view.
        if (vaultItem.isImage) {
            downloadPreviewInfoUrl()

            previewVisibility.value = View.VISIBLE
            emptyViewVisibility.value = View.GONE
        } else {
            previewVisibility.value = View.GONE
            emptyViewVisibility.value = View.VISIBLE
        }
    }

    fun onDownloadClicked() {
        // A null itemId skips the coroutine entirely and posts the generic error string instead.
        vaultItem.itemId?.let { itemId ->

            viewModelScope.launch(Dispatchers.IO) {

                // If a download for this id is already running, no second one is started, but the
                // dialog below still opens.
                if (!vaultDownloadManager.itemHasActiveDownload(itemId)) {
                    try {
                        // Errors from fetching the URL and from starting the download are both
                        // caught here. They are logged and posted as a message, because this code
                        // runs on the IO dispatcher rather than the main thread.
                        val downloadUrl = vaultService.getDownloadUrlAsync(itemId)
                        vaultDownloadManager.downloadVaultItem(
                            itemId,
                            vaultItem.name,
                            downloadUrl
                        )
                    } catch (e: Exception) {
                        Logger.i(throwable = e) { "Unable to download vault item." }
                        postUiErrorState(errorMessagesProvider.getErrorMessage(e))
                    }
                }

                // The download dialog is shown even when starting the download failed
                postNavDirections(
                    VaultItemDetailsFragmentDirections
                        .actionVaultDetailsFragmentToVaultDownloadDialog(
                            itemId,
                            vaultItem.name
                        )
                )
            }

        } ?: run {
            Logger.i { "Unable to download vault item without id" }
            postUiErrorState(
                resourcesProvider.getString(com.drasatra.tpandroid.utilities.R.string.error_generic)
            )
        }
    }

    fun onShareClicked() {
        postNavDirections(
            VaultItemDetailsFragmentDirections
                .actionVaultDetailsFragmentToVaultItemShareDialog(
                    this@VaultItemDetailsViewModel.vaultItem
                )
        )
    }

    /**
     * An option id that matches none of the branches is ignored.
     */
    fun handleMenuOptions(optionItemId: Int) {
        when (optionItemId) {
            R.id.item_restore -> restoreItem()
            R.id.item_delete -> showDeleteDialog()
            R.id.item_edit_details -> goToEditFragment()
            R.id.item_move -> goToMoveFragment()
            R.id.item_move_to_trash -> moveItemToTrash()
            R.id.item_toggle_favorite -> toggleFavorite()
        }
    }

    fun onFullScreenClicked() {
        this.fullscreenVisibility.value = View.VISIBLE
    }

    fun closeFullscreen() {
        this.fullscreenVisibility.value = View.GONE
    }

    /**
     * The menu only opens the delete dialog, by way of DeleteVaultItemUiState; this method
     * performs the actual delete. On success it navigates up. On failure it posts the throwable's
     * message, which can be null.
     */
    fun deleteItem() {
        disposable.add(
            vaultService.deleteItem(vaultItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        navigateUp()
                    },
                    {
                        postUiErrorState(it.message)
                    }
                )
        )
    }

    /**
     * Navigates with the item passed in, not the stored vaultItem.
     */
    fun onShareTypeSelected(shareType: VaultShareType, vaultItem: TPVaultItem) {
        postNavDirections(
            VaultItemDetailsFragmentDirections
                .actionVaultDetailsFragmentToVaultShareTypeDialog(
                    vaultItem,
                    shareType
                )
        )
    }

    /**
     * Once the fragment has rendered a restore or trash result, the screen closes. Every other
     * state is only logged.
     */
    fun onStateRendered(state: VaultItemDetailsUiState) {
        when (state) {
            is RestoreVaultItemUiState,
            TrashVaultItemUiState -> navigateUp()
            else -> Logger.d { "$state rendered" }
        }
    }

    /**
     * The loading indicator is shown on subscribe and hidden on both completion and error.
     * isTrashed becomes true only after the service succeeds. The TrashVaultItemUiState that
     * follows leads to navigateUp through onStateRendered.
     */
    private fun moveItemToTrash() {
        vaultService.trashItem(vaultItem)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { postDisplayedLoadingState() }
            .doOnComplete { postHiddenLoadingState() }
            .doOnError { postHiddenLoadingState() }
            .subscribeBy(
                onComplete = {
                    vaultItem.isTrashed = true

                    onUiStateUpdated.value =
                        TrashVaultItemUiState
                },
                onError = {
                    Logger.i(throwable = it) { "Failed to trashItem" }

                    postUiErrorState(it.message)
                }
            )
            .addTo(disposable)
    }

    /**
     * Mirrors moveItemToTrash but sets isTrashed to false. Failures go through showApiError rather
     * than posting the raw message.
     */
    private fun restoreItem() {
        vaultService.restoreItem(vaultItem)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { postDisplayedLoadingState() }
            .doOnComplete { postHiddenLoadingState() }
            .doOnError { postHiddenLoadingState() }
            .subscribeBy(
                onComplete = {
                    vaultItem.isTrashed = false

                    onUiStateUpdated.value =
                        RestoreVaultItemUiState
                },
                onError = {
                    Logger.i(throwable = it) {
                        "Failed to restore Vault item"
                    }
                    showApiError(it)
                }
            )
            .addTo(disposable)
    }

    /**
     * The progress bar is shown while the URL loads and hidden on success or error. Errors are
     * only printed, so the preview stays without an image. An empty URL is stored, but no state is
     * emitted for it.
     */
    private fun downloadPreviewInfoUrl() {
        disposable.add(
            vaultService.getPreviewInfoUrl(this.vaultItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progressBarVisibility.value = View.VISIBLE }
                .doOnError { progressBarVisibility.value = View.GONE }
                .doOnSuccess { progressBarVisibility.value = View.GONE }
                .subscribe(
                    { previewUrl ->
                        this.previewImageUrl = previewUrl
                        if (previewUrl.isNotEmpty()) {
                            onUiStateUpdated.value =
                                PreviewImageUrlUiState(previewUrl)
                        }
                    },
                    { error -> error.printStackTrace() }
                )
        )
    }

    private fun showDeleteDialog() {
        onUiStateUpdated.value = DeleteVaultItemUiState
    }

    private fun goToEditFragment() {
        postNavDirections(
            VaultItemDetailsFragmentDirections
                .actionVaultDetailsFragmentToVaultItemEditDialog(vaultItem)
        )
    }

    private fun goToMoveFragment() {
        navigateTo(
            VaultItemDetailsFragmentDirections.moveVaultItem(this.vaultItem)
        )
    }

    /**
     * If itemId is null, nothing is sent and no error is shown. The negated flag goes to the
     * server; for example, isFavorite false sends setFavorite(true, id).
     */
    private fun toggleFavorite() {
        this.vaultItem.itemId?.let { id ->

            disposable.add(
                vaultService.setFavorite(
                    !this.vaultItem.isFavorite,
                    id
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // The local flag is flipped only after the server accepts the change,
                            // so a failure leaves both the flag and the icon as they were.
                            // Continuing the example, isFavorite becomes true and the icon is
                            // recomputed from it.
                            this@VaultItemDetailsViewModel.vaultItem
                                .isFavorite = !this@VaultItemDetailsViewModel.vaultItem.isFavorite

                            val favoriteIconResId =
                                VaultUtils.getFavoriteIconResId(this@VaultItemDetailsViewModel.vaultItem)

                            onUiStateUpdated.value =
                                FavoriteVaultItemUiState(favoriteIconResId)
                        },
                        { error ->
                            postUiErrorState(error.message)
                        }
                    )
            )
        }
    }
}
