/*
 * Sealed base that lets a when over these screen states be exhaustive.
 */
package com.drasatra.tpandroid.login.ui.matchstatus

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class MatchStatusUiState : BaseUiState()
