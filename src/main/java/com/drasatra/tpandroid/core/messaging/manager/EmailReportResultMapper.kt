/*
 * Maps the result of posting a conversation report to Success or Failure, and logs the response
 * when it fails.
 */
package com.drasatra.tpandroid.core.messaging.manager

import com.drasatra.tpandroid.core.messaging.model.ConversationReportResult
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.utilities.logwrapper.Logger

import io.reactivex.rxjava3.functions.Function

internal object EmailReportResultMapper : Function<BaseResponse<Unit>, ConversationReportResult> {

    override fun apply(t: BaseResponse<Unit>): ConversationReportResult {
        return if (t.success) {
            ConversationReportResult.Success
        } else {
            Logger.i { "Failed to postConversationRecord: $t" }
            // The Failure flag is true only for error code 400; any other error code gives false.
            ConversationReportResult.Failure(t.errorCode == 400)
        }
    }
}
