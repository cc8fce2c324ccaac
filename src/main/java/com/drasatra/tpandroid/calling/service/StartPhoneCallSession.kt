/*
 * Rx mapper that first runs the response's own error check, then returns the session string, or
 * throws TPApiException when the value is null.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import io.reactivex.rxjava3.functions.Function

internal object StartPhoneCallSession : Function<BaseResponse<String>, String> {

    override fun apply(it: BaseResponse<String>): String {
        it.checkForErrors()
        return it.value ?: throw TPApiException(0, "Unable to parse for Session")
    }
}
