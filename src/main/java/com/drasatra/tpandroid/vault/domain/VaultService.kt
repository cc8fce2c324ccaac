package com.drasatra.tpandroid.vault.domain

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.TPNetworkService
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker
import com.drasatra.tpandroid.core.networking.repository.AttachmentRepository
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.vault.domain.model.VaultUploadTokenDomainOutcome
import com.drasatra.tpandroid.vault.models.FileIdValidationOutcome
import com.drasatra.tpandroid.vault.models.FileIdentifier
import com.drasatra.tpandroid.vault.models.TPVaultItem
import com.drasatra.tpandroid.vault.models.VaultQuotaInfo
import com.drasatra.tpandroid.vault.models.VaultUploadItem
import com.drasatra.tpandroid.vault.network.api.LegacyVaultApi
import com.drasatra.tpandroid.vault.network.request.NewFolderRequest
import com.drasatra.tpandroid.vault.network.request.VaultRequestMapper
import com.drasatra.tpandroid.vault.network.response.VaultResponseMapper

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Single app-wide gateway for vault operations. Each public method switches to ioDispatcher, runs
 * the connectivity check and calls one LegacyVaultApi endpoint with a backend API-version header.
 * It then either maps the body through VaultResponseMapper or passes the raw Response to
 * isSuccessful, so a non-2xx reply becomes TPApiException while network and mapping errors
 * propagate unchanged. Being a singleton, its two forbidden-name caches are shared by every
 * caller.
 */
