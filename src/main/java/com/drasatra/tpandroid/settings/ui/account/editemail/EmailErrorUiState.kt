/*
 * Error state carrying the string resource for an invalid email.
 */
package com.drasatra.tpandroid.settings.ui.account.editemail

data class EmailErrorUiState(val errorResId: Int): EditEmailUiState()
