/*
 * Ties each calendar event color to a lowercase name, a color resource and a display-name string,
 * and converts between them in both directions, falling back to defaults on unknown input. The
 * constants travel in parcels as their enum names.
 */
package com.drasatra.tpandroid.calendar.model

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
    Violet("violet");

    /**
     * Derived on each read from getColorResId, so the resource mapping lives in one place.
     */
    val colorResId: Int
        @ColorRes
        get() = Companion.getColorResId(this)

    companion object {
        private val map = EventColor.values().associateBy { it.colorName }

        // Unknown or null names, such as "red", resolve to SlateGray.
        fun from(colorName: String?) = map[colorName] ?: SlateGray

        // Does the reverse of getColorResId; an unrecognized resource yields Cerulean's name, not
        // SlateGray as in from.
        fun getEventColorNameFromResource(@ColorRes colorResId: Int): String {
            return when (colorResId) {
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
        }

        // Display names follow the resource, not the constant name: Cerulean reads as blue and
        // OceanBlue as navy. Unknown resources also read as blue.
        @StringRes
        fun getTextResId(@ColorRes colorResId: Int): Int {
            return when (colorResId) {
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
        }

        // The when is exhaustive, so a new constant must be mapped here before the code builds.
        @ColorRes
        fun getColorResId(eventColor: EventColor): Int {
            return when (eventColor) {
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

        @JvmField
        val CREATOR: Parcelable.Creator<EventColor> = object : Parcelable.Creator<EventColor> {

            // Expects the enum name from writeToParcel, not colorName; a missing or unknown string
            // throws.
            override fun createFromParcel(parcel: Parcel): EventColor {
                return EventColor.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<EventColor?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes name rather than colorName, which matches what createFromParcel parses.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
