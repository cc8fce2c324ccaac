/*
 * Feeds a RecyclerView one intro page per entry of a string array, and each page shows a drawable,
 * a text and a description. All resources are resolved once at construction into arrays indexed by
 * position, and onBindViewHolder reads the same index from all three.
 */
package com.drasatra.tpandroid.utilities.introdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ArrayRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drasatra.tpandroid.utilities.databinding.IntroItemBinding

/**
 * The Context is used only while the fields are initialized and is not kept as a property.
 */
internal class IntroAdapter(
    context: Context,
    @field:ArrayRes private val imageArray: Int,
    @field:ArrayRes private val textArray: Int,
    @field:ArrayRes private val descriptionArray: Int
) : RecyclerView.Adapter<IntroAdapter.IntroViewHolder>() {

    internal class IntroViewHolder(val binding: IntroItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Drawable ids are copied out of a TypedArray, which is then recycled, and looked up per position at bind time.
     */
    private val introImages = context.resources.obtainTypedArray(imageArray).let { array ->
        IntArray(array.length()) { array.getResourceId(it, 0) }.also { array.recycle() }
    }
    private val introTexts = context.resources.getStringArray(textArray)
    private val introDescriptions = context.resources.getStringArray(descriptionArray)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroViewHolder {
        val binding = IntroItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return  IntroViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IntroViewHolder, position: Int) {
        val imageResId = introImages[position]
        holder.binding.icon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, imageResId))
        holder.binding.text.text = introTexts[position]
        holder.binding.description.text = introDescriptions[position]
    }

    /**
     * Only the text array sets the count, so the image and description arrays need at least as
     * many entries, or binding throws ArrayIndexOutOfBoundsException.
     */
    override fun getItemCount() = introTexts.size
}
