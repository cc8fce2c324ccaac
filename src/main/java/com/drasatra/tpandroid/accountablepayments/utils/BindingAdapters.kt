package com.drasatra.tpandroid.accountablepayments.utils

import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.databinding.BindingAdapter
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat

/**
 * Colours a payment amount by its status; the value is a theme colour attribute.
 */
@BindingAdapter("statusTextColor")
fun setStatusTextColor(textView: TextView, @AttrRes colorAttr: Int) {
    textView.setTextColor(getColorResCompat(textView.context, colorAttr))
}
