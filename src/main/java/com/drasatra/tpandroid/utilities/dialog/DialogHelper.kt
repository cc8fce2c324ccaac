/*
 * Builds and shows a themed Material alert dialog from string resources and reports the result
 * through two one-shot LiveData events. Each button dismisses the dialog and posts its
 * DialogButtonType. Any dismissal also posts onDialogDismissed, so a button press produces both
 * events. One helper instance serves every dialog it shows, so observers of its events cannot tell
 * two dialogs apart.
 */
package com.drasatra.tpandroid.utilities.dialog

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent

class DialogHelper {

    val onDialogButtonClicked = SingleLiveEvent<DialogButtonType>()

    val onDialogDismissed = SingleLiveEvent<Unit>()

    fun showDialog(
        context: Context,
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        @StringRes positiveButtonResId: Int,
        @StringRes negativeButtonResId: Int? = null,
        @StringRes neutralButtonResId: Int? = null,
        titleVarArgs: Any? = null,
        messageVarArgs: String? = null,
        cancellable: Boolean = false
    ): AlertDialog {
        // Only one format argument is supported. With null the plain resource string is used. With
        // 3, a string such as "%1$d items" becomes "3 items".
        val title = if (titleVarArgs == null) {
            context.getString(titleResId)
        } else {
            context.getString(titleResId, titleVarArgs)
        }

        val message = if (messageVarArgs == null){
            context.getString(messageResId)
        } else {
            context.getString(messageResId, messageVarArgs)
        }

        // Only the positive button is required. The negative and neutral buttons are added below
        // only when their resource ids are given.
        val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(
            context, R.style.ThemeOverlay_DrasaTra_AlertDialog
        )
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancellable)
            .setPositiveButton(positiveButtonResId) { dialog, _ ->
                dialog.dismiss()
                onDialogButtonClicked.value = DialogButtonType.Positive
            }

        // This fires for button presses, for back or outside taps when cancellable is true, and
        // for dismiss() calls on the returned dialog.
        builder.setOnDismissListener {
            onDialogDismissed.value = Unit
        }

        if (negativeButtonResId != null) {
            builder.setNegativeButton(negativeButtonResId) { dialog, _ ->
                dialog.dismiss()
                onDialogButtonClicked.value = DialogButtonType.Negative
            }
        }

        if (neutralButtonResId != null){
            builder.setNeutralButton(neutralButtonResId) { dialog, _ ->
                dialog.dismiss()
                onDialogButtonClicked.value = DialogButtonType.Neutral
            }
        }

        // show() creates and displays the dialog. The returned instance lets the caller dismiss it
        // from code.
        return builder.show()
    }
}
