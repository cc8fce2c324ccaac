package com.drasatra.tpandroid.infolibrary.service.request

/**
 * This is the whole createTab body; a new tab has only its name.
 */
data class CreateTabRequest(val name: String)
