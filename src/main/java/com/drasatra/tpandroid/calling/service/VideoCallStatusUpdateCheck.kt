/*
 * Turns a video call status update reply into a Completable. It completes only when the server's
 * newStatus equals the status value of the requested VideoCallStatus, and fails with
 * TPApiException otherwise.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.service.response.UpdateVideoCallStatusResponse
import com.drasatra.tpandroid.core.storage.constants.VideoCallStatus
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class VideoCallStatusUpdateCheck(private val videoCallStatus: VideoCallStatus) :
    Function<UpdateVideoCallStatusResponse, CompletableSource> {

    override fun apply(status: UpdateVideoCallStatusResponse): CompletableSource {
        // A mismatch becomes an error rather than a silent completion, so callers see the update
        // as failed.
        return if (status.newStatus == videoCallStatus.status) {
            Completable.complete()
        } else {
            Completable.error(TPApiException(0, "Video call status not updated"))
        }
    }
}
