/*
 * Shared string keys for arguments carried by call-related deep links; each key starts with the
 * app package name, which keeps them distinct from short unprefixed keys.
 */
package com.drasatra.tpandroid.utilities.navigation

object CallDeeplinkConstants {
    const val ARGUMENT_THREAD_ID = "com.drasatra.tpandroid.ARGUMENT_THREAD_ID"
    const val ARGUMENT_INITIAL_FILTER = "com.drasatra.tpandroid.ARGUMENT_INITIAL_FILTER"
    const val ARGUMENT_VIDEO_CALL_ID = "com.drasatra.tpandroid.ARGUMENT_VIDEO_CALL_ID"
    const val ARGUMENT_CALL_ACCEPTED = "com.drasatra.tpandroid.ARGUMENT_CALL_ACCEPTED"
    const val ARGUMENT_CALL_TYPE = "com.drasatra.tpandroid.ARGUMENT_CALL_TYPE"
}
