/*
 * Shows each minute product as a button in a RecyclerView, labelled with its minute count and
 * price, and passes clicks to the view model's onGetMinutesClicked. setMinuteProducts compares the
 * current list with the new one using DiffUtil. It then replaces the contents and dispatches
 * fine-grained notifications, so only rows that changed are rebound.
 */
package com.drasatra.tpandroid.settings.ui.buyminutes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drasatra.tpandroid.core.purchases.MinuteProduct
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.settings.databinding.MinutesButtonItemBinding

class MinuteProductAdapter(private val viewModel: BuyMinutesViewModel): RecyclerView.Adapter<MinuteProductAdapter.ViewHolder>() {

    private class MinuteProductListDiffCallback(
        private val oldList: List<MinuteProduct>,
        private val newList: List<MinuteProduct>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Rows match by equality of the whole product object; DiffUtil only asks
         * areContentsTheSame for pairs that match here.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val new = newList[newItemPosition]
            val old = oldList[oldItemPosition]
            return old.itemId == new.itemId
                    && old.productId == new.productId
                    && old.numberOfMinutes == new.numberOfMinutes
                    && old.price == new.price
        }
    }

    /**
     * Backing list for getItemCount and onBindViewHolder; setMinuteProducts refills it in place
     * rather than replacing the reference.
     */
    val products = mutableListOf<MinuteProduct>()

    class ViewHolder(val binding: MinutesButtonItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MinutesButtonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = products[position]
        // The string resource receives the minute count as its first argument and the price's
        // string form as its second.
        holder.binding.button.text = holder.binding.button.context.getString(
            R.string.add_minutes_modifier,
            product.numberOfMinutes,
            product.price.toString()
        )

        // The listener captures this row's product, so rebinding a recycled holder replaces it
        // with the new row's product.
        holder.binding.button.setOnClickListener {
            viewModel.onGetMinutesClicked(product)
        }
    }

    fun setMinuteProducts(newEntries: List<MinuteProduct>) {
        // The diff must be computed before clearing, because the callback holds a reference to
        // products itself; clearing first would make the old list look empty.
        val result = DiffUtil.calculateDiff(MinuteProductListDiffCallback(products, newEntries))
        products.clear()
        products.addAll(newEntries)
        // Dispatch only after the list is refilled, so rows rebound by the notifications read the
        // new data.
        result.dispatchUpdatesTo(this)
    }

}
