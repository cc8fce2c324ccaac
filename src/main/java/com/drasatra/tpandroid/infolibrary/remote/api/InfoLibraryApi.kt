/*
 * Exposes the InfoLibrary backend as suspend functions that read, create, edit, delete and view
 * cards and tabs. Each public method gets the Retrofit service from SuspendLazy, builds a backend
 * API version header with TPApiHeaderProvider, and passes its argument unchanged to the matching
 * endpoint. The service block awaits the Deferred Retrofit, so no request can be built before
 * Retrofit is ready. List reads send the version 3 header; single reads and all writes send
 * version 2. Endpoint paths are relative, so Retrofit resolves them against its base URL under the
 * InfoLibrary prefix.
 */
package com.drasatra.tpandroid.infolibrary.remote.api

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.infolibrary.remote.request.CreateCardRequest
import com.drasatra.tpandroid.infolibrary.remote.request.CreateTabRequest
import com.drasatra.tpandroid.infolibrary.remote.request.DeleteCardRequest
import com.drasatra.tpandroid.infolibrary.remote.request.DeleteTabRequest
import com.drasatra.tpandroid.infolibrary.remote.request.EditCardRequest
import com.drasatra.tpandroid.infolibrary.remote.request.EditTabRequest
import com.drasatra.tpandroid.infolibrary.remote.request.ViewCardRequest
import com.drasatra.tpandroid.infolibrary.remote.response.BaseInfoLibraryResponse
import com.drasatra.tpandroid.infolibrary.remote.response.CardResponse
import com.drasatra.tpandroid.infolibrary.remote.response.TabResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * A remote api for sending/fetching InfoLibrary data.
 */
