/*
 * Supplies rows for a list of event colors, each showing a tinted swatch and its name. colorArray
 * holds color resource ids and colorNames holds string resource ids, matched by position. The row
 * count comes from colorArray, so colorNames must be at least as long. getView inflates a row
 * once, keeps its two views in a holder stored in the view's tag, and rebinds that row when it is
 * recycled.
 */
package com.drasatra.tpandroid.calendar.ui.createevent

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.drasatra.tpandroid.calendar.R
import com.drasatra.tpandroid.core.ui.textview.TPTextView

internal class CalendarEventColorAdapter(context: Context, private val colorNames: List<Int>, private val colorArray: List<Int>) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return colorArray.size
    }

    override fun getItem(position: Int): Int {
        return colorArray[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ColorItemViewHolder
        val rowView: View

        // A recycled row already carries its holder in the tag, so findViewById runs only when a
        // row is first inflated.
        if (convertView == null) {
            rowView = inflater.inflate(R.layout.calendar_event_color_item, parent, false)
            holder = ColorItemViewHolder(rowView)
            rowView.tag = holder
        } else {
            rowView = convertView
            holder = rowView.tag as ColorItemViewHolder
        }

        // The resource id is resolved to a color value first, because ColorStateList.valueOf takes
        // a color value, not a resource id.
        ImageViewCompat.setImageTintList(holder.colorView, ColorStateList.valueOf(ContextCompat.getColor(inflater.context, colorArray[position])))

        holder.colorNameTextView.text = inflater.context.getString(colorNames[position])
        holder.colorNameTextView.setTextColor(ContextCompat.getColor(inflater.context, com.drasatra.tpandroid.core.ui.R.color.color_day_night_text_primary))

        return rowView
    }

    private class ColorItemViewHolder(view: View) {
        val colorView: AppCompatImageView = view.findViewById(R.id.color_view)
        val colorNameTextView: TPTextView = view.findViewById(R.id.color_name)
    }

}
