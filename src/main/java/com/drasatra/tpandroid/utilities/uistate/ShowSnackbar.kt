/*
 * Deprecated side-effect state that holds either literal text or a string resource id, and
 * resolves it to a String only when given a Context.
 */
package com.drasatra.tpandroid.utilities.uistate

import android.content.Context

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

@Deprecated("Ui State should not contain conditional logic and be passive data containers")
class ShowSnackbar private constructor(
    private val text: String?, @StringRes private val resId: Int, val duration: Int,
) : SideEffectUiState() {
    constructor(text: String, duration: Int) : this(
        text, 0,
        duration,
    )

    constructor(@StringRes resId: Int, duration: Int) : this(null, resId, duration)

    fun getText(context: Context): String {
        // Literal text takes priority; only the resource-id constructor leaves text null, so only
        // then is resId looked up.
        return text ?: ContextCompat.getString(context, resId)
    }
}
