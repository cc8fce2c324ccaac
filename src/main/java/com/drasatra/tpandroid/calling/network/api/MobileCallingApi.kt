/*
 * Wraps a Retrofit service for two calling endpoints: starting a phone call session and creating a
 * video room. Each endpoint sends its own api-version header. The Retrofit instance arrives as a
 * Deferred and is awaited inside the first suspend call. Both public methods then delegate
 * straight to the generated service.
 */
package com.drasatra.tpandroid.calling.network.api

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.calling.network.request.CreateRoomRequest
import com.drasatra.tpandroid.calling.network.request.StartPhoneCallRequest
import com.drasatra.tpandroid.calling.network.response.CreateRoomResponse
import com.drasatra.tpandroid.core.networking.BaseResponse

import javax.inject.Inject

import kotlinx.coroutines.Deferred

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

class MobileCallingApi @Inject constructor(
    retrofit: Deferred<Retrofit>
) {

    interface RemoteService {
        /**
         * The path has no leading slash, so Retrofit resolves it against the base URL the injected
         * Retrofit was built with.
         */
        @POST("Session")
        @Headers(value = ["api-version: 3.0"])
        suspend fun startPhoneCall(@Body request: StartPhoneCallRequest): BaseResponse<String>

        @POST("VideoCalling/CreateRoom")
        @Headers(value = ["api-version: 4.0"])
        suspend fun createRoom(@Body request: CreateRoomRequest): CreateRoomResponse
    }

    /**
     * Wrapping the creation in SuspendLazy moves the await into a suspend call, because the
     * non-suspending constructor cannot await the Deferred.
     */
    private val remoteService = SuspendLazy { retrofit.await().create(RemoteService::class.java) }

    suspend fun startPhoneCall(request: StartPhoneCallRequest): BaseResponse<String> {
        return remoteService.get().startPhoneCall(request)
    }

    suspend fun createRoom(request: CreateRoomRequest): CreateRoomResponse {
        return remoteService.get().createRoom(request)
    }
}
