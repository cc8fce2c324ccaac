/*
 * Sealed root of the states that the terms-of-service screen can receive.
 */
package com.drasatra.tpandroid.accountablepayments.ui.termsofservice

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class ShowTermsOfServiceUiState: BaseUiState()
