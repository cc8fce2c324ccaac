/*
 * Wraps a Retrofit vault API in RxJava Completable and Single calls, plus two coroutine calls, for
 * listing, trashing, restoring, deleting, moving, renaming, starring, searching, sharing,
 * file-name validation and chunked uploads. Most requests are chained inside
 * networkService.isLoggedIn(), so nothing is sent until that Single succeeds, and its error
 * becomes the caller's error. Each request carries a backend version header from headerProvider.
 * Write calls that return a raw Response go through isSuccessful, which turns a non-2xx status
 * into a TPApiException with code 0. Forbidden filename characters and extensions are cached in
 * two AtomicReference fields shared by all callers, with hardcoded fallbacks when a fetch fails or
 * comes back blank.
 */
package com.drasatra.tpandroid.vault.service

import androidx.annotation.VisibleForTesting
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.TPNetworkService
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.vault.models.FileIdValidationOutcome
import com.drasatra.tpandroid.vault.models.FileIdentifier
import com.drasatra.tpandroid.vault.models.TPVaultItem
import com.drasatra.tpandroid.vault.models.VaultQuotaInfo
import com.drasatra.tpandroid.vault.models.VaultUploadItem
import com.drasatra.tpandroid.vault.service.request.NewFolderRequest
import com.drasatra.tpandroid.vault.service.request.VaultRequestMapper
import com.drasatra.tpandroid.vault.service.response.VaultResponseMapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one instance and its two caches are shared by every injection site in the same
 * scope.
 */
