/*
 * Declares a Retrofit endpoint for filing a support ticket with caller-supplied headers, emitted
 * once through a Single; it targets the same path as SettingsApi.createTicket.
 */
package com.drasatra.tpandroid.settings.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.settings.service.request.CreateTicketRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface AnonymousSettingsApi {

    @POST(SettingsApiConstants.CreateTicket)
    fun createAnonymousTicket(
        @HeaderMap headers: PublicHeaders,
        @Body request: CreateTicketRequest
    ): Single<BaseResponse<Unit>>

}
