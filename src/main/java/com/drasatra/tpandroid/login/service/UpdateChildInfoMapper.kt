/*
 * Maps a child-info update response to its success flag. It first runs checkForErrors, then saves
 * the response's matched value to shared prefs when one is present.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.login.service.response.UpdateInfoResponse
import io.reactivex.rxjava3.functions.Function

class UpdateChildInfoMapper(
    private val service: LoginService
) : Function<BaseResponse<UpdateInfoResponse>, Boolean> {

    override fun apply(it: BaseResponse<UpdateInfoResponse>): Boolean {
        it.checkForErrors()
        // A null body or null matched field leaves the stored flag untouched.
        it.value?.matched.also { isMatched ->
            if (isMatched != null) {
                service.sharedPrefs.setMatched(isMatched)
            }
        }
        return it.success
    }
}
