/*
 * A StartCallUiState singleton with no fields, whose toString returns just the object's name.
 */
package com.drasatra.tpandroid.calling.ui.startcall.model

data object ShowVideoCallingTermsOfService: StartCallUiState()
