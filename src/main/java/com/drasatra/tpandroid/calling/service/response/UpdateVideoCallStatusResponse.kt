/*
 * Holds the status number a video-call status update reports back.
 */
package com.drasatra.tpandroid.calling.service.response

data class UpdateVideoCallStatusResponse(val newStatus: Int)
