/*
 * Rx mapper reducing a video call email report response to its Boolean value, with a null value
 * read as false.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import io.reactivex.rxjava3.functions.Function

internal object VideoCallEmailReportResult : Function<BaseResponse<Boolean>, Boolean> {

    override fun apply(it: BaseResponse<Boolean>): Boolean {
        return it.value ?: false
    }
}
