/*
 * Declares the vault endpoints as a Retrofit interface in which every suspend function makes
 * exactly one HTTP call to a relative path from VaultApiConstants. Each call sends the caller's
 * PublicHeaders as request headers and, where present, a caller-built query map whose entries
 * become URL-encoded query parameters. Two result styles coexist. Functions returning
 * Response<ResponseBody> hand back the response whatever its status, so callers must check success
 * themselves. Functions returning a decoded type let Retrofit throw an HttpException on a non-2xx
 * status and deserialize the body through the configured converter.
 */
package com.drasatra.tpandroid.vault.network.api

import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.vault.network.request.FinalizeUploadRequest
import com.drasatra.tpandroid.vault.network.request.NewFolderRequest
import com.drasatra.tpandroid.vault.network.request.SendShareEmailRequest
import com.drasatra.tpandroid.vault.network.response.GetQuotaInfoResponse
import com.drasatra.tpandroid.vault.network.response.VaultItemPreviewResponse
import com.drasatra.tpandroid.vault.network.response.VaultItemResponse

import java.util.ArrayList

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

interface LegacyVaultApi {

	/**
	 * The body comes back as a plain String, so the Retrofit instance needs a converter able to
	 * produce String.
	 */
	@GET(VaultApiConstants.GET_FORBIDDEN_FILE_EXTENSIONS)
	suspend fun getForbiddenFileExtensions(
			@HeaderMap headers: PublicHeaders
	): String

	@GET(VaultApiConstants.GET_FORBIDDEN_FILENAME_CHARACTERS)
	suspend fun getForbiddenFileNameCharacters(
			@HeaderMap headers: PublicHeaders
	): String

	/**
	 * The link must be read from the raw body by the caller, and the ResponseBody should be
	 * consumed or closed so the connection is released.
	 */
	@GET(VaultApiConstants.GetShareLink)
	suspend fun getShareLink(
			@HeaderMap headers: PublicHeaders,
			@QueryMap queryParams: Map<String, String>
	): Response<ResponseBody>

	/**
	 * Paging, sorting and parent folder can only be passed through queryParams; an empty map sends
	 * the bare path.
	 */
	@GET(VaultApiConstants.GetVaultItems)
	suspend fun getVaultItems(
			@HeaderMap headers: PublicHeaders,
			@QueryMap queryParams: Map<String, String>
	): ArrayList<VaultItemResponse>

	/**
	 * FinalizeUploadRequest is serialized into the POST body by the configured converter.
	 */
	@POST(VaultApiConstants.FinalizeUpload)
	suspend fun finalizeUpload(
			@HeaderMap headers: PublicHeaders,
			@Body request: FinalizeUploadRequest
	): Response<ResponseBody>

	/**
	 * Block bytes travel as the raw RequestBody, so their content type and length come from how
	 * the caller built it; every other value must go in queryParams.
	 */
	@POST(VaultApiConstants.PutBlock)
	suspend fun putBlock(
			@HeaderMap headers: PublicHeaders,
			@QueryMap queryParams: Map<String, String>,
			@Body requestBody: RequestBody
	): Response<ResponseBody>

	/**
	 * A PUT with no body, so everything this call needs has to be carried in queryParams.
	 */
	@PUT(VaultApiConstants.PutBlockList)
	suspend fun putBlockList(
			@HeaderMap headers: PublicHeaders,
			@QueryMap queryParams: Map<String, String>
	): Response<ResponseBody>

	/**
	 * Unlike getShareLink, this returns the body directly, so an error status throws rather than
	 * reaching the caller as a Response.
	 */
	@GET(VaultApiConstants.GetDownloadUrl)
	suspend fun getDownloadUrl(
			@HeaderMap headers: PublicHeaders,
			@QueryMap queryParams: Map<String, String>
	): ResponseBody

	@POST(VaultApiConstants.Folder)
	suspend fun newFolder(
			@HeaderMap headers: PublicHeaders,
			@Body body: NewFolderRequest
	): Response<ResponseBody>

	@GET(VaultApiConstants.GetStarredItems)
	suspend fun getFavoriteItems(
			@HeaderMap headers: PublicHeaders,
			@QueryMap queryParams: Map<String, String>
	): ArrayList<VaultItemResponse>

