/*
 * Data-binding adapters for text colour, image tint, text, image and chip selection, plus Context
 * helpers that resolve theme attributes to colours, drawables and strings.
 */
package com.drasatra.tpandroid.core.ui.bindingadapters

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.google.android.material.chip.ChipGroup

@BindingAdapter("animateTextColorChange")
fun animateTextColorChange(textView: AppCompatTextView, destinationColorId: Int) {

    // Starts a new 700 ms animator on each binding update, fading from the current text colour to
    // the resource colour and setting the colour on every frame.
    val startColor = textView.currentTextColor
    val context = textView.context
    val endColor = context.resources.getColor(destinationColorId, null)
    ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor).apply {
        duration = 700 // milliseconds
        addUpdateListener { animator ->
            textView.setTextColor(animator.animatedValue as Int)
        }
        start()
    }
}

@BindingAdapter("imageTint")
fun setImageViewTintColor(view: ImageView, tintColorResId: LiveData<Int>) {
    val context = view.context
    // The `!!` throws when the LiveData holds no value yet.
    val color = ContextCompat.getColor(context, tintColorResId.value!!)
    ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color))
}


@BindingAdapter("android:text")
fun TextView.setText(resId: Int?) {
    // A null id leaves the text as it is, while 0 clears it.
    resId ?: return
    if (resId == 0) {
        text = ""
        // null is ignored but blank isn't
    } else {
        setText(resId)
    }
}

@BindingAdapter("android:src")
fun setImageViewResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

fun Context.getColorResCompat(@AttrRes id: Int): Int {
    val typedValue = TypedValue()
    // With resolveRefs set to true, a colour given as raw data leaves resourceId at 0, so data
    // holds the colour itself; otherwise the colour resource is looked up.
    theme.resolveAttribute(id, typedValue, true)
    @ColorRes val colorRes =
        typedValue.resourceId
    return if (colorRes == 0) typedValue.data else ContextCompat.getColor(this, colorRes)
}

/**
 * The JvmName is needed because this function and the extension above would otherwise compile to
 * the same static JVM signature.
 */
@JvmName("getColorResCompatOf")
fun getColorResCompat(context: Context, @AttrRes id: Int): Int = context.getColorResCompat(id)

/**
 * The drawable the theme attribute points at, or null when it resolves to none.
 */
fun Context.getDrawableCompat(@AttrRes id: Int): Drawable? {
    val typedValue = TypedValue()
    theme.resolveAttribute(id, typedValue, true)
    return if (typedValue.resourceId == 0) null else ContextCompat.getDrawable(this, typedValue.resourceId)
}

fun Context.getStringCompat(@StringRes id: Int): String {
    return ContextCompat.getString(this, id)
}

@BindingAdapter("checkedChip")
fun setChipSelection(chipGroup: ChipGroup, liveData: LiveData<Int>) {
    // A null value leaves the chip group's checked chip unchanged; the value is a chip's view id.
    liveData.value?.let {
        chipGroup.check(it)
    }
}
