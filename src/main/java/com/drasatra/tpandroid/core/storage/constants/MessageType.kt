/*
 * Groups message type codes as compile-time int constants inside a companion object; the codes run
 * from 1 to 7 with no zero entry.
 */
package com.drasatra.tpandroid.core.storage.constants

/**
 * Constants representing valid MessageType values.
 */
class MessageType {
    companion object {
        const val Reply                 = 1
        const val ThreadViewed          = 2
        const val AttachmentViewed      = 3
        const val Attachment            = 4
        const val PhoneCallEvent        = 5
        const val VideoCallEvent        = 6
        const val VoicemailEvent        = 7
    }
}
