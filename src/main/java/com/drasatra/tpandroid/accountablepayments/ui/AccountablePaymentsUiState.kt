/*
 * A sealed base for the accountable payments screen's UI states.
 */
package com.drasatra.tpandroid.accountablepayments.ui

import com.drasatra.tpandroid.utilities.BaseUiState

public sealed class AccountablePaymentsUiState : BaseUiState()
