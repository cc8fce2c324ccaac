/*
 * Shows the record items in a RecyclerView, one card per item with an icon, title, up to three
 * info texts, an alert, a premium marker, a transcripts toggle and a selection checkbox.
 * setAvailableRecords diffs the held list against a new one, swaps the contents and dispatches the
 * changes, after which RecyclerView creates and binds rows through onCreateViewHolder and
 * onBindViewHolder. Binding reads the view model's isPremiumUser and clickedRecords and writes
 * back through callingTranscripts and onRecordCheckedChange, so row state lives in the view model
 * rather than in the views.
 */
package com.drasatra.tpandroid.records.ui.recordsList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.drasatra.tpandroid.records.databinding.RecordsListItemBinding

internal class RecordListAdapter(
    private val recordsViewModel: RecordsListViewModel
) : RecyclerView.Adapter<RecordListAdapter.ViewHolder>() {

    private val records = mutableListOf<RecordsListItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecordsListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return records.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        setupView(holder, records[position])
    }

    private fun setupView(holder: ViewHolder, record: RecordsListItem): MaterialCheckBox = with(holder.binding) {
        recordIcon.setImageResource(record.image)
        recordTitle.setText(record.title)
        recordTypeInfo1.setText(record.infoText1)
        recordTypeInfo2.setText(record.infoText2)
        recordTypeInfo3.visibility = record.infoText3?.let { View.VISIBLE } ?: View.GONE
        // Text is only set when present, so a recycled row may keep stale text, but that view is
        // hidden in that case.
        record.infoText3?.let { recordTypeInfo3.setText(it) }
        info3Dot.visibility = recordTypeInfo3.visibility
        errorView.visibility = if (record.showAlert) View.VISIBLE else View.GONE
        errorText.setText(record.alertText)
        premiumFeature.visibility = if (record.type == RecordsListItemType.Calling) View.VISIBLE else View.GONE
        includeTranscripts.visibility = if (
            recordsViewModel.isPremiumUser &&
            record.type == RecordsListItemType.Calling &&
            !record.showAlert
        ) View.VISIBLE else View.GONE
        // Every shown toggle writes to the single callingTranscripts value in the view model, not
        // to a per-item value.
        includeTranscripts.setOnCheckedChangeListener { _, isChecked ->
            recordsViewModel.callingTranscripts = isChecked
        }
        transcriptsView.visibility = includeTranscripts.visibility
        // Alerted rows get no card click and a hidden checkbox; the listener is cleared explicitly
        // because recycled views keep the previous row's listener.
        if (!record.showAlert) {
            cardLayout.setOnClickListener {
                recordCheckbox.isChecked = !recordCheckbox.isChecked
            }
        } else {
            cardLayout.setOnClickListener(null)
        }
        recordCheckbox.apply {
            visibility = if (record.showAlert) View.GONE else View.VISIBLE
            // The old listener is removed before restoring the checked state, so restoring it does
            // not report a change for a recycled row's previous record type.
            setOnCheckedChangeListener(null)
            isChecked = record.type in recordsViewModel.clickedRecords
            if (!record.showAlert) {
                setOnCheckedChangeListener { _, _ ->
                    recordsViewModel.onRecordCheckedChange(record.type)
                }
            }
        }
    }

    /**
     * The diff must be calculated before clearing, because the callback holds a reference to this
     * same records list and would otherwise see it empty.
     */
    fun setAvailableRecords(newRecords: List<RecordsListItem>) {
        val result = DiffUtil.calculateDiff(RecordsListDiffCallback(records, newRecords))
        records.clear()
        records.addAll(newRecords)
        result.dispatchUpdatesTo(this)
    }

    inner class ViewHolder(val binding: RecordsListItemBinding) : RecyclerView.ViewHolder(binding.root)

    private class RecordsListDiffCallback(
        private val oldList: List<RecordsListItem>,
        private val newList: List<RecordsListItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Items count as the same only when equals holds; areContentsTheSame then compares the
         * shown fields one by one to decide whether a row needs rebinding.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem.image == newItem.image &&
                oldItem.showAlert == newItem.showAlert &&
                oldItem.type == newItem.type &&
                oldItem.title == newItem.title &&
                oldItem.alertText == newItem.alertText &&
                oldItem.infoText1 == newItem.infoText1 &&
                oldItem.infoText2 == newItem.infoText2 &&
                oldItem.infoText3 == newItem.infoText3
        }
    }
}
