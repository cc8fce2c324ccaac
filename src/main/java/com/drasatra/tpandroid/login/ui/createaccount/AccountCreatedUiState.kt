/*
 * Sealed root of the account-created screen's states, matched by its fragment.
 */
package com.drasatra.tpandroid.login.ui.createaccount

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class AccountCreatedUiState : BaseUiState()
