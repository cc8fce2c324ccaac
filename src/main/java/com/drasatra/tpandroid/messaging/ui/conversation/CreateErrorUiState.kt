/*
 * Conversation error state that holds either literal text or a string resource id. getText returns
 * the text when it is present and otherwise resolves the resource through the given Context.
 */
package com.drasatra.tpandroid.messaging.ui.conversation

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

internal class CreateErrorUiState private constructor(
    private val errorText: String?,
    @StringRes private val errorResId: Int,
) : ConversationUiState() {

    /**
     * When built from text, the resource id is 0, and getText never looks it up.
     */
    constructor(text: String) : this(text, 0)

    constructor(@StringRes resId: Int) : this(null, resId)

    fun getText(context: Context): String =
        errorText ?: ContextCompat.getString(context, errorResId)
}
