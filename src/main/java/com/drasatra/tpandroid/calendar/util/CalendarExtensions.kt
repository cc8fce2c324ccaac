/*
 * Tints an image view in an event's colour. The colour resource is resolved to a colour int
 * against the view's context, then wrapped as a single-state ColorStateList.
 */
package com.drasatra.tpandroid.calendar.util

import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.drasatra.tpandroid.calendar.model.EventColor

fun AppCompatImageView.setTintColor(eventColor: EventColor) {
    val colorRes = ContextCompat.getColor(this.context, EventColor.getColorResId(eventColor))
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(colorRes))
}
