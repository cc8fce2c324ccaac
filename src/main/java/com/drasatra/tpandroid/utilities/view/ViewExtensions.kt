/*
 * Kotlin extension functions that turn EditTexts into Material time and date pickers writing
 * formatted text back into the field, link RecyclerView scrolling to floating action buttons, hide
 * the soft keyboard, and build plain, HTML or span-styled text for TextViews. The keyboard helpers
 * chain from Fragment to Activity to the Context variant, which makes the InputMethodManager call.
 * The em-tag helper hands off to the private replaceTagsWithSpan, which spans the ranges that
 * removeTags reports. Each picker is built anew on every click, so no state is shared between
 * calls.
 */
package com.drasatra.tpandroid.utilities.view

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.removeTags
import com.drasatra.tpandroid.utilities.view.CalendarSelectionType.ALL
import com.drasatra.tpandroid.utilities.view.CalendarSelectionType.BACKWARD
import com.drasatra.tpandroid.utilities.view.CalendarSelectionType.FORWARD
import com.drasatra.tpandroid.utilities.view.CalendarSelectionType.RANGE

import java.time.LocalDateTime
import java.time.Month
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale

/**
 * EditText extension: attach TimePicker
 */
fun EditText.transformIntoTimePicker(
    fragment: Fragment,
    titleTextResId: Int? = null,
    isFutureTimeSelection: Boolean = false,
    isDarkTheme: Boolean,
) {
    // Turning off focus keeps the soft keyboard from opening, so a tap reaches only the click
    // listener and the text changes only through the picker.
    isFocusableInTouchMode = false
    isClickable = true
    isFocusable = false
    setOnClickListener {
        // The builder is made inside the listener, so the starting hour and minute are the time of
        // the click, not the time the listener was attached.
        val builder = MaterialTimePicker.Builder().apply {
            setTheme(R.style.ThemeOverlay_DrasaTra_MaterialTimePicker)
            titleTextResId?.let { setTitleText(it) }
            setTimeFormat(TimeFormat.CLOCK_12H)
            val currentTime = LocalDateTime.now()
            setHour(currentTime.hour)
            // The hour moves ahead by one and wraps with modulo 24: at 23:40 the picker opens at
            // 0:40, and the minute stays the current one.
            if (isFutureTimeSelection) {
                // TODO: need better solution
                setHour((currentTime.hour + 1) % 24)
            }
            setMinute(currentTime.minute)
        }
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener {
            // Hour and minute are read from the picker when the user confirms, then formatted by
            // DateTimeUtils into the field's text.
            setText(DateTimeUtils.getLocalTimeFormatString(picker.hour, picker.minute))
        }
        // The picker is shown in the fragment's child fragment manager, with the builder's string
        // form as the fragment tag.
        picker.show(fragment.childFragmentManager, builder.toString())
    }
}

/**
 * EditText Extension; attaches DatePicker
 */
