/*
 * Body that newFolder POSTs; the parent id and description may be null.
 */
package com.drasatra.tpandroid.vault.service.request

data class NewFolderRequest(val parentItemID: Int?, val name: String, val description: String?)
