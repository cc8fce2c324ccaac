/*
 * Send-invitation dialog failure state holding either literal text or a string resource id;
 * getError returns the text when present, otherwise resolves the resource with the given context.
 */
package com.drasatra.tpandroid.login.ui.coparent

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

class FailureUIState private constructor(
    val text: String?,
    @StringRes val resId: Int
): SendInvitationDialogUIState() {

    constructor(text: String) : this(text, 0)

    constructor(@StringRes resId: Int) : this(null, resId)

    fun getError(context: Context): String {
        return text ?: ContextCompat.getString(context, resId)
    }
}