@Singleton
class InfoLibraryApi @Inject constructor(
    private val retrofit: Deferred<Retrofit>,
    private val headerProvider: TPApiHeaderProvider
) {

    /**
     * Query parameter names sent to the server exactly as spelled, so changing the case of a value
     * changes the request. TAB_ID and CARD_ID are bound by getTab and getCard. The other keys are
     * public and are not referenced in this class.
     */
    object QueryParams {
        const val TAB_ID = "TabID"
        const val CARD_ID = "CardID"
        const val SORT_BY = "SortBy"
        const val FILTER_BY = "FilterBy"
        const val SEARCH_TERM = "SearchTerm"

        const val TITLE = "title"
        const val SHARED = "shared"
        const val DESCRIPTION = "description"
        const val FIELDS = "fields"
    }

    /**
     * Creates the Retrofit implementation of InfoLibraryRemoteService inside SuspendLazy. The
     * first get() suspends while retrofit.await() waits for the Deferred to complete.
     */
    private val libraryRemoteService = SuspendLazy {
        retrofit.await().create(InfoLibraryRemoteService::class.java)
    }

    /**
     * Each map entry becomes one query parameter. For example, mapOf(QueryParams.SORT_BY to "x")
     * requests InfoLibrary/GetAllCards?SortBy=x. An empty map sends no query string.
     */
    suspend fun getAllCards(filters: Map<String, String>): BaseResponse<List<CardResponse>> {
        return libraryRemoteService.get().getAllCards(headerProvider.getBackendApiVersionHeader(ApiVersion.V3), filters)
    }

    /**
     * The id goes out as the CardID query parameter, so 42 requests InfoLibrary/GetCard?CardID=42.
     * Unlike the list read, this call uses the version 2 header.
     */
    suspend fun getSingleCard(cardId: Int): BaseResponse<CardResponse> {
        return libraryRemoteService.get().getCard(headerProvider.getBackendApiVersionHeader(ApiVersion.V2), cardId)
    }

    /**
     * Takes no filters, so the server returns every tab it chooses to list. This read uses the
     * version 3 header.
     */
    suspend fun getAllTabs(): BaseResponse<List<TabResponse>> {
        return libraryRemoteService.get().getTabs(headerProvider.getBackendApiVersionHeader(ApiVersion.V3))
    }

    suspend fun getSingleTab(tabId: Int): BaseResponse<TabResponse> {
        return libraryRemoteService.get().getTab(headerProvider.getBackendApiVersionHeader(ApiVersion.V2), tabId)
    }

    /**
     * The request is serialized as the JSON body of a POST. The result is a
     * BaseInfoLibraryResponse, not the BaseResponse wrapper that the read methods return.
     */
    suspend fun createCard(
        request: CreateCardRequest
    ): BaseInfoLibraryResponse {
        return libraryRemoteService.get().createCard(
            headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
            request
        )
    }

    suspend fun editCard(
        request: EditCardRequest
    ): BaseInfoLibraryResponse {
        return libraryRemoteService.get().editCard(
            headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
            request
        )
    }

    /**
     * Returns nothing, so the caller gets no server data back. An HTTP error status reaches the
     * caller as an exception thrown by the suspend Retrofit call, not as a returned value.
     */
    suspend fun deleteCard(
        request: DeleteCardRequest
    ) {
        libraryRemoteService.get().deleteCard(
            headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
            request
        )
    }

    /**
     * Viewing a card is a POST with a body rather than a GET. Unlike the other card writes, it
     * returns the card wrapped in BaseResponse.
     */
    suspend fun viewCard(
        request: ViewCardRequest
    ): BaseResponse<CardResponse> {
        return libraryRemoteService.get().viewCard(
            headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
            request
        )
    }

    suspend fun createTab(
        request: CreateTabRequest
    ): BaseInfoLibraryResponse {
        return libraryRemoteService.get().createTab(
            headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
            request
        )
    }

    /**
     * Like deleteCard, it returns Unit and reports failure only by throwing.
     */
    suspend fun deleteTab(
        request: DeleteTabRequest
    ) {
        libraryRemoteService.get().deleteTab(
            headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
            request
        )
    }

    suspend fun editTab(
        request: EditTabRequest
    ): BaseInfoLibraryResponse {
        return libraryRemoteService.get().editTab(
            headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
            request
        )
    }

    interface InfoLibraryRemoteService {
        @GET(GET_ALL_CARDS)
        suspend fun getAllCards(
            @HeaderMap headers: PublicHeaders,
            @QueryMap params: Map<String, String>
        ): BaseResponse<List<CardResponse>>

        @GET(GET_CARD)
        suspend fun getCard(
            @HeaderMap headers: PublicHeaders,
            @Query(QueryParams.CARD_ID) cardId: Int
        ): BaseResponse<CardResponse>

        @GET(GET_TABS)
        suspend fun getTabs(
            @HeaderMap headers: PublicHeaders
        ): BaseResponse<List<TabResponse>>

        @GET(GET_TAB)
        suspend fun getTab(
            @HeaderMap headers: PublicHeaders,
            @Query(QueryParams.TAB_ID) tabId: Int
        ): BaseResponse<TabResponse>

        @POST(CREATE_CARD)
        suspend fun createCard(
            @HeaderMap headers: PublicHeaders,
            @Body createCardRequest: CreateCardRequest
        ): BaseInfoLibraryResponse

        @POST(EDIT_CARD)
        suspend fun editCard(
            @HeaderMap headers: PublicHeaders,
            @Body editCardRequest: EditCardRequest
        ): BaseInfoLibraryResponse

        @POST(DELETE_CARD)
        suspend fun deleteCard(
            @HeaderMap headers: PublicHeaders,
            @Body deleteCardRequest: DeleteCardRequest
        )

        @POST(VIEW_CARD)
        suspend fun viewCard(
            @HeaderMap headers: PublicHeaders,
            @Body viewCardRequest: ViewCardRequest
        ): BaseResponse<CardResponse>

        @POST(CREATE_TAB)
        suspend fun createTab(
            @HeaderMap headers: PublicHeaders,
            @Body createTabRequest: CreateTabRequest
        ): BaseInfoLibraryResponse

        @POST(DELETE_TAB)
        suspend fun deleteTab(
            @HeaderMap headers: PublicHeaders,
            @Body deleteTabRequest: DeleteTabRequest
        )

        @POST(EDIT_TAB)
        suspend fun editTab(
            @HeaderMap headers: PublicHeaders,
            @Body editTabRequest: EditTabRequest
        ): BaseInfoLibraryResponse
    }

    /**
     * Endpoint paths joined under the InfoLibrary prefix. They have no leading slash, so Retrofit
     * appends them to the path of the base URL rather than replacing it.
     */
    companion object {
        private const val INFO_LIBRARY = "InfoLibrary"
        private const val GET_ALL_CARDS = "$INFO_LIBRARY/GetAllCards"
        private const val GET_CARD = "$INFO_LIBRARY/GetCard"
        private const val GET_TABS = "$INFO_LIBRARY/GetTabs"
        private const val GET_TAB = "$INFO_LIBRARY/GetTab"
        private const val CREATE_CARD = "$INFO_LIBRARY/CreateCard"
        private const val EDIT_CARD = "$INFO_LIBRARY/EditCard"
        private const val DELETE_CARD = "$INFO_LIBRARY/DeleteCard"
        private const val VIEW_CARD = "$INFO_LIBRARY/ViewCard"
        private const val CREATE_TAB = "$INFO_LIBRARY/CreateTab"
        private const val DELETE_TAB = "$INFO_LIBRARY/DeleteTab"
        private const val EDIT_TAB = "$INFO_LIBRARY/EditTab"
    }
}
