package com.drasatra.tpandroid.settings.ui.agreement

import com.drasatra.tpandroid.utilities.BaseUiState

/**
 * Sealed base of the agreement screen states, and its subclasses stay in this package and module.
 */
sealed class ShowAgreementUiState : BaseUiState()