fun EditText.transformIntoDatePicker(
    fragment: Fragment,
    titleTextResId: Int? = null,
    selectedDateInMillis: Long? = null,
    selectionType: CalendarSelectionType = FORWARD,
    disableDates: Boolean = false,
    disableToday: Boolean = false,
    disabledDateInMillis: Long? = null,
    isDarkTheme: Boolean,
) {
    isFocusableInTouchMode = false
    isClickable = true
    isFocusable = false
    setOnClickListener {
        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setTheme(R.style.ThemeOverlay_DrasaTra_MaterialCalendar)
        titleTextResId?.let { builder.setTitleText(it) }
        // With no selectedDateInMillis, the picker starts on the current moment.
        selectedDateInMillis?.let { builder.setSelection(it) } ?: builder.setSelection(Calendar.getInstance().timeInMillis)

        // In BACKWARD and FORWARD, disableDates must be true for any bound other than today. An
        // explicit disabledDateInMillis wins over disableToday. Example: FORWARD with disableDates
        // true, no disabledDateInMillis and disableToday true uses from(today's millis). With
        // disableDates false, both other flags are ignored.
        val customValidator: CalendarConstraints.DateValidator? = when (selectionType) {
            BACKWARD -> {
                when {
                    disableDates && disabledDateInMillis != null -> {
                        DateValidatorPointBackward.before(disabledDateInMillis)
                    }

                    disableDates && disableToday -> {
                        DateValidatorPointBackward.before(DateTimeUtils.getTodayInMillis())
                    }

                    else -> {
                        // backwards from today
                        DateValidatorPointBackward.now()
                    }
                }
            }

            FORWARD -> {
                when {
                    disableDates && disabledDateInMillis != null -> {
                        DateValidatorPointForward.from(disabledDateInMillis)
                    }

                    disableDates && disableToday -> {
                        DateValidatorPointForward.from(DateTimeUtils.getTodayInMillis())
                    }

                    else -> {
                        // forward from today (default)
                        DateValidatorPointForward.now()
                    }
                }
            }

            RANGE -> {
                // RANGE ignores disableDates and disableToday, and a date must pass both
                // validators. The lower bound falls back to 0 (the epoch) and the upper bound to
                // today.
                CompositeDateValidator.allOf(
                    listOf(
                        DateValidatorPointForward.from(disabledDateInMillis ?: 0),
                        DateValidatorPointBackward.before(selectedDateInMillis ?: DateTimeUtils.getTodayInMillis()),
                    ),
                )
            }

            ALL -> {
                // ALL yields no validator, so no calendar constraints are set below.
                null
            }
        }

        // Constraints are attached only when a validator was chosen.
        customValidator?.let {
            builder.setCalendarConstraints(CalendarConstraints.Builder().setValidator(it).build())
        }
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener {
            // The selection arrives as epoch milliseconds and is put into a Calendar in the
            // default time zone and locale before formatting.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = it
            setText(DateTimeUtils.getCalendarDateFormat(calendar))
        }
        picker.show(fragment.childFragmentManager, picker.toString())
    }
}

/**
 * RecyclerView extension: attach _Floating Action Button_ Extension: to work in tandem with RecyclerView Scroll; hides or shows a single FABs
 */
fun RecyclerView.attachFab(fab: ExtendedFloatingActionButton) {
    val fabExt = fab
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // A positive dy hides the button and a negative dy shows it. A zero dy, as in a scroll
            // callback with no vertical movement, leaves it as it is.
            if (dy > 0) {
                fabExt.hide()
            } else if (dy < 0) {
                fabExt.show()
            }
        }
    })
}

/**
 * RecyclerView extension: extended FABs
 */
fun RecyclerView.attachExtendedFabs(fabOne: ExtendedFloatingActionButton, fabTwo: ExtendedFloatingActionButton, fabThree: ExtendedFloatingActionButton?, @DrawableRes fabOneIconDefault: Int? = null) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Every scroll callback, in any direction and even with dy 0, hides the second and
            // third buttons and shrinks the first. Nothing in this listener brings them back.
            fabTwo.visibility = View.GONE
            if (fabThree != null) {
                fabThree.visibility = View.GONE
            }
            fabOne.shrink()
            // When a default icon is given, it is set again on each scroll.
            fabOneIconDefault?.let { fabOne.setIconResource(it) }
        }
    })
}

/**
 * [Fragment] extension to hide keyboard
 */
fun Fragment.hideKeyboard() {
    // Does nothing if the fragment has no view or is not attached to an activity.
    view?.let {
        activity?.hideKeyboard(it)
    }
}

/**
 * [Activity] extension to hide keyboard
 */
fun Activity.hideKeyboard() {
    // When nothing has focus, a new unattached View stands in, and its window token is null.
    hideKeyboard(currentFocus ?: View(this))
}

/**
 * [Context] extension to hide keyboard
 */
fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 request no special hide behaviour.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * [Context] extension to convert Density Pixels (dp) to Pixels (px)
 */
fun Context.toPx(dp: Int) : Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics,
    )

/**
 * [String] to [Editable] extension
 */
fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

/**
 * [Month] extension, returns human-readable Display name
 */
