/*
 * Request body naming the tab to delete by its id.
 */
package com.drasatra.tpandroid.infolibrary.remote.request

data class DeleteTabRequest(
    val tabID: Int
)
