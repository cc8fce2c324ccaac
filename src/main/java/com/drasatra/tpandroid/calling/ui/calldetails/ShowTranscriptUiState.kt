/*
 * Call details state holding a transcript, which may be null.
 */
package com.drasatra.tpandroid.calling.ui.calldetails

import com.drasatra.tpandroid.calling.models.TPTranscript

data class ShowTranscriptUiState(
    val transcript: TPTranscript?
) : CallDetailsUiState()
