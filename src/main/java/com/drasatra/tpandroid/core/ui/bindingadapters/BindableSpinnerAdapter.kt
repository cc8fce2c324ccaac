/*
 * An ArrayAdapter that shows SpinnerItem text, plus data-binding adapters that let a Spinner bind
 * its item list and its selected item both ways. setSpinnerItems builds a new adapter, selects the
 * bound item in it and installs a listener that notifies the binding. Data binding then reads the
 * choice back through getSelectedSpinnerItem. The checks in setSpinnerItems stop a selection made
 * on the spinner itself from rebuilding the adapter in a loop.
 */
package com.drasatra.tpandroid.core.ui.bindingadapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import kotlin.jvm.JvmStatic

@Suppress("UNUSED")
class BindableSpinnerAdapter(
    context: Context,
    textViewResourceId: Int,
    private val values: List<SpinnerItem>
): ArrayAdapter<BindableSpinnerAdapter.SpinnerItem>(context, textViewResourceId, values) {
    /**
     * Count and items come from values, the same list handed to the superclass.
     */
    override fun getCount(): Int = values.size

    override fun getItem(position: Int): SpinnerItem = values[position]

    override fun getItemId(position: Int) = position.toLong()

    /**
     * The superclass inflates or reuses the row, and the cast needs that row to be a TextView; the
     * label is then set to the item's text rather than the data class's toString.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return (super.getView(position, convertView, parent) as TextView).also { label ->
            label.text = values[position].text
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return (super.getDropDownView(position, convertView, parent) as TextView).also { label ->
            label.text = values[position].text
        }
    }

    /**
     * text is what the spinner displays; value is a second key that setCurrentSelection can also
     * match on.
     */
    data class SpinnerItem(
        val text: String,
        val value: String
    )

    companion object {
        @JvmStatic
        @BindingAdapter(
            value = ["spinnerItems", "selectedSpinnerItem", "selectedSpinnerItemAttrChanged"],
            requireAll = false
        )
        /**
         * requireAll = false lets any of the three attributes arrive as null.
         */
        fun setSpinnerItems(
            spinner: Spinner,
            spinnerItems: List<SpinnerItem>?,
            selectedSpinnerItem: SpinnerItem?,
            listener: InverseBindingListener?
        ) {
            val currentSelectedItem: Any? = spinner.selectedItem

            // Rebuilds only when the bound item differs from the spinner's selection or the bound
            // items differ from the adapter's, so a change coming from the spinner itself doesn't
            // recreate the adapter.
            if (currentSelectedItem !is SpinnerItem || selectedSpinnerItem != currentSelectedItem
                || (spinnerItems != null && (spinner.adapter as? BindableSpinnerAdapter)?.values != spinnerItems)
            ) {
                // With a null item list nothing is rebuilt, even when the bound selection differs.
                spinnerItems?.let { _spinnerItems ->
                    spinner.adapter = BindableSpinnerAdapter(
                        context = spinner.context,
                        textViewResourceId = android.R.layout.simple_spinner_dropdown_item,
                        values = _spinnerItems
                    )
                    setCurrentSelection(spinner, selectedSpinnerItem)
                    // The listener is installed again on each rebuilt adapter; a null listener
                    // leaves whatever listener the spinner already had.
                    setSpinnerListener(spinner, listener)
                }
            }
        }

        @InverseBindingAdapter(attribute = "selectedSpinnerItem")
        @JvmStatic
        fun getSelectedSpinnerItem(spinner: Spinner): SpinnerItem? {
            // Null when nothing is selected; throws when the item is not a SpinnerItem.
            return spinner.selectedItem as SpinnerItem?
        }

        @JvmStatic
        private fun setSpinnerListener(spinner: Spinner, listener: InverseBindingListener?) {
            listener?.let {
                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        l: Long
                    ) {
                        // Both callbacks only tell the binding that the value changed, and the
                        // binding then calls getSelectedSpinnerItem.
                        listener.onChange()
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {
                        listener.onChange()
                    }
                }
            }
        }

        @JvmStatic
        private fun setCurrentSelection(spinner: Spinner, selectedSpinnerItemKt: SpinnerItem?): Boolean {
            selectedSpinnerItemKt?.let { _selectedItem ->
                for (i in 0 until spinner.adapter.count) {
                    val currentObj = spinner.getItemAtPosition(i) as SpinnerItem
                    if (currentObj.text == _selectedItem.text
                        || (currentObj.value == _selectedItem.value && _selectedItem.value.isNotEmpty())
                    ) {
                        spinner.setSelection(i)
                        return true
                    }
                }
            }
            return false
        }
    }
}
