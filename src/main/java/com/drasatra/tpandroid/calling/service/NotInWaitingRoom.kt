/*
 * Rx predicate that passes every video call status except WaitingRoom, so filters drop
 * waiting-room updates.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.core.storage.constants.VideoCallStatus
import io.reactivex.rxjava3.functions.Predicate

internal object NotInWaitingRoom : Predicate<VideoCallStatus> {

    override fun test(it: VideoCallStatus): Boolean {
        return it != VideoCallStatus.WaitingRoom
    }
}
