/*
 * Exposes the journal-entry backend calls as suspend functions. Each public method asks
 * TPApiHeaderProvider for the ApiVersion.V1 header map and passes it, plus any request body, to a
 * Retrofit interface built from the auth-enabled Retrofit. Retrofit's converter turns each reply
 * into the return value, and a non-2xx reply is thrown from the suspend call instead.
 */
package com.drasatra.tpandroid.journal.remote.api

import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.journal.remote.request.CreateJournalEntryRequest
import com.drasatra.tpandroid.journal.remote.request.DeleteJournalEntryRequest
import com.drasatra.tpandroid.journal.remote.request.UpdateJournalEntryRequest
import com.drasatra.tpandroid.journal.remote.response.JournalEntriesResponse
import javax.inject.Inject
import javax.inject.Singleton
import com.drasatra.tpandroid.core.networking.hilt.annotation.AuthEnabledRetrofit
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT

@Singleton
class JournalApi @Inject constructor(
  @AuthEnabledRetrofit private val retrofit: Retrofit,
  private val headerProvider: TPApiHeaderProvider
) {

  /**
   * Relative paths that Retrofit resolves against the base URL of the injected instance. They are
   * compile-time constants so the annotations below can use them.
   */
  private companion object {
    const val GET_JOURNAL_ENTRIES = "JournalEntry/GetJournalEntries"
    const val JOURNAL_ENTRY = "JournalEntry"
    const val JOURNAL_ENTRY_DELETE = "JournalEntryDelete"
    const val JOURNAL_ENTRY_V2 = "JournalEntryV2"
    const val UPDATE_JOURNAL_ENTRY_V2 = "JournalEntryV2/Update"
  }

  /**
   * Built once per JournalApi on first access. The default synchronized mode of lazy stops
   * concurrent first calls from creating two service proxies.
   */
  private val journalRemoteService: JournalRemoteService by lazy {
    retrofit.create(JournalRemoteService::class.java)
  }

  suspend fun getJournalEntries(): List<JournalEntriesResponse> =
    journalRemoteService.getJournalEntries(
      headerProvider.getBackendApiVersionHeader(
        apiVersion = ApiVersion.V1
      )
    )

  /**
   * Sent as a POST with the id in the body, not as an HTTP DELETE. It returns Unit, so any
   * response body is discarded.
   */
  suspend fun deleteJournalEntry(
    request: DeleteJournalEntryRequest
  ) = journalRemoteService.deleteJournalEntry(
    headerProvider.getBackendApiVersionHeader(
      apiVersion = ApiVersion.V1
    ),
    request
  )

  /**
   * Returns the Int that the converter parses from the response body. The path is the V2 endpoint,
   * while the header map still carries ApiVersion.V1.
   */
  suspend fun createJournalEntry(
    request: CreateJournalEntryRequest
  ): Int =
    journalRemoteService.createJournalEntryV2(
      headerProvider.getBackendApiVersionHeader(apiVersion = ApiVersion.V1),
      request
    )

  suspend fun updateJournalEntry(
    request: UpdateJournalEntryRequest
  ) =
    journalRemoteService.updateJournalEntryV2(
      headerProvider.getBackendApiVersionHeader(apiVersion = ApiVersion.V1),
      request
    )

  interface JournalRemoteService {
    @GET(GET_JOURNAL_ENTRIES)
    suspend fun getJournalEntries(
      @HeaderMap publicHeaders: PublicHeaders
    ): List<JournalEntriesResponse>

    @POST(JOURNAL_ENTRY_DELETE)
    suspend fun deleteJournalEntry(
      @HeaderMap publicHeaders: PublicHeaders,
      @Body deleteJournalEntryRequest: DeleteJournalEntryRequest
    )

    @POST(JOURNAL_ENTRY_V2)
    suspend fun createJournalEntryV2(
      @HeaderMap publicHeaders: PublicHeaders,
      @Body createJournalEntryRequest: CreateJournalEntryRequest
    ): Int

    @PUT(UPDATE_JOURNAL_ENTRY_V2)
    suspend fun updateJournalEntryV2(
      @HeaderMap publicHeaders: PublicHeaders,
      @Body updateJournalEntryRequest: UpdateJournalEntryRequest
    )
  }

}