@Singleton
class VaultService @Inject constructor(
    private val networkService: TPNetworkService,
    private val headerProvider: TPApiHeaderProvider,
    private val attachmentRepository: AttachmentRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val vaultDomainOutcomeMapper: VaultDomainOutcomeMapper,
    @Suppress("PropertyName") internal val connectivityChecker: ConnectivityChecker
) {
    /**
     * The LegacyVaultApi proxy is created from the Retrofit instance that networkService supplies,
     * awaiting it first. Every request in the class reaches the server through vaultApi.get(), so
     * that Retrofit instance must be obtainable before any call can proceed.
     */
    private val vaultApi = SuspendLazy {
        networkService.getRetrofit().await().create(LegacyVaultApi::class.java)
    }

    /**
     * Cache for forbidden filename characters, where the empty string marks that nothing has been
     * fetched yet. Only a non-blank server value is stored, so after a failed fetch the fallback
     * is returned and the next call asks the server again.
     */
    private val forbiddenFilenameCharacters = AtomicReference("")
    /**
     * Same pattern for forbidden extensions: an empty list means nothing is cached.
     * AtomicReference makes reads and writes visible across coroutines, but two concurrent misses
     * both fetch and each stores its own result.
     */
    private val forbiddenFileExtensionsCache = AtomicReference<List<String>>(listOf())

    /**
     * Creates a folder under parentItemId with the given name and description; any non-2xx status
     * from the server is turned into TPApiException by isSuccessful.
     */
    suspend fun createNewFolder(parentItemId: Int?, name: String?, description: String?) {
        withContext(ioDispatcher) {
            // Connectivity is checked before the request is sent; the same step opens almost every
            // network method below.
            connectivityChecker.isOnlineAsync()

            isSuccessful(
                vaultApi.get().newFolder(
                    headerProvider.getBackendApiVersionHeader(
                        ApiVersion.V1
                    ),
                    NewFolderRequest(parentItemId, name, description)
                )
            )
        }
    }

    /**
     * [vaultItem] is trashed is it's [TPVaultItem.isTrashed] == true.
     */
    suspend fun deleteItem(vaultItem: TPVaultItem) {
        // Only items already in the trash may be permanently deleted; an untrashed item fails at
        // once with status 0 and no request is made.
        if (!vaultItem.isTrashed) {
            throw TPApiException(
                statusCode = 0,
                message = "Item is not trashed, unable to delete"
            )
        }

        // Folders and files go to different endpoints with the same delete query map; a null id
        // throws instead of sending a request.
        vaultItem.itemId?.let {
            if (vaultItem.isFolder) {
                deleteFolder(it)
            } else {
                deleteFile(it)
            }
        } ?: run {
            throw TPApiException(
                statusCode = 0,
                message = "Unable to deleteItem, no itemId available"
            )
        }
    }

    /**
     * Permanently deletes a file; it is reached only through deleteItem, after its trashed check.
     */
    private suspend fun deleteFile(itemId: Int) {
        withContext(ioDispatcher) {
            connectivityChecker.isOnlineAsync()

            isSuccessful(
                vaultApi.get().deleteFile(
                    headerProvider.getBackendApiVersionHeader(
                        ApiVersion.V1
                    ),
                    VaultRequestMapper.getDeleteItemQueryMap(itemId)
                )
            )
        }
    }

    /**
     * Folder counterpart of deleteFile, built from the same delete query map for the item id.
     */
    private suspend fun deleteFolder(itemId: Int) {
        withContext(ioDispatcher) {
            connectivityChecker.isOnlineAsync()

            isSuccessful(
                vaultApi.get().deleteFolder(
                    headerProvider.getBackendApiVersionHeader(
                        ApiVersion.V1
                    ),
                    VaultRequestMapper.getDeleteItemQueryMap(itemId)
                )
            )
        }
    }

    /**
     * Sends a single request that empties the whole trash, so no item ids are needed.
     */
    suspend fun emptyTrash() {
        // Actually do the emptying
        withContext(ioDispatcher) {
            connectivityChecker.isOnlineAsync()

            isSuccessful(
                vaultApi.get().emptyTrash(
                    headerProvider.getBackendApiVersionHeader(
                        ApiVersion.V1
                    )
                )
            )
        }
    }

    /**
     * Resolves the preview URL by fetching the item's preview info. The suspension happens inside
     * let, so the ioDispatcher switch and the request only occur when itemId is present.
     */
    suspend fun getPreviewInfoUrl(vaultItem: TPVaultItem): String {

        return vaultItem.itemId?.let {
            val previewInfoDTO = withContext(ioDispatcher) {
                connectivityChecker.isOnlineAsync()
                vaultApi.get().getPreviewInfo(
                    headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                    VaultRequestMapper.getPreviewQueryMap(it)
                )
            }
            // return@let hands the URL out of the let block as the method result; a null itemId
            // skips the block and reaches the throw below.
            return@let previewInfoDTO.previewUrl
        } ?: throw TPApiException(
            statusCode = 0,
            message = "No itemId for current vault item"
        )
    }

    /**
     * Fetches storage quota and converts the DTO with VaultResponseMapper.getVaultQuota before
     * returning it.
     */
    suspend fun getQuotaInfo(): VaultQuotaInfo {
        return withContext(ioDispatcher) {
            connectivityChecker.isOnlineAsync()

            VaultResponseMapper.getVaultQuota(
                vaultApi.get().getQuotaInfo(
                    headerProvider.getBackendApiVersionHeader(
                        ApiVersion.V1
                    )
                )
            )
        }
    }

    /**
     * Starred items use the V2 header, as do search, trash and item listing. parentItemId defaults
     * to null and is passed to the query map unchanged.
     */
    suspend fun getStarredItems(parentItemId: Int? = null): List<TPVaultItem> {
        return withContext(ioDispatcher) {
            connectivityChecker.isOnlineAsync()
            VaultResponseMapper.getVaultItems(
                vaultApi.get().getFavoriteItems(
                    headerProvider.getBackendApiVersionHeader(
                        ApiVersion.V2
                    ),
                    VaultRequestMapper.getStarredItemsQueryMap(parentItemId)
                )
            )
        }
    }

    /**
     * Builds a folder view by loading the item's children and, for folders, its subfolders in
     * parallel.
     */
    suspend fun getVaultList(
        vaultItem: TPVaultItem,
        sortColumn: String?,
        sortDirection: String?
    ): List<TPVaultItem> {
        return withContext(ioDispatcher) {
            connectivityChecker.isOnlineAsync()
            // coroutineScope ties both async calls to this call. If either request throws, the
            // other is cancelled and the exception propagates, so a partial list is never
            // returned.
            coroutineScope {
                // Non-folders skip the subfolder request. For a folder, a null itemId throws
                // NullPointerException from the !! inside the async block.
                val subfolders = if (vaultItem.isFolder) {
                    // Get subfolders async
                    async { getSubfolders(vaultItem.itemId!!) }
                } else {
                    null
                }

                // Get the item's vault items
                val vaultItemsAsync = async {
                    getVaultItems(vaultItem.itemId, sortColumn, sortDirection)
                }

                // Items are awaited first, but the two requests overlap. The result lists items
                // and then subfolders; for example, 3 items and 2 subfolders give a 5-element list
                // with the subfolders last.
                val vaultItems = vaultItemsAsync.await()
                // Build & return the list
                vaultItems + (subfolders?.await() ?: listOf())
            }
        }
    }

    /**
     * Lists folders under itemId. It is called both by getVaultList and directly, with null passed
     * through to the query map when no id is given.
     */
    suspend fun getSubfolders(itemId: Int? = null): List<TPVaultItem> {
        return withContext(ioDispatcher) {
            connectivityChecker.isOnlineAsync()

            VaultResponseMapper.getVaultItems(
                vaultApi.get().getSubfolders(
                    headerProvider.getBackendApiVersionHeader(
                        ApiVersion.V1
                    ),
                    VaultRequestMapper.getSubfoldersQueryMap(itemId)
                )
            )
        }
    }

    /**
     * Returns the download URL as the raw text of the response body.
     */
    suspend fun getDownloadUrlAsync(itemId: Int): String? {
        return withContext(ioDispatcher) {
            connectivityChecker.isOnlineAsync()

            val downloadUrlResponseBody = vaultApi.get().getDownloadUrl(
                headerProvider.getBackendApiVersionHeader(
                    ApiVersion.V1
                ),
                VaultRequestMapper.getDownloadUrlQueryMap(itemId)
            )

            // string() reads the whole body into memory as text and closes it, so the body is
            // consumed here and cannot be read again.
            downloadUrlResponseBody.string()
        }
    }

    /**
     * Moves the item into newFolderItemId, which is passed through as given. A missing item id
     * throws before any network work.
     */
    suspend fun moveItem(vaultItem: TPVaultItem, newFolderItemId: Int?) {
        vaultItem.itemId?.let {
            withContext(ioDispatcher) {
                connectivityChecker.isOnlineAsync()

                isSuccessful(
                    vaultApi.get().moveItem(
                        headerProvider.getBackendApiVersionHeader(
                            ApiVersion.V1
                        ),
                        VaultRequestMapper.getMoveItemQueryMap(it, newFolderItemId)
                    )
                )
            }
        } ?: throw TPApiException(
            statusCode = 0,
            message = "Vault Item ID is null, unable to move the item"
        )
    }

    /**
     * Restoring first confirms that the original parent folder is still a valid destination,
     * unless either id is missing.
     */
    suspend fun restoreItem(vaultItem: TPVaultItem) {
        val itemId = vaultItem.itemId
        val parentItemId = vaultItem.parentItemId

        // With no itemId, restoreVaultItem throws "No Item ID". With an itemId but no parent, the
        // location check is skipped and the restore is sent directly.
        if (itemId == null || parentItemId == null) {
            restoreVaultItem(vaultItem)
            return
        }

        // Status 1000, unlike the 0 used elsewhere, lets callers tell a deleted parent apart from
        // other vault failures.
        val restoreLocationValid = checkRestoreLocation(parentItemId)
        if (!restoreLocationValid) {
            throw TPApiException(
                statusCode = 1000,
                message = "Unable to restore the vault item, parent deleted"
            )
        }

        restoreVaultItem(vaultItem)
    }

    /**
     * Sends the restore to the folder or file endpoint according to isFolder; a null itemId throws
     * "No Item ID" with status 0.
     */
    private suspend fun restoreVaultItem(vaultItem: TPVaultItem) {
        vaultItem.itemId?.let {
            if (vaultItem.isFolder) {
                restoreFolder(it)
            } else {
                restoreFile(it)
            }
        } ?: throw TPApiException(
            statusCode = 0,
            message = "No Item ID"
        )
    }

    /**
     * Asks the server whether parentItemId can still receive restored items.
     */
    private suspend fun checkRestoreLocation(parentItemId: Int): Boolean {
        return withContext(ioDispatcher) {
            connectivityChecker.isOnlineAsync()

            val restoreCheckResponseInt = vaultApi.get().checkRestoreLocation(
                headerProvider.getBackendApiVersionHeader(
                    ApiVersion.V1
                ),
                VaultRequestMapper.getCheckRestoreLocationQueryMap(parentItemId)
            )
            // Only a response value of 0 counts as valid; any other number, such as 1, makes
            // restoreItem throw status 1000.
            restoreCheckResponseInt.toInt() == 0
        }
    }

    private suspend fun restoreFile(itemId: Int) {
        withContext(ioDispatcher) {
            connectivityChecker.isOnlineAsync()

            isSuccessful(
                vaultApi.get().restoreFile(
                    headerProvider.getBackendApiVersionHeader(
                        ApiVersion.V1
                    ),
                    VaultRequestMapper.getRestoreItemQueryMap(itemId)
                )
            )
        }
    }

    private suspend fun restoreFolder(itemId: Int) {
        withContext(ioDispatcher) {
            connectivityChecker.isOnlineAsync()

            isSuccessful(
                vaultApi.get().restoreFolder(
                    headerProvider.getBackendApiVersionHeader(
                        ApiVersion.V1
                    ),
                    VaultRequestMapper.getRestoreItemQueryMap(itemId)
                )
            )
        }
    }

    /**
     * Searches by term, optionally inside the trash. The term may be null and goes straight into
     * the query map.
     */
    suspend fun searchItems(searchTerm: String?, searchTrash: Boolean): List<TPVaultItem> {
        return withContext(ioDispatcher) {
            connectivityChecker.isOnlineAsync()

            VaultResponseMapper.getVaultItems(
                vaultApi.get().search(
                    headerProvider.getBackendApiVersionHeader(
                        ApiVersion.V2
                    ),
                    VaultRequestMapper.getSearchItemsQueryMap(searchTerm, searchTrash)
                )
            )
        }
    }

    /**
     * Sends the desired starred state rather than a toggle, so the caller decides the new value.
     */
    suspend fun setFavorite(newFavoriteStatus: Boolean, itemId: Int) {
        return withContext(ioDispatcher) {
            connectivityChecker.isOnlineAsync()

            isSuccessful(
                vaultApi.get().setFavorite(
                    headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                    VaultRequestMapper.getFavoriteQueryMap(newFavoriteStatus, itemId)
                )
            )
        }
    }

    /**
     * Moves the item to the trash, choosing the folder or file endpoint by isFolder; both
     * endpoints use the same trash query map.
     */
    suspend fun trashItem(vaultItem: TPVaultItem) {
        vaultItem.itemId?.let {
            if (vaultItem.isFolder) {
                trashFolder(it)
            } else {
                trashFile(it)
            }
        } ?: run {
            throw TPApiException(
                statusCode = 0,
                message = "Unable to trash vault item, no item id"
            )
        }
    }

    private suspend fun trashFile(itemId: Int) {
        withContext(ioDispatcher) {
            connectivityChecker.isOnlineAsync()

            isSuccessful(
                vaultApi.get().trashFile(
                    headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                    VaultRequestMapper.getTrashVaultItemQueryMap(itemId)
                )
            )
        }
    }

    private suspend fun trashFolder(itemId: Int) {
        withContext(ioDispatcher) {
            connectivityChecker.isOnlineAsync()

            isSuccessful(
                vaultApi.get().trashFolder(
                    headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                    VaultRequestMapper.getTrashVaultItemQueryMap(itemId)
                )
            )
        }
    }

    /**
     * Updates the [description] and [name] of the item with [itemId]
     */
    suspend fun updateItem(itemId: Int, name: String?, description: String?) {
        // Connectivity is checked once here. updateItemName and updateItemDescription do not check
        // it themselves, so direct callers of those internal methods skip the check.
        withContext(ioDispatcher) {
            connectivityChecker.isOnlineAsync()
            // The two updates run concurrently and coroutineScope waits for both. If one fails,
            // the other is cancelled and the failure propagates, so the item may end with only one
            // field changed.
            coroutineScope {
                // Attempt to update the description
                async {
                    updateItemDescription(itemId, description)
                }

                // Attempt to update the name
                async {
                    updateItemName(itemId, name)
                }
            }
        }
    }

    /**
     * Blank or missing names are skipped.
     */
    @Suppress("SwallowedException")
    internal suspend fun updateItemName(itemId: Int, name: String?) {
        // A null, empty or whitespace-only name sends no request, so passing null leaves the
        // current name unchanged.
        if (!name.isNullOrBlank()) {
            withContext(ioDispatcher) {
                isSuccessful(
                    vaultApi.get().setVaultItemName(
                        headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                        VaultRequestMapper.getVaultItemRenameQueryMap(
                            itemId, name
                        )
                    )
                )
            }
        }
    }

    @Suppress("SwallowedException")
    internal suspend fun updateItemDescription(itemId: Int, description: String?) {
        // Same rule as for names: a blank description sends nothing, so an existing description is
        // kept.
        if (!description.isNullOrBlank()) {
            withContext(ioDispatcher) {
                isSuccessful(
                    vaultApi.get().setVaultItemDescription(
                        headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                        VaultRequestMapper.getVaultItemDescriptionQueryMap(
                            itemId, description
                        )
                    )
                )
            }
        }
    }

    /**
     * Validates a filename, and returns the result indicating whether it is valid, or the
     * appropriate error if not
     */
    suspend fun validateFileIdentifier(fileIdentifier: FileIdentifier): FileIdValidationOutcome {
        // Runs FileIdentifier.validateOnIo on ioDispatcher and passes this service as its
        // argument; the internal forbidden-character and forbidden-extension getters below are
        // available to it through that reference.
        return withContext(ioDispatcher) {
            fileIdentifier.validateOnIo(this@VaultService)
        }
    }

    /**
     * Returns the forbidden characters from the cache if present, otherwise from the server,
     * otherwise the fallback constant.
     */
    internal suspend fun getForbiddenFilenameCharacters(): String = withContext(ioDispatcher) {
        val cached = forbiddenFilenameCharacters.get()
        if (cached.isNotEmpty()) cached
        else {
            // Any failure of the request is logged at info level and treated as no answer, so
            // validation still proceeds with the fallback.
            val charsFromApi = try {
                vaultApi.get().getForbiddenFileNameCharacters(
                    headerProvider.getBackendApiVersionHeader(ApiVersion.V1)
                )
            } catch (e: Exception) {
                // Cancellation is rethrown so that a cancelled caller stops instead of being
                // handed fallback characters.
                if (e is CancellationException) throw e
                Logger.i(throwable = e) { "Fetching forbidden file name characters failed" }
                null
            }
            // A null, failed or blank answer returns the fallback without caching it.
            if (charsFromApi.isNullOrBlank()) {
                FALLBACK_FORBIDDEN_FILENAME_CHARACTERS
            } else {
                forbiddenFilenameCharacters.set(charsFromApi)
                charsFromApi
            }
        }
    }

    /**
     * Follows the same cache, then server, then fallback flow for extensions, which arrive as one
     * comma-separated string.
     */
    internal suspend fun getForbiddenFileExtensions(): List<String> = withContext(ioDispatcher) {
        val cached = forbiddenFileExtensionsCache.get()
        if (cached.isNotEmpty()) cached
        else {
            val extsFromApi = try {
                vaultApi.get().getForbiddenFileExtensions(
                    headerProvider.getBackendApiVersionHeader(ApiVersion.V1)
                )
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Logger.i(throwable = e) { "Fetching forbidden file extensions failed" }
                null
            }
            if (extsFromApi.isNullOrBlank()) {
                fallbackForbiddenFileExtensions
            } else {
                // Splits on commas and strips every dot, so ".exe,.bat" becomes ["exe", "bat"];
                // spaces around entries are not trimmed.
                val forbiddenFileExtensions =
                    extsFromApi.split(",").map { it.replace(".", "") }
                // Only a non-blank server answer is cached after parsing; the fallback list never
                // is.
                forbiddenFileExtensionsCache.set(forbiddenFileExtensions)
                forbiddenFileExtensions
            }
        }
    }

    suspend fun generateUploadToken(fileSizeInBytes: Long?): VaultUploadTokenDomainOutcome {
        // Without a known size, no token request is made and the missing size is reported as
        // OtherFailure instead of being thrown. Otherwise the repository call and its mapping run
        // on ioDispatcher without a connectivity check.
        return if (fileSizeInBytes == null) {
            VaultUploadTokenDomainOutcome.OtherFailure(
                throwable = IllegalStateException("Unable to determine file size of upload")
            )
        } else {
            withContext(ioDispatcher) {
                vaultDomainOutcomeMapper.toVaultUploadTokenDomainOutcome(
                    attachmentRepository.generateVaultUploadToken(fileSizeInBytes)
                )
            }
        }
    }

    /**
     * Uploads one block of a blob and returns its blockId so callers can track which blocks
     * succeeded. It is not wrapped in withContext(ioDispatcher), so the request runs in the
     * caller's context.
     */
    suspend fun uploadBlobAsync(requestBody: RequestBody?, blobName: String?, blockId: Int): Int {
        connectivityChecker.isOnlineAsync()

        val putBlockResponse = vaultApi.get().putBlock(
            headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
            VaultRequestMapper.getPutBlockQueryMap(blobName, blockId),
            requestBody
        )

        // A non-2xx status throws with the block id in the message, for example "Upload blockId 3
        // failed".
        if (!putBlockResponse.isSuccessful) {
            throw TPApiException(
                statusCode = 0,
                message = "Upload blockId $blockId failed"
            )
        } else return blockId
    }

    /**
     * Commits the uploaded blocks and then finalizes the upload. The order matters: putBlockList
     * throws on failure, so finalizeUpload only runs after the block list was accepted.
     */
    suspend fun finalizeVaultUpload(uploadItem: VaultUploadItem, blockCount: Int) {
        putBlockList(uploadItem, blockCount)
        finalizeUpload(uploadItem)
    }

    /**
     * Returns the share link as text. body() is null for a non-2xx reply, so both a failed request
     * and a missing body yield an empty string rather than an exception.
     */
    suspend fun getShareLink(itemId: Int, expirationTimeInTicks: Long): String {
        return withContext(ioDispatcher) {
            connectivityChecker.isOnlineAsync()

            vaultApi.get().getShareLink(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                VaultRequestMapper.getShareLinkQueryMap(itemId, expirationTimeInTicks)
            ).body()?.string() ?: ""
        }
    }

    /**
     * Emails a share link for itemId to emailAddress with an optional note; the expiration ticks
     * go into the request just as for getShareLink.
     */
    suspend fun sendShareEmail(
        itemId: Int,
        emailAddress: String?,
        note: String?,
        expirationTimeInTicks: Long
    ) {
        withContext(ioDispatcher) {
            connectivityChecker.isOnlineAsync()

            isSuccessful(
                vaultApi.get().sendShareEmail(
                    headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                    VaultRequestMapper.getShareEmailRequest(
                        itemId, emailAddress, note, expirationTimeInTicks
                    )
                )
            )
        }
    }

    /**
     * Sends blockCount together with uploadItem.blobName so the server can assemble the uploaded
     * blocks.
     */
    private suspend fun putBlockList(uploadItem: VaultUploadItem, blockCount: Int) {
        withContext(ioDispatcher) {
            connectivityChecker.isOnlineAsync()

            isSuccessful(
                vaultApi.get().putBlockList(
                    headerProvider.getBackendApiVersionHeader(
                        ApiVersion.V1
                    ),
                    VaultRequestMapper.getPutBlockListQueryMap(uploadItem.blobName, blockCount)
                )
            )
        }
    }

    /**
     * Completes the upload with a request built from the whole uploadItem; any failure throws
     * through isSuccessful.
     */
    private suspend fun finalizeUpload(uploadItem: VaultUploadItem) {
        withContext(ioDispatcher) {
            connectivityChecker.isOnlineAsync()

            isSuccessful(
                vaultApi.get().finalizeUpload(
                    headerProvider.getBackendApiVersionHeader(
                        ApiVersion.V1
                    ),
                    VaultRequestMapper.getFinalizeUploadRequest(uploadItem)
                )
            )
        }
    }

    /**
     * Lists trashed items with the V2 header and maps them like other listings.
     */
    suspend fun getTrashedItems(): List<TPVaultItem> {
        return withContext(ioDispatcher) {
            connectivityChecker.isOnlineAsync()

            VaultResponseMapper.getVaultItems(
                vaultApi.get().getTrashedItems(
                    headerProvider.getBackendApiVersionHeader(ApiVersion.V2)
                )
            )
        }
    }

    /**
     * Lists items under parentItemId, passing the sort column and direction through as named
     * arguments. getVaultList calls it with the folder's own id.
     */
    internal suspend fun getVaultItems(
        parentItemId: Int? = null,
        sortColumn: String?,
        sortDirection: String?
    ): List<TPVaultItem> {
        return withContext(ioDispatcher) {
            connectivityChecker.isOnlineAsync()

            VaultResponseMapper.getVaultItems(
                vaultApi.get().getVaultItems(
                    headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                    VaultRequestMapper.getVaultItemsQueryMap(
                        parentItemId,
                        sortColumn = sortColumn,
                        sortDirection = sortDirection
                    )
                )
            )
        }
    }

    @Suppress("TooGenericExceptionCaught")
    companion object {
        /**
         * Used whenever the server's forbidden-character list cannot be fetched or is blank.
         */
        private const val FALLBACK_FORBIDDEN_FILENAME_CHARACTERS = "<>:\"/\\|?*”“^#"

        /**
         * Fallback extensions are written without leading dots, matching the format produced by
         * parsing the server answer.
         */
        private val fallbackForbiddenFileExtensions = listOf("bat", "exe", "psi", "ps1")
    }

    /**
     * Generic check that evaluates the API's successful state against [isSuccessful], if the
     * network call succeeded, but the API did not, a default [TPApiException] is thrown.
     */
    private fun isSuccessful(response: Response<ResponseBody>) {
        // Response.isSuccessful is true only for 2xx codes. Any other code, such as 404 or 500,
        // throws a TPApiException with status 0, and the body is never read.
        if (!response.isSuccessful) throw TPApiException(
            statusCode = 0, message = "Unable to complete the vault item transaction"
        )
    }
}
