/*
 * Shows a call transcript as a list in which each segment gets one of two row layouts, picked by
 * whether its speaker name equals the view model's full name. setTranscript swaps in a new segment
 * list and tells the list which rows changed, using a diff against the old list. Both bind methods
 * fill in author, text and formatted timestamp, and send timestamp taps to the view model with the
 * segment's time as an Int.
 */
package com.drasatra.tpandroid.calling.ui.calldetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil.calculateDiff
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.drasatra.tpandroid.calling.databinding.SegmentItemCoparentBinding
import com.drasatra.tpandroid.calling.databinding.SegmentItemUserBinding
import com.drasatra.tpandroid.calling.models.TPTranscript
import com.drasatra.tpandroid.calling.models.TranscriptSegment
import com.drasatra.tpandroid.calling.utils.CallingDateUtils.Companion.formatSeconds

class TranscriptAdapter(private val viewModel: CallDetailsViewModel) : Adapter<ViewHolder>() {
    /**
     * Owned by the adapter and changed only in setTranscript.
     */
    private val segments = mutableListOf<TranscriptSegment>()
    /**
     * Read once when the adapter is built, and every row is compared against this value.
     */
    private val fullName = viewModel.fullName

    override fun getItemViewType(position: Int): Int {
        val segment = segments[position]
        // An exact string match, so a name differing only by case or spacing gets the co-parent
        // layout.
        return if (segment.speakerName == fullName) {
            UserSegment
        } else {
            CoparentSegment
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == CoparentSegment) {
            val binding = SegmentItemCoparentBinding.inflate(inflater, parent, false)
            CoparentSegmentViewHolder(binding)
        } else {
            val binding = SegmentItemUserBinding.inflate(inflater, parent, false)
            UserSegmentViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val segment = segments[position]
        if (holder is CoparentSegmentViewHolder) {
            bindCoparentSegmentViewHolder(segment, holder)
        } else if (holder is UserSegmentViewHolder) {
            bindUserSegmentViewHolder(segment, holder)
        }
    }

    override fun getItemCount(): Int = segments.size

    private fun bindCoparentSegmentViewHolder(
        segment: TranscriptSegment,
        holder: CoparentSegmentViewHolder
    ) {
        holder.binding.authorTextView.text = segment.speakerName
        holder.binding.messageTextView.text = segment.text
        holder.binding.timestampTextView.text = formatSeconds(segment.timestamp.toInt())
        // Set on every bind, so a recycled row drops the listener of the segment it showed before.
        holder.binding.timestampTextView.setOnClickListener { viewModel
            .onPlayRecordingClicked(segment.timestamp.toInt()) }
    }

    private fun bindUserSegmentViewHolder(segment: TranscriptSegment, holder: UserSegmentViewHolder) {
        holder.binding.authorTextView.text = segment.speakerName
        holder.binding.messageTextView.text = segment.text
        holder.binding.timestampTextView.text = formatSeconds(segment.timestamp.toInt())
        holder.binding.timestampTextView.setOnClickListener { viewModel
            .onPlayRecordingClicked(segment.timestamp.toInt()) }
    }

    fun setTranscript(tpTranscript: TPTranscript?) {
        // A null transcript or null segments becomes an empty list, which removes every row.
        val newSegments = tpTranscript?.segments ?: mutableListOf()
        // The diff is computed before segments is cleared, because the callback holds this same
        // list object.
        val diffCallback = TranscriptDiffCallback(segments, newSegments)
        val diffResult = calculateDiff(diffCallback)
        segments.clear()
        segments.addAll(newSegments)
        // Dispatched only after the list holds the new items, so item counts agree with the
        // notices. For example, going from 3 segments to 5 with the first 3 equal sends two
        // inserts, at positions 3 and 4.
        diffResult.dispatchUpdatesTo(this)
    }

    class CoparentSegmentViewHolder(val binding: SegmentItemCoparentBinding) : ViewHolder(binding.root)

    class UserSegmentViewHolder(val binding: SegmentItemUserBinding) : ViewHolder(binding.root)

    companion object {
        private const val CoparentSegment = 1
        private const val UserSegment = 2
    }
}
