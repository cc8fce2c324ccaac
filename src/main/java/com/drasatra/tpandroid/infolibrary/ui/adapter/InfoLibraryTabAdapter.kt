/*
 * Shows the user's info library tabs as filter-option rows built with data binding, each with a
 * name, an icon and a card count. A tap selects the tab through TabListViewModel. A long press
 * opens a popup menu whose rename and delete items are passed back to the same view model. setTabs
 * replaces the backing list and dispatches a DiffUtil result, as the cards adapter does.
 */
package com.drasatra.tpandroid.infolibrary.ui.adapter

import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryTab
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.tabList.TabListViewModel
import com.drasatra.tpandroid.infolibrary.utils.TabDiffCallback

class InfoLibraryTabAdapter(
    private val viewModel: TabListViewModel,
) : RecyclerView.Adapter<InfoLibraryTabAdapter.InfoLibraryTabViewHolder>() {

    private var tabs: ArrayList<TPInfoLibraryTab> = arrayListOf()

    class InfoLibraryTabViewHolder(
        val binding: FragmentFilterOptionsBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoLibraryTabViewHolder =
        InfoLibraryTabViewHolder(
            FragmentFilterOptionsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: InfoLibraryTabViewHolder, position: Int) {
        holder.binding.apply {
            val tab = tabs[position]
            val ctx = holder.itemView.context

            // Listeners are reattached on every bind so that a recycled row acts on the tab now at
            // this position, not on the one it showed before.
            root.setOnClickListener { viewModel.selectTab(tab) }
            root.setOnLongClickListener {
                showPopupMenu(view = it, tab = tab)
                true
            }
            title = tab.name
            iconResId = ContextCompat.getDrawable(ctx, R.drawable.custom_tab_icon)
            // cardCount picks the plural form and also fills the number in. For example, 1 picks
            // the singular form and 5 the plural form in English.
            subtitle = ctx.resources.getQuantityString(
                com.drasatra.tpandroid.infolibrary.R.plurals.card_plurals,
                tab.cardCount,
                tab.cardCount
            )
        }
    }

    private fun showPopupMenu(view: View, tab: TPInfoLibraryTab) {
        createTabMenu(view = view, tab = tab).show()
    }

    /**
     * The ContextThemeWrapper applies the popup style without changing the row's own theme, and
     * Gravity.END aligns the menu to the anchor's end edge.
     */
    private fun createTabMenu(view: View, tab: TPInfoLibraryTab): PopupMenu = PopupMenu(
        ContextThemeWrapper(view.context, R.style.Widget_DrasaTra_AppCompat_PopupMenu),
        view,
        Gravity.END
    ).apply {
        inflate(com.drasatra.tpandroid.infolibrary.R.menu.menu_info_library_tab)
        // Returning true marks the rename and delete items as handled. Any other id returns false
        // and is left to default handling.
        setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                com.drasatra.tpandroid.infolibrary.R.id.menu_item_rename_tab -> {
                    viewModel.onRenameTabMenuItemClick(tab)
                    true
                }
                com.drasatra.tpandroid.infolibrary.R.id.menu_item_delete_tab -> {
                    viewModel.onDeleteTabMenuItemClick(tab)
                    true
                }
                else -> false
            }
        }
        // Makes the menu show its items' icons, which a popup menu otherwise hides.
        setForceShowIcon(true)
    }

    fun setTabs(newTabs: List<TPInfoLibraryTab>) {
        // As in the cards adapter, the diff is taken before clear() because TabDiffCallback holds
        // this same list as the old contents.
        val diffResult = DiffUtil.calculateDiff(TabDiffCallback(tabs, newTabs))

        tabs.clear()
        tabs.addAll(newTabs)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = tabs.size
}
