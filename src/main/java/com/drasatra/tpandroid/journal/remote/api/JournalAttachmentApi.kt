/*
 * Wraps the journal attachment endpoints: listing an entry's attachments, fetching the GetSasUrl
 * string for one attachment, multipart upload, posting a vault item reference and deletion. Each
 * public method gets its header map from TPApiHeaderProvider, either keyed by an entry or
 * attachment id or as the plain ApiVersion.V1 header. It then forwards to a Retrofit interface
 * created lazily from the auth-enabled Retrofit.
 */
package com.drasatra.tpandroid.journal.remote.api

import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.FileUploadHeaders
import com.drasatra.tpandroid.core.networking.GetJournalAttachmentHeaders
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.journal.remote.request.UploadJournalAttachmentMultipartRequest
import com.drasatra.tpandroid.journal.remote.request.UploadVaultAttachmentRequest
import com.drasatra.tpandroid.journal.remote.response.JournalAttachmentResponse
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MultipartBody
import com.drasatra.tpandroid.core.networking.hilt.annotation.AuthEnabledRetrofit
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

@Singleton
class JournalAttachmentApi @Inject constructor(
  @AuthEnabledRetrofit private val retrofit: Retrofit,
  private val headerProvider: TPApiHeaderProvider
) {

  private companion object {
   const val GET_ATTACHMENT_FOR_ENTRY = "JournalAttachment/GetAttachmentsForEntry"
   const val GET_SAS_URL = "JournalAttachment/GetSasUrl"
   const val JOURNAL_ATTACHMENT = "JournalAttachment"
   const val VAULT = "Vault"
   const val VAULT_ATTACHMENT = "Vault/JournalAttachment"
   const val GET_ATTACHMENT_DELETE = "JournalAttachment/GetAttachmentDelete"
  }

  private val journalAttachmentRemoteService: JournalAttachmentService by lazy {
    retrofit.create(JournalAttachmentService::class.java)
  }

  /**
   * The entry id travels inside the header map built by getJournalAttachmentHeaders, not in the
   * path or the query.
   */
  suspend fun getJournalAttachments(
     journalEntryId: Int
  ): List<JournalAttachmentResponse> =
    journalAttachmentRemoteService.getJournalAttachments(
      headerProvider.getJournalAttachmentHeaders(journalEntryId)
    )

  suspend fun getJournalAttachmentSasUrl(
    journalAttachmentID: Int
  ): String =
    journalAttachmentRemoteService.getSasUrl(
      headerProvider.getJournalAttachmentSasUrlHeader(journalAttachmentID)
    )

  /**
   * createPart is called on every call, so each upload builds its part from the factory at that
   * moment. journalId only feeds the upload headers.
   */
  suspend fun uploadJournalAttachment(
    request: UploadJournalAttachmentMultipartRequest
  ) =
    journalAttachmentRemoteService.uploadJournalAttachment(
      headerProvider.getJournalAttachmentUploadHeaders(
        apiVersion = ApiVersion.V1,
        journalEntryId = request.journalId
      ),
      request.multipartBodyPartFactory.createPart()
    )

  /**
   * Both ids go out as the JournalAttachmentID and JournalEntryID headers of a GET request.
   * Retrofit writes the Int values with toString, so 42 becomes "42".
   */
  suspend fun deleteJournalAttachment(
    attachmentId: Int,
    entryId: Int
  ) = journalAttachmentRemoteService.deleteAttachment(
    headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
    attachmentId,
    entryId
  )
  /**
   * Overload of the multipart upload above that Kotlin picks at compile time from the request
   * type. It posts the vault request as a body to Vault/JournalAttachment.
   */
  suspend fun uploadJournalAttachment(
    request: UploadVaultAttachmentRequest
  ) = journalAttachmentRemoteService.uploadVaultAttachment(
    headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
    request
  )

  interface JournalAttachmentService {
    @GET(GET_ATTACHMENT_FOR_ENTRY)
    suspend fun getJournalAttachments(
      @HeaderMap getJournalAttachmentHeaders: GetJournalAttachmentHeaders
    ): List<JournalAttachmentResponse>

    @GET(GET_SAS_URL)
    suspend fun getSasUrl(
      @HeaderMap getJournalAttachmentHeaders: GetJournalAttachmentHeaders
    ): String

    // @Multipart lets the single @Part carry a prebuilt MultipartBody.Part, which Retrofit adds as
    // it is; such a part takes no name on the annotation.
    @Multipart
    @POST(JOURNAL_ATTACHMENT)
    suspend fun uploadJournalAttachment(
      @HeaderMap fileUploadHeaders: FileUploadHeaders,
      @Part filePart: MultipartBody.Part
    )

    @POST(VAULT_ATTACHMENT)
    suspend fun uploadVaultAttachment(
      @HeaderMap getJournalAttachmentHeaders: PublicHeaders,
      @Body uploadVaultAttachmentRequest: UploadVaultAttachmentRequest
    )

    @GET(GET_ATTACHMENT_DELETE)
    suspend fun deleteAttachment(
      @HeaderMap getJournalAttachmentHeaders: PublicHeaders,
      @Header("JournalAttachmentID") journalAttachmentId: Int,
      @Header("JournalEntryID") journalEntryId: Int,
    )
  }

}
