package com.drasatra.tpandroid.core.ui.snackbar

import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drasatra.tpandroid.core.ui.databinding.SnackBarLayoutBinding
import com.google.android.material.snackbar.Snackbar

/**
 * Short feedback snackbars drawn with the app's own snack_bar_layout.
 */
object SnackbarHelper {

    /**
     * Shows [message] under [view] with its text aligned to [gravity] (START or END), up to Android 12L only:
     * Android 13 and later confirm clipboard copies themselves. When no snackbar can be attached to [view],
     * [onError] gets the reason.
     */
    fun showFeedbackIfNeeded(view: View, message: String, gravity: Int, onError: (String) -> Unit) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) return
        try {
            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
            val snackbarLayout = snackbar.view as ViewGroup
            val binding = SnackBarLayoutBinding.inflate(LayoutInflater.from(view.context), snackbarLayout, false)
            binding.snackBarText.text = message
            binding.snackBarText.gravity = gravity or Gravity.CENTER_VERTICAL
            // The app's layout replaces the default content of the snackbar.
            snackbarLayout.removeAllViews()
            snackbarLayout.setPadding(0, 0, 0, 0)
            snackbarLayout.addView(binding.root)
            snackbar.show()
        } catch (e: IllegalArgumentException) {
            onError("Unable to show the feedback snackbar: ${e.message}")
        }
    }
}