	/**
	 * There is no query map, so no paging or filter values can be sent with this call.
	 */
	@GET(VaultApiConstants.GetTrashedItems)
	suspend fun getTrashedItems(
			@HeaderMap headers: PublicHeaders
	): ArrayList<VaultItemResponse>

	@GET(VaultApiConstants.GetSubfolders)
	suspend fun getSubfolders(
			@HeaderMap headers: PublicHeaders,
			@QueryMap queryParams: Map<String, String>
	): ArrayList<VaultItemResponse>

	@GET(VaultApiConstants.GetPreviewInfo)
	suspend fun getPreviewInfo(
			@HeaderMap headers: PublicHeaders,
			@QueryMap queryParams: Map<String, String>
	): VaultItemPreviewResponse

	/**
	 * The body is decoded straight to an Int, so the response must be a bare number the converter
	 * can parse, or the call throws.
	 */
	@GET(VaultApiConstants.CheckRestoreLocation)
	suspend fun checkRestoreLocation(
			@HeaderMap headers: PublicHeaders,
			@QueryMap queryParams: Map<String, String>
	): Int

	@PUT(VaultApiConstants.RestoreFile)
	suspend fun restoreFile(
			@HeaderMap headers: PublicHeaders,
			@QueryMap queryParams: Map<String, String>
	): Response<ResponseBody>

	@PUT(VaultApiConstants.RestoreFolder)
	suspend fun restoreFolder(
			@HeaderMap headers: PublicHeaders,
			@QueryMap queryParams: Map<String, String>
	): Response<ResponseBody>

	@PUT(VaultApiConstants.Favorite)
	suspend fun setFavorite(
			@HeaderMap headers: PublicHeaders,
			@QueryMap queryParams: Map<String, String>
	): Response<ResponseBody>

	/**
	 * Only headers are sent, with no item identifiers in the request.
	 */
	@DELETE(VaultApiConstants.EmptyTrash)
	suspend fun emptyTrash(
			@HeaderMap headers: PublicHeaders
	): Response<ResponseBody>

	@PUT(VaultApiConstants.Description)
	suspend fun setVaultItemDescription(
			@HeaderMap headers: PublicHeaders,
			@QueryMap queryParams: Map<String, String>
	): Response<ResponseBody>

	@PUT(VaultApiConstants.RenameItem)
	suspend fun setVaultItemName(
			@HeaderMap headers: PublicHeaders,
			@QueryMap queryParams: Map<String, String>
	): Response<ResponseBody>

	@PUT(VaultApiConstants.MoveItem)
	suspend fun moveItem(
			@HeaderMap headers: PublicHeaders,
			@QueryMap queryParams: Map<String, String>
	): Response<ResponseBody>

	/**
	 * Files and folders use separate delete, restore and trash paths, so callers must choose the
	 * function that matches the item's kind.
	 */
	@DELETE(VaultApiConstants.DeleteFile)
	suspend fun deleteFile(
			@HeaderMap headers: PublicHeaders,
			@QueryMap queryParams: Map<String, String>
	): Response<ResponseBody>

	@DELETE(VaultApiConstants.DeleteFolder)
	suspend fun deleteFolder(
			@HeaderMap headers: PublicHeaders,
			@QueryMap queryParams: Map<String, String>
	): Response<ResponseBody>

	@PUT(VaultApiConstants.TrashFile)
	suspend fun trashFile(
			@HeaderMap headers: PublicHeaders,
			@QueryMap queryParams: Map<String, String>
	): Response<ResponseBody>

	@PUT(VaultApiConstants.TrashFolder)
	suspend fun trashFolder(
			@HeaderMap headers: PublicHeaders,
			@QueryMap queryParams: Map<String, String>
	): Response<ResponseBody>

	@POST(VaultApiConstants.SendShareEmail)
	suspend fun sendShareEmail(
			@HeaderMap headers: PublicHeaders,
			@Body request: SendShareEmailRequest
	): Response<ResponseBody>

	/**
	 * Headers only; a non-2xx status throws instead of returning a GetQuotaInfoResponse.
	 */
	@GET(VaultApiConstants.GetQuotaInfo)
	suspend fun getQuotaInfo(
			@HeaderMap headers: PublicHeaders
	): GetQuotaInfoResponse

	@GET(VaultApiConstants.Search)
	suspend fun search(
			@HeaderMap headers: PublicHeaders,
			@QueryMap queryParams: Map<String, String>
	): ArrayList<VaultItemResponse>
}
