/*
 * Holds one download's id, source URI, DownloadManager status code and percent progress.
 */
package com.drasatra.tpandroid.utilities.download

data class DownloadState(
    val id: Long,
    val downloadUrl: String,
    val status: Int,
    val progress: Int
)
