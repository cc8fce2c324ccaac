/*
 * Converts one call log response into a storable call entity, passing the user id and thread
 * subject captured at construction to CallingResponseMapper.callLogToTPCall.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.service.response.CallingResponseMapper
import com.drasatra.tpandroid.calling.service.response.GetCallLogResponse
import com.drasatra.tpandroid.core.storage.realm.AccountableCallEntity

import io.reactivex.rxjava3.functions.Function

class CallLogToEntityFunction(
    private val userId: Int,
    private val threadSubject: String?
) : Function<GetCallLogResponse, AccountableCallEntity> {
    /**
     * threadSubject may be null and is handed to the mapper unchanged.
     */
    override fun apply(it: GetCallLogResponse): AccountableCallEntity {
        return CallingResponseMapper.callLogToTPCall(it, userId, threadSubject)
    }

}
