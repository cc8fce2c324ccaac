/*
 * Sender and listener must use these exact strings, so change both sides together.
 */
package com.drasatra.tpandroid.infolibrary.ui

/**
 * Keys used to pass an edited card request and its result between screens.
 */
object CardEditResultContract {
    const val REQUEST_KEY = "info_library_card_edit_request"
    const val RESULT_KEY = "info_library_card_edit_result"
}
