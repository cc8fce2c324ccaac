/*
 * Parses the transcript job's raw status string into a PhoneCallTranscribedStatus through that
 * type's from factory.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.PhoneCallTranscribedStatus

import io.reactivex.rxjava3.functions.Function

object GetCallTranscriptJobStatusFunction : Function<String, PhoneCallTranscribedStatus> {
    override fun apply(responseString: String): PhoneCallTranscribedStatus {
        return PhoneCallTranscribedStatus.from(responseString)
    }
}
