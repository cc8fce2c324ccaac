/*
 * Body naming the tab to delete by its id.
 */
package com.drasatra.tpandroid.infolibrary.service.request

data class DeleteTabRequest(val tabID: Int)
