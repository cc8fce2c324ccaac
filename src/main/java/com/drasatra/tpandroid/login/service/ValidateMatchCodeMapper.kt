/*
 * Reads the matched flag from a validate-match-code response after checkForErrors. A missing body
 * or a null matched field raises TPApiException 304 instead of defaulting to false.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.login.service.response.ValidateMatchResponse
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import io.reactivex.rxjava3.functions.Function

object ValidateMatchCodeMapper :
    Function<BaseResponse<ValidateMatchResponse>, Boolean> {

    override fun apply(response: BaseResponse<ValidateMatchResponse>): Boolean {
        response.checkForErrors()
        return response.value?.matched ?: throw TPApiException(
            304, "No matched value found for SignUp/ValidateMatchCode"
        )
    }
}
