/*
 * Maps a phone calls response to the user's calls, saves the entities in the global DAO, and then
 * converts them to AccountableCall models.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.AccountableCall
import com.drasatra.tpandroid.calling.service.response.CallingResponseMapper
import com.drasatra.tpandroid.calling.service.response.GetPhoneCallsResponse

import io.reactivex.rxjava3.functions.Function

internal class GetCallsFunction(private val callingService: CallingService) :
    Function<GetPhoneCallsResponse, List<AccountableCall>> {
    override fun apply(it: GetPhoneCallsResponse): List<AccountableCall> {
        // userId is null when no account info is stored, and it is passed to the mapper as is.
        val userId = callingService.prefs.accountInfo?.userId
        val myCalls = CallingResponseMapper.getCallList(it, userId)
        // The save runs inside the map step, so each emission writes to storage before the list is
        // returned.
        callingService.globalDao.saveCalls(myCalls)
        return myCalls.map { callEntity -> AccountableCall.map(callEntity) }
    }
}
