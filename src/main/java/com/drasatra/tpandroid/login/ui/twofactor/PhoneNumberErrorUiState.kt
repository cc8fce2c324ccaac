/*
 * Makes the view show a phone-number error given as a string resource.
 */
package com.drasatra.tpandroid.login.ui.twofactor

import androidx.annotation.StringRes

data class PhoneNumberErrorUiState(@StringRes val stringResId: Int): AddTwoFactorUiState()