fun Month.displayText(isShort: Boolean = true): String =
    getDisplayName(if (isShort) TextStyle.SHORT else TextStyle.FULL, Locale.ENGLISH)

/**
 * Handles HTML only [TextView] setText()
 */
fun TextView?.setNullableHtml(html: CharSequence?) {

    // A null TextView makes this a no-op, and null or empty input clears the text. Legacy mode
    // separates block-level elements with blank lines.
    this?.text = if (html.isNullOrEmpty()) {
        ""
    } else {
        Html.fromHtml(html.toString(), Html.FROM_HTML_MODE_LEGACY)
    }
}

/**
 * Replaces the html tags `<em>` and `</em>` with a [StyleSpan] 
 */
fun String?.replaceEmTagsReplacedByBoldStyleSpan(): CharSequence {
    // Null or empty input returns a plain empty string, not a SpannableString.
    return if (this != null && this.isNotEmpty()) {
        replaceTagsWithSpan(
            tagOpen = "<em>",
            tagClose = "</em>",
            spanBuilder = { StyleSpan(Typeface.BOLD) }
        )
    } else {
        ""
    }
}

/**
 * Easily replace a pair of tags in a [String], and return a [CharSequence] replacing the tagged content with a span
 */
private fun String.replaceTagsWithSpan(
    tagOpen: String,
    tagClose: String,
    spanBuilder: () -> Any,
): SpannableString {
    // The ranges are applied to cleanText, so they must be offsets into the text after the tags
    // are removed.
    val (cleanText, replacements) = this.removeTags(tagOpen, tagClose)
    val spannable = SpannableString(cleanText)
    replacements.forEach {
        // A fresh span comes from spanBuilder for each range, because setting one span object
        // again only moves it. INCLUSIVE_EXCLUSIVE lets the span grow with text inserted at its
        // start but not at its end.
        spannable.setSpan(
            spanBuilder(),
            it.startInclusive,
            it.endExclusive,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
    }
    return spannable
}

/**
 * TextView Nullable Extension for setting typeface style
 *
 * @param style text style Typeface.NORMAL BOLD ITALIC
 */
fun TextView?.setTypefaceStyle(style: Int) {
    if (this != null) {
        // A null family makes TextView use the default typeface in the given style, so any custom
        // font family is replaced.
        setTypeface(null, style)
    }
}

/**
 * get line numbers after text view layout
 *
 * @return line numbers
 */
fun TextView.getLinesNumberPostLayout(): Int {
    // The width is the full screen width minus this view's horizontal padding, assuming the view
    // spans the screen. Margins and parent padding are not subtracted. It does not use the
    // measured width, so this works before layout.
    val width = resources.displayMetrics.widthPixels - (paddingLeft + paddingRight)
    val layout = this.text.toString()
    // The paint copies typeface, size, colour and flags so measurement matches the view's
    // rendering.
    val textPaint = TextPaint()
    textPaint.typeface = this.typeface
    textPaint.textSize = this.textSize
    textPaint.color = this.currentTextColor
    textPaint.flags = this.paintFlags

    // Line spacing and font padding are copied too, since they affect how the text breaks into
    // lines for the count.
    val staticLayout = StaticLayout
        .Builder
        .obtain(layout, 0, layout.length, textPaint, width)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(this.lineSpacingExtra, this.lineSpacingMultiplier)
        .setIncludePad(this.includeFontPadding)
        .build()

    return staticLayout.lineCount
}

/**
 * Shows the drawable resource [resId] (vector drawables included on every API level).
 */
fun ImageView.setImageDrawableCompat(@DrawableRes resId: Int) {
    // AppCompatResources is used so vector drawables inflate on older API levels.
    setImageDrawable(AppCompatResources.getDrawable(context, resId))
}

/**
 * Tints the image with the colour the theme attribute [attrResId] resolves to.
 */
fun ImageView.setImageTintAttrResCompat(@AttrRes attrResId: Int) {
    // The resolved colour is wrapped in a single-colour ColorStateList, so every view state gets
    // the same tint.
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(context.getColorResCompat(attrResId)))
}
