package com.drasatra.tpandroid.vault.service

import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.vault.service.request.FinalizeUploadRequest
import com.drasatra.tpandroid.vault.service.request.NewFolderRequest
import com.drasatra.tpandroid.vault.service.request.SendShareEmailRequest
import com.drasatra.tpandroid.vault.service.response.GetQuotaInfoResponse
import com.drasatra.tpandroid.vault.service.response.UploadTokenResponse
import com.drasatra.tpandroid.vault.service.response.VaultItemPreviewResponse
import com.drasatra.tpandroid.vault.service.response.VaultItemResponse

import io.reactivex.rxjava3.core.Single

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

interface VaultApi {
    /**
     * Check if can restore location given an item id
     */
    @GET(VaultApiConstants.CheckRestoreLocation)
    fun checkRestoreLocation(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>): Single<Int>

    /**
     * Mark a File as deleted.
     */
    @DELETE(VaultApiConstants.DeleteFile)
    fun deleteFile(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>): Single<Response<ResponseBody>>

    /**
     * Mark a Folder as deleted.
     */
    @DELETE(VaultApiConstants.DeleteFolder)
    fun deleteFolder(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>): Single<Response<ResponseBody>>

    /**
     * Mark everything in trash as "deleted".
     */
    @DELETE(VaultApiConstants.EmptyTrash)
    fun emptyTrash(
        @HeaderMap headers: PublicHeaders): Single<Response<ResponseBody>>

    /**
     * Finalize file upload and save information about file on server
     */
    @POST(VaultApiConstants.FinalizeUpload)
    fun finalizeUpload(
        @HeaderMap headers: PublicHeaders,
        @Body request: FinalizeUploadRequest
    ): Single<Response<ResponseBody>>

    /**
     * Retrieve url to download the file specified from the server
     */
    @GET(VaultApiConstants.GetDownloadUrl)
    fun getDownloadUrl(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>): Single<ResponseBody>

    /**
     * Retrieve url to download the file specified from the server
     */
    @GET(VaultApiConstants.GetDownloadUrl)
    suspend fun getDownloadUrlAsync(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>): ResponseBody

    /**
     * Retrieve favorite items for this account.
     */
    @GET(VaultApiConstants.GetStarredItems)
    fun getFavoriteItems(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>
    ): Single<ArrayList<VaultItemResponse>>

    /**
     * Retrieve the forbidden file extensions.
     */
    @GET(VaultApiConstants.GET_FORBIDDEN_FILE_EXTENSIONS)
    fun getForbiddenFileExtensions(
        @HeaderMap headers: PublicHeaders
    ): Single<String>

    /**
     * Retrieve the forbidden file name characters.
     */
    @GET(VaultApiConstants.GET_FORBIDDEN_FILENAME_CHARACTERS)
    fun getForbiddenFileNameCharacters(
        @HeaderMap headers: PublicHeaders
    ): Single<String>

    /**
     * Retrieve information about the item specified by the supplied id
     */
    @GET(VaultApiConstants.GetPreviewInfo)
    fun getPreviewInfo(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>): Single<VaultItemPreviewResponse>

    /**
     * Retrieve some basic stats for this vault, including how much used and available.
     */
    @GET(VaultApiConstants.GetQuotaInfo)
    fun getQuotaInfo(
        @HeaderMap headers: PublicHeaders
    ): Single<GetQuotaInfoResponse>

    /**
     * Retrieve share link.
     */

    @GET(VaultApiConstants.GetShareLink)
    fun getShareLink(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>
    ): Single<Response<ResponseBody>>

    /**
     * Retrieve the subfolders of the folder specified by the supplied id
     */
    @GET(VaultApiConstants.GetSubfolders)
    fun getSubfolders(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>
    ): Single<ArrayList<VaultItemResponse>>

    /**
     * Retrieve trashed items for this account.
     */
    @GET(VaultApiConstants.GetTrashedItems)
    fun getTrashedItems(
        @HeaderMap headers: PublicHeaders
    ): Single<ArrayList<VaultItemResponse>>

    /**
     * Get an upload token from the server for a file of the given size.
     */
    @POST(VaultApiConstants.UploadToken)
    fun getUploadToken(
        @HeaderMap headers: PublicHeaders,
        @Header(VaultApiConstants.QueryParams.FileSizeBytes) fileSizeInBytes: String
    ): Single<UploadTokenResponse>

    /**
     * Retrieve the file items matching the supplied query
     */
    @GET(VaultApiConstants.GetVaultItems)
    fun getVaultItems(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>
    ): Single<ArrayList<VaultItemResponse>>

    /**
     * Move an item to another folder.
     */
    @PUT(VaultApiConstants.MoveItem)
    fun moveItem(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>): Single<Response<ResponseBody>>

    /**
     * Create new folder
     */
    @POST(VaultApiConstants.Folder)
    fun newFolder(
        @HeaderMap headers: PublicHeaders,
        @Body body: NewFolderRequest): Single<Response<ResponseBody>>

    /**
     * Upload one block of a vault item
     */
    @POST(VaultApiConstants.PutBlock)
    suspend fun putBlock(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>

    /**
     * Commit the list of uploaded blocks
     */
    @PUT(VaultApiConstants.PutBlockList)
    fun putBlockList(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>): Single<Response<ResponseBody>>

    /**
     * Restore previously deleted file by id
     */
    @PUT(VaultApiConstants.RestoreFile)
    fun restoreFile(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>): Single<Response<ResponseBody>>

    /**
     * Restore previously deleted folder by id
     */
    @PUT(VaultApiConstants.RestoreFolder)
    fun restoreFolder(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>): Single<Response<ResponseBody>>

    /**
     * Search the vault, either trash or not.
     */
    @GET(VaultApiConstants.Search)
    fun search(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>
    ): Single<ArrayList<VaultItemResponse>>

    /**
     * Send share email
     */
    @POST(VaultApiConstants.SendShareEmail)
    fun sendShareEmail(
        @HeaderMap headers: PublicHeaders,
        @Body request: SendShareEmailRequest
    ): Single<Response<ResponseBody>>

    /**
     * Mark a item as star/unstar
     */
    @PUT(VaultApiConstants.Favorite)
    fun setFavorite(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>): Single<Response<ResponseBody>>

    /**
     * Set the description for the passed in item.
     */
    @PUT(VaultApiConstants.Description)
    fun setVaultItemDescription(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>): Single<Response<ResponseBody>>

    /**
     * Set the name for the passed in item.
     */
    @PUT(VaultApiConstants.RenameItem)
    fun setVaultItemName(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>): Single<Response<ResponseBody>>

    /**
     * Mark a File as trashed.
     */
    @PUT(VaultApiConstants.TrashFile)
    fun trashFile(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>): Single<Response<ResponseBody>>

    /**
     * Mark a Folder as trashed.
     */
    @PUT(VaultApiConstants.TrashFolder)
    fun trashFolder(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>): Single<Response<ResponseBody>>
}
