/*
 * Tints an image view with the color that an event color maps to.
 */
package com.drasatra.tpandroid.calendar.utils

import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.drasatra.tpandroid.calendar.model.EventColor

fun AppCompatImageView.setTintColor(eventColor: EventColor) {
    // EventColor supplies a color resource id, ContextCompat resolves it against the view's
    // context, and the single color becomes the tint for all view states.
    ImageViewCompat.setImageTintList(
        this,
        ColorStateList.valueOf(
            ContextCompat.getColor(
                this.context,
                EventColor.getColorResId(eventColor)
            )
        )
    )
}
