/*
 * Declares the Retrofit endpoints for the info library. Each method binds a relative path from
 * InfoLibraryApiConstants and sends the caller's PublicHeaders as request headers. Each returns an
 * RxJava Single that runs the call when subscribed. Reads use GET with query values, while every
 * write uses POST with a body built from the request data classes, usually through
 * InfoLibraryRequestMapper. Most calls decode into BaseResponse or BaseInfoLibraryResponse, but
 * the two delete calls hand back the raw HTTP response.
 */
package com.drasatra.tpandroid.infolibrary.service.api

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.infolibrary.service.request.CreateCardRequest
import com.drasatra.tpandroid.infolibrary.service.request.CreateTabRequest
import com.drasatra.tpandroid.infolibrary.service.request.DeleteCardRequest
import com.drasatra.tpandroid.infolibrary.service.request.DeleteTabRequest
import com.drasatra.tpandroid.infolibrary.service.request.EditCardRequest
import com.drasatra.tpandroid.infolibrary.service.request.EditTabRequest
import com.drasatra.tpandroid.infolibrary.service.response.BaseInfoLibraryResponse
import com.drasatra.tpandroid.infolibrary.service.response.CardResponse
import com.drasatra.tpandroid.infolibrary.service.response.TabResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface InfoLibraryApi {

    /**
     * The query map can come from InfoLibraryRequestMapper.getAllCardsQueryMap, so TabID is always
     * present and the other filters only when set.
     */
    @GET(InfoLibraryApiConstants.GetAllCards)
    fun getAllCards(@HeaderMap headers: PublicHeaders,
                    @QueryMap queryParams: Map<String, String>): Single<BaseResponse<List<CardResponse>>>

    @GET(InfoLibraryApiConstants.GetCard)
    fun getCard(@HeaderMap headers: PublicHeaders,
                @Query(InfoLibraryApiConstants.QueryParams.CardID) cardID: Int): Single<BaseResponse<CardResponse>>

    @GET(InfoLibraryApiConstants.GetTabs)
    fun getTabs(@HeaderMap headers: PublicHeaders): Single<BaseResponse<List<TabResponse>>>

    @GET(InfoLibraryApiConstants.GetTab)
    fun getTab(@HeaderMap headers: PublicHeaders,
               @Query(InfoLibraryApiConstants.QueryParams.TabId) tabID: Int): Single<BaseResponse<TabResponse>>

    /**
     * The body is a DeleteCardRequest, so the only value sent is the card id.
     */
    @POST(InfoLibraryApiConstants.ViewCard)
    fun viewCard(@HeaderMap headers: PublicHeaders,
                 @Body body: DeleteCardRequest): Single<BaseResponse<CardResponse>>

    @POST(InfoLibraryApiConstants.CreateCard)
    fun createCard(@HeaderMap headers: PublicHeaders,
                   @Body body: CreateCardRequest): Single<BaseInfoLibraryResponse>

    /**
     * Typed as Response<ResponseBody>, so the Single succeeds on any HTTP status and the caller
     * must check isSuccessful itself; the body is left unparsed.
     */
    @POST(InfoLibraryApiConstants.DeleteCard)
    fun deleteCard(@HeaderMap headers: PublicHeaders,
                   @Body body: DeleteCardRequest): Single<Response<ResponseBody>>

    @POST(InfoLibraryApiConstants.EditCard)
    fun editCard(@HeaderMap headers: PublicHeaders,
                 @Body body: EditCardRequest): Single<BaseInfoLibraryResponse>

    @POST(InfoLibraryApiConstants.CreateTab)
    fun createTab(@HeaderMap headers: PublicHeaders,
                  @Body body: CreateTabRequest): Single<BaseInfoLibraryResponse>

    @POST(InfoLibraryApiConstants.EditTab)
    fun editTab(@HeaderMap headers: PublicHeaders,
                @Body body: EditTabRequest): Single<BaseInfoLibraryResponse>

    @POST(InfoLibraryApiConstants.DeleteTab)
    fun deleteTab(@HeaderMap headers: PublicHeaders,
                  @Body body: DeleteTabRequest): Single<Response<ResponseBody>>
}
