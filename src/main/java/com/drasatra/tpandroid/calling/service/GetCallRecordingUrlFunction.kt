/*
 * Extracts the recording URL from a BaseResponse and fails the stream when the response reports
 * errors or carries no URL.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.utilities.exceptions.TPApiException

import io.reactivex.rxjava3.functions.Function

object GetCallRecordingUrlFunction: Function<BaseResponse<String>, String> {
    override fun apply(it: BaseResponse<String>): String {
        it.checkForErrors()
        // A null value throws a TPApiException with code 0.
        return it.value ?: throw TPApiException(0, "No recording url found")
    }
}
