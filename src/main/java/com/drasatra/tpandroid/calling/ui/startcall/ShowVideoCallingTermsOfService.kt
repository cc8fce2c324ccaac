/*
 * State that makes the start-call fragment show the terms-of-service dialog.
 */
package com.drasatra.tpandroid.calling.ui.startcall

data object ShowVideoCallingTermsOfService : StartCallUiState()
