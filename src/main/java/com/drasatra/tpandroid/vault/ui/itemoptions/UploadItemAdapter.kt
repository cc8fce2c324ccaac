/*
 * Shows a list of uploads, one row per file, with its name, a percentage label rounded up and an
 * animated progress bar. Data arrives only through setUploadItems, which swaps in two parallel
 * lists matched by index and redraws every row. The row count comes from the file-name list alone.
 */
package com.drasatra.tpandroid.vault.ui.itemoptions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.drasatra.tpandroid.core.ui.textview.TPTextView
import com.drasatra.tpandroid.vault.R
import java.math.RoundingMode
import java.text.DecimalFormat

class UploadItemAdapter : RecyclerView.Adapter<UploadItemAdapter.UploadItemViewHolder>() {

    class UploadItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val filenameTextView: TPTextView = itemView.findViewById(R.id.filename_text_view)
        val uploadTextView: TPTextView = itemView.findViewById(R.id.upload_text_view)
        val progressBar: LinearProgressIndicator = itemView.findViewById(R.id.progress_bar)
    }

    /**
     * Parallel to completionPercentages: index i in each list describes the same upload, so the
     * percentage list must be at least as long as this one or binding throws.
     */
    private var fileNames = listOf<String>()
    private var completionPercentages = listOf<Float>()

    private val decimalFormat = DecimalFormat("#.##")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.upload_item, parent, false)
        return UploadItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: UploadItemViewHolder, position: Int) {
        holder.filenameTextView.text = fileNames[position]
        holder.uploadTextView.text = getPercentageFormat(completionPercentages[position])

        // toInt truncates, so 99.9 fills the bar to 99 while the label reads 99.9%.
        holder.progressBar.setProgressCompat(completionPercentages[position].toInt(), true)
    }

    override fun getItemCount(): Int {
        return fileNames.size
    }

    private fun getPercentageFormat(value: Float): String {
        // CEILING rounds up at the second decimal, so 33.333 becomes "33.34%", and 50.0 becomes
        // "50%" because # drops trailing zeros.
        decimalFormat.roundingMode = RoundingMode.CEILING
        return decimalFormat.format(value) + "%"
    }

    fun setUploadItems(fileNames: List<String>, completionPercentages: List<Float>) {
        this.fileNames = fileNames
        this.completionPercentages = completionPercentages

        notifyDataSetChanged()
    }
}
