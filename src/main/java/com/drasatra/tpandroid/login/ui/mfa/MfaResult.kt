/*
 * Parcelable wrapper for an optional MFA authentication code.
 */
package com.drasatra.tpandroid.login.ui.mfa

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MfaResult(val authCode: String?) : Parcelable
