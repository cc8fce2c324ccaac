/*
 * Describes a snackbar message as either literal text or a string resource, together with its
 * duration; the text is resolved only when getText receives a Context, so events can be created
 * without one.
 */
package com.drasatra.tpandroid.utilities.uistate

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.drasatra.tpandroid.utilities.view.SnackbarDuration

interface SnackbarEvent {
    fun getText(context: Context): String
    val duration: SnackbarDuration

    data class Text(private val text: String, override val duration: SnackbarDuration) : SnackbarEvent {
        override fun getText(context: Context) = text
    }

    data class ResId(@StringRes private val resId: Int, override val duration: SnackbarDuration) :
        SnackbarEvent {
        override fun getText(context: Context): String {
            return ContextCompat.getString(context, resId)
        }
    }
}
