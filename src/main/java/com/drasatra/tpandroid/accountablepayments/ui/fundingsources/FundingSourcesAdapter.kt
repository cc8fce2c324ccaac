/*
 * Shows funding sources in a RecyclerView, one row each with the name, a status label, a default
 * badge, an express-pay icon and an options button. Each row's popup menu is built from that
 * source's flags. Picking an item either calls the view model or posts a UI state object on
 * viewModel.onUiStateUpdated for another component to handle. The list changes only through
 * setFundingSources, which diffs the old and new lists before dispatching updates. Removal is
 * offered only when the list holds more than one source, so a row's options depend on the list
 * size as well as the source.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fundingsources

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.databinding.FundingSourcesItemBinding
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource.Companion.canBeMadeDefault
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource.Companion.canBeRemoved
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource.Companion.isPendingRemoval
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource.Companion.needsToBeVerified
import com.drasatra.tpandroid.core.accountablepayments.models.status.FundingSourceStatus
import com.drasatra.tpandroid.utilities.view.ViewUtils

/**
 * Adapter for funding sources
 */
class FundingSourcesAdapter(private val viewModel: BaseFundingSourcesViewModel) :
    RecyclerView.Adapter<FundingSourcesAdapter.FundingSourceViewHolder>() {

    /**
     * Private and changed in place only by setFundingSources, so row positions stay in step with
     * the updates DiffUtil dispatches.
     */
    private var fundingSources: ArrayList<FundingSource> = arrayListOf()
    
    class FundingSourceViewHolder(val binding: FundingSourcesItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FundingSourceViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return FundingSourceViewHolder(FundingSourcesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(
        holder: FundingSourceViewHolder,
        position: Int
    ) {
        val binding = holder.binding
        val context = holder.itemView.context
        val fundingSource = fundingSources[position]

        binding.apply {
            fundingSourceNameTextView.text = fundingSource.name
            updateFundingSourceText(fundingSourceStatusTextView, fundingSource)

            defaultTextView.visibility = if (fundingSource.isDefault) View.VISIBLE else View.GONE
            expressPayIcon.visibility = if (fundingSource.hasExpressPay) View.VISIBLE else View.GONE
            // Listeners are set again on every bind so they capture this row's source, since
            // holders are recycled. The guard repeats the visibility condition.
            expressPayIcon.setOnClickListener {
                if (fundingSource.hasExpressPay) {
                    viewModel.showTooltip(it, R.string.express_pay_disclaimer)
                }
            }

            // With a single source, allowRemoval is false, so the remove item is hidden. If no
            // other action applies, the whole options button is hidden too. The same flag goes to
            // both the visibility check and the popup so that they agree.
            val allowRemoval = fundingSources.size > 1
            val shouldShowPopUpMenu = shouldShowMenuOptions(fundingSource, allowRemoval)
            optionsButton.visibility = if (shouldShowPopUpMenu) View.VISIBLE else View.GONE
            optionsButton.setOnClickListener {
                if (shouldShowPopUpMenu) {
                    showPopupMenu(context, binding.optionsButton, fundingSource, allowRemoval)
                }
            }
        }
    }

    private fun updateFundingSourceText(
        fundingSourceStatusTextView: TextView,
        fundingSource: FundingSource
    ) {
        with(fundingSourceStatusTextView) {
            val context = context
            // The first matching branch wins. A pending-removal source shows pending_removal
            // whatever its other flags are. A Verified source with both hasExpressPay and
            // showPlaidUpgrade shows verified, not setup_express_pay.
            text = when {
                fundingSource.isPendingRemoval() -> context.getString(R.string.pending_removal)
                fundingSource.needsLinkUpdate -> context.getString(R.string.reverify_credentials)
                fundingSource.status == FundingSourceStatus.Verified && fundingSource.hasExpressPay -> {
                    context.getString(R.string.verified)
                }
                fundingSource.status == FundingSourceStatus.Verified && fundingSource.showPlaidUpgrade -> {
                    context.getString(R.string.setup_express_pay)
                }
                fundingSource.status == FundingSourceStatus.Verified -> context.getString(R.string.verified)
                fundingSource.needsToBeVerified() -> context.getString(R.string.ready_to_verify)
                else -> context.getString(R.string.not_verified)
            }
        }
    }

    private fun showPopupMenu(
        context: Context,
        anchorView: View,
        fundingSource: FundingSource,
        allowRemoval: Boolean
    ) {
        // The popup is created with this wrapped context so that it takes the popup menu style.
        val contextThemeWrapper = ContextThemeWrapper(
            context,
            com.drasatra.tpandroid.core.ui.R.style.Widget_DrasaTra_AppCompat_PopupMenu
        )
        val popupMenu = PopupMenu(contextThemeWrapper, anchorView)
        popupMenu.inflate(R.menu.menu_funding_source_options)
        // Every item in the menu resource is inflated, then hidden or shown for this source before
        // the popup is displayed.
        updateMenuItemVisibility(popupMenu, fundingSource, allowRemoval)
        popupMenu.setOnMenuItemClickListener { menuItem ->
            handleMenuItemSelection(fundingSource, menuItem)
        }

        ViewUtils.forceShowIcons(popupMenu)
        popupMenu.show()
    }

    /**
     * Returns true when at least one menu item would be visible, using the same conditions as
     * updateMenuItemVisibility. The exception is a pending-removal source, which gets no button at
     * all. For such a source the menu can never open, even though updateMenuItemVisibility does
     * not check that case.
     */
    private fun shouldShowMenuOptions(fundingSource: FundingSource, allowRemoval: Boolean): Boolean {
        return when {
            fundingSource.isPendingRemoval() -> false
            fundingSource.canBeMadeDefault() ||
                    (fundingSource.canBeRemoved() && allowRemoval) ||
                    fundingSource.needsToBeVerified() ||
                    fundingSource.showPlaidUpgrade ||
                    fundingSource.needsLinkUpdate
            -> {
                true
            }
            else -> false
        }
    }

    /**
     * Returning true tells PopupMenu the click was handled, and unknown ids return false.
     * setup_express_pay both calls the view model and posts a state, in that order. The other
     * non-default actions only post a state for an observer to act on.
     */
    private fun handleMenuItemSelection(
        fundingSource: FundingSource,
        menuItem: MenuItem
    ): Boolean = when (menuItem.itemId) {
        R.id.make_default -> {
            viewModel.setDefaultFundingSource(fundingSource)
            true
        }
        R.id.setup_express_pay -> {
            viewModel.setupExpressPay(fundingSource)
            viewModel.onUiStateUpdated.value = SetupExpressPayUiState(fundingSource)
            true
        }
        R.id.remove_account -> {
            viewModel.onUiStateUpdated.value = RemoveFundingSourceUiState(fundingSource)
            true
        }
        R.id.reverify_account -> {
            viewModel.onUiStateUpdated.value = ReverifyFundingSourceUiState(fundingSource)
            true
        }
        R.id.verify_account -> {
            viewModel.onUiStateUpdated.value = VerifyFundingSourceUiState(fundingSource)
            true
        }
        else -> false
    }

    /**
     * Keep these conditions in step with shouldShowMenuOptions, or the button may show with an
     * empty menu or stay hidden with usable items.
     */
    private fun updateMenuItemVisibility(
        popupMenu: PopupMenu,
        fundingSource: FundingSource,
        allowRemoval: Boolean
    ) {
        with(popupMenu.menu) {
            findItem(R.id.make_default).isVisible = fundingSource.canBeMadeDefault()
            findItem(R.id.remove_account).isVisible = fundingSource.canBeRemoved() && allowRemoval
            findItem(R.id.verify_account).isVisible = fundingSource.needsToBeVerified()
            findItem(R.id.setup_express_pay).isVisible = fundingSource.showPlaidUpgrade
            findItem(R.id.reverify_account).isVisible = fundingSource.needsLinkUpdate
        }
    }

    override fun getItemCount(): Int = fundingSources.size

    /**
     * The callback holds this same ArrayList as its old list, so the diff must be calculated
     * before clear() and addAll(). Otherwise it would compare the new list against itself.
     * DiffUtil.calculateDiff runs synchronously on the calling thread.
     */
    fun setFundingSources(newFundingSources: List<FundingSource>) {
        val diffCallback = FundingSourcesDiffCallback(this.fundingSources, newFundingSources)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.fundingSources.clear()
        this.fundingSources.addAll(newFundingSources)
        diffResult.dispatchUpdatesTo(this)
    }
}
