/*
 * Match-status state for a biometrics error dialog, carrying which biometrics type failed.
 */
package com.drasatra.tpandroid.login.ui.matchstatus

import com.drasatra.tpandroid.utilities.biometrics.BiometricsType

data class ShowBiometricsErrorDialogUiState(
    val type: BiometricsType
): MatchStatusUiState()