@Singleton
class VaultService @Inject constructor(
	private val networkService: TPNetworkService,
	private val headerProvider: TPApiHeaderProvider
) {
	/**
	 * Built once at construction, so every call uses the base URL and client of
	 * networkService.retrofit as it stood then.
	 */
	private val vaultApi: VaultApi = networkService.retrofit.create(VaultApi::class.java)

	/**
	 * parentItemId, name and description go into the request body exactly as given; nothing is
	 * validated locally.
	 */
	fun createNewFolder(parentItemId: Int?, name: String, description: String?): Completable {
		return networkService.isLoggedIn().flatMapCompletable {
			vaultApi.newFolder(
				headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
				NewFolderRequest(parentItemId, name, description)
			).flatMapCompletable {
				isSuccessful(it)
			}
		}
	}

	/**
	 * Only trashed items may be deleted; the check runs locally and fails with code 0 before any
	 * login check or request.
	 */
	fun deleteItem(vaultItem: TPVaultItem): Completable {
		if (!vaultItem.isTrashed) {
			return Completable.error(TPApiException(0, "Item is not trashed, unable to delete"))
		}
		// A null itemId falls to the elvis branch, whose return exits deleteItem with an error
		// Completable rather than throwing; otherwise isFolder picks the endpoint.
		return vaultItem.itemId?.let {
			if (vaultItem.isFolder) deleteFolder(it) else deleteFile(it)
		}
			?: run { return Completable.error(TPApiException(0, "Unable to deleteItem, no itemId available")) }
	}

	/**
	 * Files and folders use separate endpoints but the same query map built from the item id.
	 */
	private fun deleteFile(itemId: Int): Completable {
		return networkService.isLoggedIn().flatMapCompletable {
			vaultApi.deleteFile(
				headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
				VaultRequestMapper.getDeleteItemQueryMap(itemId)
			).flatMapCompletable {
				isSuccessful(it)
			}
		}
	}

	private fun deleteFolder(itemId: Int): Completable {
		return networkService.isLoggedIn().flatMapCompletable {
			vaultApi.deleteFolder(
				headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
				VaultRequestMapper.getDeleteItemQueryMap(itemId)
			).flatMapCompletable {
				isSuccessful(it)
			}
		}
	}

	/**
	 * Takes no item id, so only the version header is sent and the server decides what is removed.
	 */
	fun emptyTrash(): Completable {
		return networkService.isLoggedIn().flatMapCompletable {
			vaultApi.emptyTrash(
				headerProvider.getBackendApiVersionHeader(ApiVersion.V1)
			).flatMapCompletable {
				isSuccessful(it)
			}
		}
	}

	/**
	 * A null itemId yields an error Single at once, without a login check; otherwise only
	 * previewUrl is kept from the response.
	 */
	fun getPreviewInfoUrl(vaultItem: TPVaultItem): Single<String> {
		return vaultItem.itemId?.let { itemId ->
			networkService.isLoggedIn().flatMap {
				vaultApi.getPreviewInfo(
					headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
					VaultRequestMapper.getPreviewQueryMap(
						itemId
					)
				).map { it.previewUrl }
			}
		} ?: Single.error(TPApiException(0, "No itemid for current vault item"))
	}

	/**
	 * The raw response is converted by VaultResponseMapper after the login check passes.
	 */
	fun getQuotaInfo(): Single<VaultQuotaInfo> {
		return networkService.isLoggedIn().flatMap {
			vaultApi.getQuotaInfo(headerProvider.getBackendApiVersionHeader(ApiVersion.V1))
				.map { VaultResponseMapper.getVaultQuota(it) }
		}
	}

	/**
	 * Uses the V2 header; parentItemId defaults to null and is passed to the query map builder as
	 * is.
	 */
	fun getStarredItems(parentItemId: Int? = null): Single<List<TPVaultItem>> {
		return networkService.isLoggedIn().flatMap {
			vaultApi.getFavoriteItems(
				headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
				VaultRequestMapper.getStarredItemsQueryMap(parentItemId)
			).map { list -> VaultResponseMapper.getVaultItems(list) }
		}
	}

	/**
	 * zip subscribes to both requests together and fails if either fails. Folders always come
	 * first, e.g. 2 folders and 3 files give 5 items with folders at indices 0 and 1. The sort
	 * arguments reach only the file request, so folders keep server order. Each inner call also
	 * checks login again.
	 */
	fun getVaultList(vaultItem: TPVaultItem?, sortColumn: String, sortDirection: String): Single<List<TPVaultItem>> {
		return networkService.isLoggedIn().flatMap {
			Single.zip(
				getSubfolders(vaultItem?.itemId),
				getVaultItems(vaultItem?.itemId, sortColumn, sortDirection)
			) { folders, files -> folders + files }
		}
	}

	/**
	 * A null itemId is passed straight to the query map builder, which decides how it is sent.
	 */
	fun getSubfolders(itemId: Int? = null): Single<List<TPVaultItem>> {
		return networkService.isLoggedIn().flatMap {
			vaultApi.getSubfolders(
				headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
				VaultRequestMapper.getSubfoldersQueryMap(itemId)
			).map { list -> VaultResponseMapper.getVaultItems(list) }
		}
	}

	/**
	 * The response body text is used as the URL itself, read once with string().
	 */
	fun getDownloadUrl(itemId: Int): Single<String> {
		return networkService.isLoggedIn().flatMap {
			vaultApi.getDownloadUrl(
				headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
				VaultRequestMapper.getDownloadUrlQueryMap(itemId)
			).map { it.string() }
		}
	}

	/**
	 * await suspends until the login Single succeeds and rethrows its error, so a logged-out user
	 * gets an exception here rather than an error Single.
	 */
	suspend fun getDownloadUrlAsync(itemId: Int): String {
		networkService.isLoggedIn().await()
		return vaultApi.getDownloadUrlAsync(
			headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
			VaultRequestMapper.getDownloadUrlQueryMap(itemId)
		).string()
	}

	/**
	 * Unlike the other item checks, a null itemId throws at call time instead of returning an
	 * error Completable, so callers must catch it around the call itself.
	 */
	fun moveItem(vaultItem: TPVaultItem, newFolderItemId: Int?): Completable {
		val itemId = vaultItem.itemId
		if (itemId == null) {
			throw TPApiException(
				0,
				"Vault Item ID is null, unable to move the item"
			)
		}

		return networkService.isLoggedIn().flatMapCompletable {
			vaultApi.moveItem(
				headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
				VaultRequestMapper.getMoveItemQueryMap(itemId, newFolderItemId)
			).flatMapCompletable {
				isSuccessful(it)
			}
		}
	}

	/**
	 * When itemId or parentItemId is null the location check is skipped and restoreVaultItem
	 * handles it, returning an error for a missing itemId.
	 */
	fun restoreItem(vaultItem: TPVaultItem): Completable {
		val parentItemId = vaultItem.parentItemId
		if (vaultItem.itemId == null || parentItemId == null) return restoreVaultItem(vaultItem)

		// Only a true result restores; false fails with code 1000, which callers can tell apart
		// from the code 0 used elsewhere.
		return checkRestoreLocation(parentItemId).flatMapCompletable {
			if (it) {
				restoreVaultItem(vaultItem)
			} else {
				Completable.error(
					TPApiException(
						1000,
						"Unable to restore the vault item, parent deleted"
					)
				)
			}
		}
	}

	/**
	 * isFolder chooses between the folder and file restore endpoints.
	 */
	private fun restoreVaultItem(vaultItem: TPVaultItem): Completable {
		return vaultItem.itemId?.let { if (vaultItem.isFolder) restoreFolder(it) else restoreFile(it) }
			?: Completable.error(TPApiException(0, "No Item ID"))
	}

	/**
	 * The server answers with an integer. Only 0 maps to true, so 0 lets the restore proceed,
	 * while 1 or any other value gives the code 1000 error above.
	 */
	private fun checkRestoreLocation(parentItemId: Int): Single<Boolean> {
		return networkService.isLoggedIn().flatMap {
			vaultApi.checkRestoreLocation(
				headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
				VaultRequestMapper.getCheckRestoreLocationQueryMap(parentItemId)
			)
		}.map { it == 0 }
	}

	private fun restoreFile(itemId: Int): Completable {
		return networkService.isLoggedIn().flatMapCompletable {
			vaultApi.restoreFile(
				headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
				VaultRequestMapper.getRestoreItemQueryMap(itemId)
			).flatMapCompletable {
				isSuccessful(it)
			}
		}
	}

	private fun restoreFolder(itemId: Int): Completable {
		return networkService.isLoggedIn().flatMapCompletable {
			vaultApi.restoreFolder(
				headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
				VaultRequestMapper.getRestoreItemQueryMap(itemId)
			).flatMapCompletable {
				isSuccessful(it)
			}
		}
	}

	/**
	 * searchTrash is forwarded to the query map; results use the V2 header and the same item
	 * mapper as listings.
	 */
	fun searchItems(searchTerm: String, searchTrash: Boolean): Single<List<TPVaultItem>> {
		return networkService.isLoggedIn().flatMap {
			vaultApi.search(
				headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
				VaultRequestMapper.getSearchItemsQueryMap(searchTerm, searchTrash)
			).map { VaultResponseMapper.getVaultItems(it) }
		}
	}

	/**
	 * The query map carries both the new status and the item id, so one endpoint both sets and
	 * clears the star.
	 */
	fun setFavorite(newFavoriteStatus: Boolean, itemId: Int): Completable {
		return networkService.isLoggedIn().flatMapCompletable {
			vaultApi.setFavorite(
				headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
				VaultRequestMapper.getFavoriteQueryMap(newFavoriteStatus, itemId)
			).flatMapCompletable {
				isSuccessful(it)
			}

		}
	}

	/**
	 * A null itemId yields an error Completable; otherwise isFolder picks trashFolder or
	 * trashFile.
	 */
	fun trashItem(vaultItem: TPVaultItem): Completable {
		return vaultItem.itemId?.let {
			if (vaultItem.isFolder) trashFolder(it) else trashFile(it)
		}
			?: Completable.error(TPApiException(0, "Unable to trash vault item, no item id"))
	}

	private fun trashFile(itemId: Int): Completable {
		return networkService.isLoggedIn().flatMapCompletable {
			vaultApi.trashFile(
				headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
				VaultRequestMapper.getTrashVaultItemQueryMap(itemId)
			).flatMapCompletable { isSuccessful(it) }
		}
	}

	private fun trashFolder(itemId: Int): Completable {
		return networkService.isLoggedIn().flatMapCompletable {
			vaultApi.trashFolder(
				headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
				VaultRequestMapper.getTrashVaultItemQueryMap(itemId)
			).flatMapCompletable { isSuccessful(it) }
		}
	}

	/**
	 * merge subscribes to both updates at once. A blank name or description is skipped, so with
	 * both blank this completes after the login check without any request. An error from either
	 * update fails the whole call.
	 */
	fun updateItem(itemId: Int, name: String?, description: String?): Completable {
		return networkService.isLoggedIn().flatMapCompletable {
			Completable.merge(
				listOf(
					updateItemDescription(itemId, description),
					updateItemName(itemId, name)
				)
			)
		}
	}

	/**
	 * Has no login check of its own and relies on updateItem having done it.
	 */
	private fun updateItemName(itemId: Int, name: String?): Completable {
		return if (name.isNullOrBlank()) {
			Completable.complete()
		} else {
			vaultApi.setVaultItemName(
				headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
				VaultRequestMapper.getVaultItemRenameQueryMap(itemId, name)
			).flatMapCompletable { isSuccessful(it) }
		}
	}

	private fun updateItemDescription(itemId: Int, description: String?): Completable {
		return if (description.isNullOrBlank()) {
			Completable.complete()
		} else {
			vaultApi.setVaultItemDescription(
				headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
				VaultRequestMapper.getVaultItemDescriptionQueryMap(itemId, description)
			).flatMapCompletable { isSuccessful(it) }
		}
	}

	/**
	 * A blank name fails at once without a network call. Otherwise the name's characters, then a
	 * non-blank extension, are checked against the server lists. With the fallback set, "a:b"
	 * gives InvalidNameForbiddenChars. "report" with a blank extension gives Success.
	 */
	fun validateFileIdentifier(fileIdentifier: FileIdentifier): Single<FileIdValidationOutcome> {
		val fileName = fileIdentifier.name
		val fileExtension = fileIdentifier.extension

		return when {
			fileName.isNullOrBlank() -> {
				Single.just(FileIdValidationOutcome.InvalidBlankName)
			}

			else -> {
				networkService.isLoggedIn().flatMap {
					getForbiddenFilenameCharacters()
						.flatMap { forbiddenCharacters ->
							for (char in fileName) {
								if (forbiddenCharacters.contains(char)) {
									return@flatMap Single.just(FileIdValidationOutcome.InvalidNameForbiddenChars(forbiddenCharacters = forbiddenCharacters))
								}
							}

							// The extension list is fetched only after the name passes, and only
							// when an extension is present.
							return@flatMap if (!fileExtension.isNullOrBlank()) {
								getForbiddenFileExtensions().map { forbiddenExtensions ->
									when {
										// The match ignores case, so "EXE" matches "exe".
										!forbiddenExtensions.any { it.equals(fileExtension, ignoreCase = true) } -> {
											FileIdValidationOutcome.Success
										}

										else -> {
											FileIdValidationOutcome.InvalidExtension
										}
									}
								}
							} else {
								Single.just(FileIdValidationOutcome.Success)
							}
						}
				}
			}
		}
	}

	/**
	 * Single.just reads the cache when this method is called, not at subscription. An empty cache
	 * means not yet fetched. Only a non-blank response is cached; a blank response or an error
	 * returns the fallback without caching, so the next call fetches again.
	 */
	private fun getForbiddenFilenameCharacters(): Single<String> {
		return Single.just(forbiddenFilenameCharacters.get()).flatMap {
			if (it.isEmpty()) {
				vaultApi.getForbiddenFileNameCharacters(
					headerProvider.getBackendApiVersionHeader(
						ApiVersion.V1
					)
				)
					.map { response ->
						if (response.isNotBlank()) {
							// Storing the response means later calls skip the request for the life
							// of this instance.
							forbiddenFilenameCharacters.set(response)
							return@map response
						} else {
							return@map FALLBACK_FORBIDDEN_FILENAME_CHARACTERS
						}
					}
					.doOnError { throwable ->
						Logger.i(throwable = throwable) { "Fetching forbidden file name characters failed" }
					}
					.onErrorReturn {
						// Any fetch error, logged just above, is replaced by the fallback, so
						// validation never fails because this fetch failed.
						FALLBACK_FORBIDDEN_FILENAME_CHARACTERS
					}
			} else {
				Single.just(it)
			}
		}
	}

	/**
	 * Same caching rule as the characters. The response is split on commas and every dot is
	 * removed, so ".exe,.bat" becomes ["exe", "bat"]. Whitespace around entries is kept, and
	 * errors fall back to the hardcoded list without logging.
	 */
	internal fun getForbiddenFileExtensions(): Single<List<String>> {
		return Single.just(forbiddenFileExtensionsCache.get()).flatMap {
			if (it.isEmpty()) {
				vaultApi.getForbiddenFileExtensions(
					headerProvider.getBackendApiVersionHeader(
						ApiVersion.V1
					)
				)
					.map { response ->
						if (response.isNotBlank()) {
							val extensionList: List<String> = response.split(",")
								.map { extension -> extension.replace(".", "") }
							forbiddenFileExtensionsCache.set(extensionList)
							return@map extensionList
						} else {
							return@map fallbackForbiddenFileExtensions
						}
					}
					.onErrorReturn {
						fallbackForbiddenFileExtensions
					}
			} else {
				Single.just(it)
			}
		}
	}

	/**
	 * The file size is sent as a decimal string; only blobName is kept from the token response.
	 */
	fun getUploadBlobName(fileSize: Long): Single<String> {
		return networkService.isLoggedIn()
			.flatMap {
				vaultApi.getUploadToken(headerProvider.getBackendApiVersionHeader(ApiVersion.V1), fileSize.toString())
					.map { it.blobName }
			}
	}

	/**
	 * Returns blockId so callers can track which blocks finished. A non-2xx response throws
	 * TPApiException naming that block.
	 */
	suspend fun uploadBlobAsync(requestBody: RequestBody, blobName: String, blockId: Int): Int {
		networkService.isLoggedIn().await()

		val queryMap = VaultRequestMapper.getPutBlockQueryMap(blobName, blockId)

		val response = vaultApi.putBlock(
			headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
			queryMap, requestBody
		)

		if (!response.isSuccessful) {
			throw TPApiException(0, "Upload blockId $blockId failed")
		}

		return blockId
	}

	/**
	 * concat runs putBlockList first and starts finalizeUpload only after it completes, so a
	 * failed block list means no finalize request.
	 */
	fun finalizeVaultUpload(uploadItem: VaultUploadItem, blockCount: Int): Completable {
		return Completable.concat(
			listOf(
				putBlockList(uploadItem, blockCount),
				finalizeUpload(uploadItem)
			)
		)
	}

	/**
	 * A missing body yields an empty string, not an error. Retrofit gives a null body for a
	 * non-2xx status, so a failed request also ends as "".
	 */
	fun getShareLink(itemId: Int, expirationTimeInTicks: Long): Single<String> {
		return networkService.isLoggedIn()
			.flatMap {
				vaultApi.getShareLink(
					headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
					VaultRequestMapper.getShareLinkQueryMap(itemId, expirationTimeInTicks)
				).map { response ->
					val body = response.body()
					if (body != null) {
						return@map body.string()
					}

					return@map ""
				}
			}
	}

	/**
	 * All four values are packed into one request object by VaultRequestMapper.
	 */
	fun sendShareEmail(
		itemId: Int,
		emailAddress: String,
		note: String,
		expirationTimeInTicks: Long
	): Completable {
		return networkService.isLoggedIn()
			.flatMapCompletable {
				vaultApi.sendShareEmail(
					headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
					VaultRequestMapper.getShareEmailRequest(
						itemId, emailAddress, note, expirationTimeInTicks
					)
				).flatMapCompletable { isSuccessful(it) }
			}
	}

	/**
	 * Sends the blob name and blockCount so the server can assemble the uploaded blocks.
	 */
	private fun putBlockList(uploadItem: VaultUploadItem, blockCount: Int): Completable {
		return networkService.isLoggedIn()
			.flatMapCompletable {
				vaultApi.putBlockList(
					headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
					VaultRequestMapper.getPutBlockListQueryMap(uploadItem.blobName, blockCount)
				).flatMapCompletable { isSuccessful(it) }
			}
	}

	/**
	 * The whole upload item is mapped into the finalize request.
	 */
	private fun finalizeUpload(uploadItem: VaultUploadItem): Completable {
		return networkService.isLoggedIn()
			.flatMapCompletable {
				vaultApi.finalizeUpload(
					headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
					VaultRequestMapper.getFinalizeUploadRequest(uploadItem)
				).flatMapCompletable { isSuccessful(it) }
			}
	}

	/**
	 * Takes no parent id; the V2 endpoint returns the trashed items, mapped like any listing.
	 */
	fun getTrashedItems(): Single<List<TPVaultItem>> {
		return networkService.isLoggedIn().flatMap {
			vaultApi.getTrashedItems(
				headerProvider.getBackendApiVersionHeader(
					ApiVersion.V2
				)
			)
				.map { VaultResponseMapper.getVaultItems(it) }
		}
	}

	/**
	 * Files only, sorted by the given column and direction; the null default for parentItemId is
	 * kept, though getVaultList always passes a value.
	 */
	private fun getVaultItems(parentItemId: Int? = null, sortColumn: String, sortDirection: String): Single<List<TPVaultItem>> {
		return networkService.isLoggedIn().flatMap {
			vaultApi.getVaultItems(
				headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
				VaultRequestMapper.getVaultItemsQueryMap(parentItemId, sortColumn = sortColumn, sortDirection = sortDirection)
			).map { list -> VaultResponseMapper.getVaultItems(list) }
		}
	}

	/**
	 * Empty string means not yet fetched; set only with a non-blank server response.
	 */
	@VisibleForTesting
	internal val forbiddenFilenameCharacters: AtomicReference<String> = AtomicReference("")

	/**
	 * Empty list means not yet fetched; set only with a parsed non-blank response.
	 */
	@VisibleForTesting
	internal val forbiddenFileExtensionsCache: AtomicReference<List<String>> = AtomicReference(emptyList())

	/**
	 * Looks only at the HTTP status; the body is never read, so server error details are not
	 * carried into the exception.
	 */
	@VisibleForTesting
	internal fun isSuccessful(response: Response<ResponseBody>): Completable {
		return if (response.isSuccessful) Completable.complete() else Completable.error(
			TPApiException(
				0,
				"Unable to complete the vault item transaction"
			)
		)
	}

	companion object {
		/**
		 * Used when the character fetch fails or is blank; never stored in the cache.
		 */
		private const val FALLBACK_FORBIDDEN_FILENAME_CHARACTERS = "<>:\"/\\|?*”“^#"

		@VisibleForTesting
		internal val fallbackForbiddenFileExtensions = listOf("bat", "exe", "psi", "ps1")
	}
}
