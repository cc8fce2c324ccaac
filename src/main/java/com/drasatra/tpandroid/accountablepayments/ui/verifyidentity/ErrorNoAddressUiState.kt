/*
 * Identity-verification UI state holding a string resource id, by default
 * R.string.error_no_address.
 */
package com.drasatra.tpandroid.accountablepayments.ui.verifyidentity

import androidx.annotation.StringRes
import com.drasatra.tpandroid.accountablepayments.R

data class ErrorNoAddressUiState(
    @StringRes val errorResId: Int = R.string.error_no_address
) : VerifyIdentityUiState()
