/*
 * State that makes the start-call fragment request video-calling permissions.
 */
package com.drasatra.tpandroid.calling.ui.startcall

data object CheckVideoCallingPermissionsUiState : StartCallUiState()
