/*
 * Renders a fixed list of RecordsListItemType values as rows, each with a label and an icon picked
 * per type. RecyclerView calls onCreateViewHolder to inflate success_fragment_item and look up its
 * two views once per holder. It then calls onBindViewHolder to fill a holder for a position. The
 * constructor's list is the only data source, and nothing here changes it.
 */
package com.drasatra.tpandroid.records.ui.recordsList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.drasatra.tpandroid.core.ui.textview.TPTextView
import com.drasatra.tpandroid.records.R

class SendRecordsSuccessAdapter(private val records: List<RecordsListItemType>, private val context: Context) :
    RecyclerView.Adapter<SendRecordsSuccessAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params resolve against it.
        val view = inflater.inflate(R.layout.success_fragment_item, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = records[position]
        setupView(holder, item)
    }

    override fun getItemCount(): Int = records.size

    private fun setupView(holder: ViewHolder, record: RecordsListItemType) {
        // Both when expressions are used as values, so they must cover every RecordsListItemType,
        // and a new type needs a label and an icon here. For example, records [Calendar, Journal]
        // gives two rows; the first is labelled with shared_calendar and drawn with
        // ic_calendar_padded.
        holder.recordTypeName.text = when (record) {
            RecordsListItemType.Messaging -> context.getString(R.string.secure_messaging)
            RecordsListItemType.Calendar -> context.getString(R.string.shared_calendar)
            RecordsListItemType.Journal -> context.getString(R.string.personal_Journal)
            RecordsListItemType.Calling -> context.getString(R.string.accountable_calling)
            RecordsListItemType.Payments -> context.getString(R.string.accountable_payments)
            RecordsListItemType.InfoLibrary -> context.getString(R.string.info_library)
        }

        holder.recordImageView.setImageDrawable(when (record) {
            RecordsListItemType.Messaging -> AppCompatResources.getDrawable(context, R.drawable.tp_messages_green)
            // This icon comes from the core UI module's resources, not from this module's R.
            RecordsListItemType.Calendar -> AppCompatResources.getDrawable(context, com.drasatra.tpandroid.core.ui.R.drawable.ic_calendar_padded)
            RecordsListItemType.Journal -> AppCompatResources.getDrawable(context, R.drawable.tp_journal_green)
            RecordsListItemType.Calling -> AppCompatResources.getDrawable(context, R.drawable.tp_calling_green)
            RecordsListItemType.Payments -> AppCompatResources.getDrawable(context, R.drawable.tp_payments_green)
            RecordsListItemType.InfoLibrary -> AppCompatResources.getDrawable(context, R.drawable.tp_info_library_green)
        })
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both ids must exist in success_fragment_item; a missing one gives null, which fails when
         * assigned to these non-null properties.
         */
        val recordImageView: AppCompatImageView = itemView.findViewById(R.id.record_icon)
        val recordTypeName: TPTextView = itemView.findViewById<TPTextView>(R.id.record_type)
    }
}
