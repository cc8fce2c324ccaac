/*
 * Maps the calling setup response into a CallingSetup model through
 * CallingResponseMapper.getHasCompleteCallingSetupResponse. It keeps no state, so the single
 * object is reused everywhere.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.CallingSetup
import com.drasatra.tpandroid.calling.service.response.CallingResponseMapper
import com.drasatra.tpandroid.calling.service.response.CallingSetupResponse

import io.reactivex.rxjava3.functions.Function

object GetHasCompleteCallingSetupFunction : Function<CallingSetupResponse, CallingSetup> {
    override fun apply(it: CallingSetupResponse): CallingSetup {
        return CallingResponseMapper.getHasCompleteCallingSetupResponse(it)
    }
}
