/*
 * A login state with no data that pauses the background video.
 */
package com.drasatra.tpandroid.login.ui.login

data object PauseBackgroundVideoUiState : LoginUiState()
