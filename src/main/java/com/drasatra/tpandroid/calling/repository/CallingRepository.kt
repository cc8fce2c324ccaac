/*
 * Runs the two calling requests through SafeApiCaller, gives the success or the failure to
 * CallingDataOutcomeMapper, and returns the mapped outcome. After mapping, both methods record a
 * co-parent restriction in SharedPrefs when the outcome says the recipient's tier blocks the call.
 * Nothing here ever clears that flag.
 */
package com.drasatra.tpandroid.calling.repository

import com.drasatra.tpandroid.calling.network.api.MobileCallingApi
import com.drasatra.tpandroid.calling.network.request.CreateRoomRequest
import com.drasatra.tpandroid.calling.network.request.StartPhoneCallRequest
import com.drasatra.tpandroid.calling.repository.model.CreateRoomDataOutcome
import com.drasatra.tpandroid.calling.repository.model.StartPhoneCallDataOutcome
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs

import javax.inject.Inject

class CallingRepository @Inject constructor(
        private val safeApiCaller: SafeApiCaller,
        private val mobileCallingApi: MobileCallingApi,
        private val mapper: CallingDataOutcomeMapper,
        private val prefs: SharedPrefs
) {
    suspend fun startPhoneCall(threadId: Int?): StartPhoneCallDataOutcome {
        val request = StartPhoneCallRequest(threadId)
        val result = safeApiCaller.tryIfConnected {
            BaseResponse.toResult(
                    mobileCallingApi
                            .startPhoneCall(request))
        }
        // Result.fold runs exactly one branch, so both success and failure end in a mapped
        // outcome.
        val outcome = result.fold(
                onSuccess = { response ->
                    mapper.toStartPhoneCallDataOutcome(response)
                },
                onFailure = { exception ->
                    mapper.toStartPhoneCallDataOutcome(exception)
                }
        )
        // The check uses the mapped type, so any path the mapper turns into this outcome sets the
        // flag, such as API error code 7.
        if (outcome is StartPhoneCallDataOutcome.RecipientInsufficientTier) {
            prefs.setIsCoParentRestricted(true)
        }
        return outcome
    }

    suspend fun createRoom(threadId: Int?, callType: Int): CreateRoomDataOutcome {
        val request = CreateRoomRequest(threadId, callType)
        val result = safeApiCaller.tryWrappingIfConnected {
            // The whole CreateRoomResponse reaches the mapper, which reads its success flag and
            // error fields itself.
            mobileCallingApi.createRoom(request)
        }
        val outcome = result.fold(
                onSuccess = { response ->
                    mapper.toCreateRoomDataOutcome(response)
                },
                onFailure = { exception ->
                    mapper.toCreateRoomDataOutcome(exception)
                }
        )
        // This sets the same flag as startPhoneCall; for room creation it is triggered by API code
        // 7 through RecipientHasInvalidTier.
        if (outcome is CreateRoomDataOutcome.RecipientHasInvalidTier) {
            prefs.setIsCoParentRestricted(true)
        }
        return outcome
    }
}
