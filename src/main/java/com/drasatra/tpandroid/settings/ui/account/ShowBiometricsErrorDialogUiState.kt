/*
 * Account info UI state naming the biometrics type for an error dialog.
 */
package com.drasatra.tpandroid.settings.ui.account

import com.drasatra.tpandroid.utilities.biometrics.BiometricsType

internal data class ShowBiometricsErrorDialogUiState(val errorType: BiometricsType) : AccountInfoUiState()
