/*
 * Retrofit declaration of one suspend call that posts a CreateTicketRequest to
 * Support/CreateTicket, the same path and body as LegacySettingsApi.createTicket, but public.
 */
package com.drasatra.tpandroid.settings.network.api

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.settings.network.request.CreateTicketRequest
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface AnonymousSettingsApi {

    /**
     * A non-2xx status throws from this suspend call instead of returning a BaseResponse.
     */
    @POST("Support/CreateTicket")
    suspend fun createAnonymousTicket(
        @HeaderMap headers: PublicHeaders,
        @Body request: CreateTicketRequest
    ): BaseResponse<Unit>
}
