/*
 * Error state for thread creation that holds either literal text or a string resource id, set
 * through one of the two public constructors.
 */
package com.drasatra.tpandroid.messaging.ui.createthread

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

class CreateErrorUiState private constructor(
    private val errorText: String?,
    @StringRes private val errorResId: Int
) : CreateThreadUiState() {
    constructor(errorText: String) : this(errorText, 0)
    constructor(@StringRes errorResId: Int) : this(null, errorResId)

    fun getText(context: Context): String {
        // The literal text wins when present; otherwise the resource id is resolved against the
        // given context.
        return errorText ?: ContextCompat.getString(context, errorResId)
    }
}
