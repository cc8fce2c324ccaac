/*
 * Body that renames the tab identified by itemID.
 */
package com.drasatra.tpandroid.infolibrary.service.request

data class EditTabRequest(val itemID: Int, val name: String)
