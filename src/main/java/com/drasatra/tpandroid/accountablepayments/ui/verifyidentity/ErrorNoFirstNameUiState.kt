/*
 * Identity-verification UI state holding a string resource id, by default
 * R.string.error_no_first_name.
 */
package com.drasatra.tpandroid.accountablepayments.ui.verifyidentity

import androidx.annotation.StringRes
import com.drasatra.tpandroid.accountablepayments.R

data class ErrorNoFirstNameUiState(
    @StringRes val errorResId: Int = R.string.error_no_first_name
) : VerifyIdentityUiState()
