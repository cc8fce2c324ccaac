/*
 * Extracts a recording URL string from a base reply after checking it for errors.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.core.networking.BaseResponse

import io.reactivex.rxjava3.functions.Function

object RecordingUrlMapper: Function<BaseResponse<String>, String> {
    override fun apply(response: BaseResponse<String>): String {
        response.checkForErrors()
        // A null value yields an empty string rather than null.
        return response.value ?: ""
    }
}
