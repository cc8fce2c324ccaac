/*
 * Maps each event color between three forms: the lowercase name stored with an event, an enum
 * constant written to a Parcel by its constant name, and the color and label resources. from reads
 * a stored name, and getColorResId turns a constant into a color resource. The two lookups keyed
 * by resource turn a color resource back into a stored name or a label. Unknown names fall back to
 * SlateGray, while unknown resources fall back to the cerulean entries.
 */
package com.drasatra.tpandroid.calendar.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.drasatra.tpandroid.core.ui.R

enum class EventColor(val colorName: String) : Parcelable {
    Cerulean("cerulean"),
    GrassGreen("grassgreen"),
    Honey("honey"),
    OceanBlue("oceanblue"),
    Rose("rose"),
    SlateGray("slategray"),
    Tangerine("tangerine"),
    Violet("violet"),
    ;

    /**
     * This delegates to the companion's when, which must cover every constant, so a new constant
     * without a branch there stops compilation.
     */
    fun getColorResId() = getColorResId(this)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Keyed by colorName, not by the constant name that parcels use.
         */
        private val map = entries.associateBy { it.colorName }

        @JvmField
        val CREATOR: Parcelable.Creator<EventColor> = object : Parcelable.Creator<EventColor> {
            // This throws if the parcel string is null or matches no constant name.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<EventColor?>(size)
        }

        /**
         * A null or unknown name, such as "red", gives SlateGray and never null.
         */
        fun from(colorName: String?) = map[colorName] ?: SlateGray

        /**
         * This reverses getColorResId but returns the stored name, and any other resource id gives
         * "cerulean", which is a different default from the one in from.
         */
        fun getEventColorNameFromResource(resId: Int) = when (resId) {
            R.color.calendar_cerulean -> Cerulean.colorName
            R.color.calendar_green -> GrassGreen.colorName
            R.color.calendar_yellow -> Honey.colorName
            R.color.calendar_blue -> OceanBlue.colorName
            R.color.calendar_pink -> Rose.colorName
            R.color.calendar_gray -> SlateGray.colorName
            R.color.calendar_orange -> Tangerine.colorName
            R.color.calendar_purple -> Violet.colorName
            else -> Cerulean.colorName
        }

        @StringRes
        fun getTextResId(resId: Int) = when (resId) {
            R.color.calendar_cerulean -> R.string.color_name_blue
            R.color.calendar_green -> R.string.color_name_green
            R.color.calendar_yellow -> R.string.color_name_yellow
            R.color.calendar_blue -> R.string.color_name_navy
            R.color.calendar_pink -> R.string.color_name_pink
            R.color.calendar_gray -> R.string.color_name_gray
            R.color.calendar_orange -> R.string.color_name_orange
            R.color.calendar_purple -> R.string.color_name_purple
            else -> R.string.color_name_blue
        }

        @ColorRes
        fun getColorResId(eventColor: EventColor) = when (eventColor) {
            Cerulean -> R.color.calendar_cerulean
            GrassGreen -> R.color.calendar_green
            Honey -> R.color.calendar_yellow
            OceanBlue -> R.color.calendar_blue
            Rose -> R.color.calendar_pink
            SlateGray -> R.color.calendar_gray
            Tangerine -> R.color.calendar_orange
            Violet -> R.color.calendar_purple
        }
    }
}
