/*
 * Holds an integer item ID paired with its URL string.
 */
package com.drasatra.tpandroid.core.networking.downloads

/**
 * Being a data class, two instances are equal when both fields match.
 */
data class DataDownload(
    val itemID: Int,
    val url: String
)
