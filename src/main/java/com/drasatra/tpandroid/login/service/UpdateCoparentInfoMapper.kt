/*
 * Maps a coparent-info update response to its success flag, storing any returned matched value
 * first. On success it also copies the submitted parent names into the service's cached
 * unmatchedInfo, and that copy is skipped when the cache is null.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.login.service.response.UpdateInfoResponse
import io.reactivex.rxjava3.functions.Function

class UpdateCoparentInfoMapper(
    private val service: LoginService,
    private val parentFirstName: String,
    private val parentLastName: String
) : Function<BaseResponse<UpdateInfoResponse>, Boolean> {

    override fun apply(it: BaseResponse<UpdateInfoResponse>): Boolean {
        // If this call throws, neither the match flag nor the names are updated.
        it.checkForErrors()
        it.value?.matched.also { isMatched ->
            if (isMatched != null) {
                service.sharedPrefs.setMatched(isMatched)
            }
        }
        if (it.success) {
            service.unmatchedInfo?.coparentFirstName = parentFirstName
            service.unmatchedInfo?.coparentLastName = parentLastName
        }
        return it.success
    }
}
