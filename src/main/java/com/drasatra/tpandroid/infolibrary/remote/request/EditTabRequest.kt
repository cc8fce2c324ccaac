/*
 * Request body for renaming the tab identified by itemID.
 */
package com.drasatra.tpandroid.infolibrary.remote.request

data class EditTabRequest(
    val itemID: Int,
    val name: String
)
