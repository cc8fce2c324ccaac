/*
 * Data class pairing an item ID with a thread ID.
 */
package com.drasatra.tpandroid.core.networking.downloads

data class LogDownloadRequestSuccess(
    val itemID: Int,
    val threadID: Int
)
