/*
 * Common parent type for the states the terms-of-service dialog reacts to.
 */
package com.drasatra.tpandroid.calling.ui.termsofservice

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class GeneralTermsOfServiceUiState : BaseUiState()
