/*
 * Shows a list of plan cards followed by a footer row, choosing the row layout from the subtype of
 * each PlanListItemUiState. setPlans diffs the new list against the held one, swaps the contents
 * and then dispatches the changes, so only rows that changed are rebound. A card row gets its
 * colors from the plan's theme each time it binds, builds its feature rows from a string array,
 * and forwards button taps to the view model with the plan's store product. The footer row links
 * to the full pricing page through the same view model.
 */
package com.drasatra.tpandroid.login.ui.availableplans

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.core.ui.span.ClickableSpanFactory
import com.drasatra.tpandroid.core.ui.span.TextWithClickableSpanState
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.databinding.ItemPlanCardBinding
import com.drasatra.tpandroid.login.databinding.ItemPlanCardListFooterBinding
import com.drasatra.tpandroid.login.databinding.ItemPlanFeatureBinding
import com.drasatra.tpandroid.login.ui.availableplans.model.PlanCardTheme
import com.drasatra.tpandroid.login.ui.availableplans.model.PlanDetailsFooterUiState
import com.drasatra.tpandroid.login.ui.availableplans.model.PlanDetailsUiState
import com.drasatra.tpandroid.login.ui.availableplans.model.PlanListItemUiState

class AvailablePlansAdapter(
    private val viewModel: AvailablePlansViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The rows the adapter shows. setPlans is the only writer, and it replaces the whole list each
     * time.
     */
    private val availablePlans = mutableListOf<PlanListItemUiState>()

    fun setPlans(plans: List<PlanListItemUiState>) {
        // The callback receives the live list rather than a copy, so the diff must run before
        // clear; run afterwards, it would see an empty old list and report every row as inserted.
        val diff = DiffUtil.calculateDiff(AvailablePlansDiffCallback(availablePlans, plans))
        availablePlans.clear()
        availablePlans.addAll(plans)
        // Updates are dispatched only after the swap, so rows rebound by RecyclerView read the new
        // contents.
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = availablePlans.size

    /**
     * This when has no else because it covers both subtypes; adding another list item type stops
     * it compiling until that type is mapped to a view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (availablePlans[position]) {
            is PlanDetailsUiState -> TYPE_CARD
            is PlanDetailsFooterUiState -> TYPE_FOOTER
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the two constants returned by getItemViewType should reach here; any other value
        // throws.
        return when (viewType) {
            TYPE_CARD -> {
                val binding = ItemPlanCardBinding.inflate(inflater, parent, false)
                CardViewHolder(binding)
            }
            TYPE_FOOTER -> {
                val binding = ItemPlanCardListFooterBinding.inflate(inflater, parent, false)
                FooterViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unrecognized adapter view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CardViewHolder -> {
                val plan = availablePlans[position]
                // The cast holds because only PlanDetailsUiState maps to TYPE_CARD, and TYPE_CARD
                // always creates a CardViewHolder.
                holder.bind(plan as PlanDetailsUiState)
            }
            is FooterViewHolder -> {
                holder.bind()
            }
        }
    }

    /**
     * Holds the four colors obtained through getColorResCompat from the plan's theme. They are
     * computed once per bind and shared by the icon, qualifier chip, feature checkmarks and
     * button.
     */
    private class CardTheme(
        context: Context,
        theme: PlanCardTheme
    ) {
        @ColorInt
        val colorPrimary = context.getColorResCompat(theme.colorPrimary)

        @ColorInt
        val colorOnPrimary = context.getColorResCompat(theme.colorOnPrimary)

        @ColorInt
        val colorPrimaryContainer = context.getColorResCompat(theme.colorPrimaryContainer)

        @ColorInt
        val colorOnPrimaryContainer = context.getColorResCompat(theme.colorOnPrimaryContainer)
    }

    inner class CardViewHolder(
        val binding: ItemPlanCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(state: PlanDetailsUiState) {
            val context = binding.root.context
            val theme = CardTheme(context, state.planCardTheme)

            binding.cardView.strokeColor = ColorStateList.valueOf(
                context.getColorResCompat(state.cardStrokeColor)
            )

            binding.cardLayout.backgroundTintList = ColorStateList.valueOf(
                context.getColorResCompat(state.selectedStrokeColor)
            )

            binding.planIcon.apply {
                setImageResource(state.planIconResId)
                imageTintList = ColorStateList.valueOf(theme.colorPrimary)
            }

            binding.planTitle.text = state.planName

            // The qualifier chip uses the container color pair, which is the same pair the action
            // button uses when it is disabled.
            binding.planQualifier.apply {
                isVisible = state.isPlanQualifierVisible
                text = state.planQualifier
                backgroundTintList = ColorStateList.valueOf(theme.colorPrimaryContainer)
                setTextColor(ColorStateList.valueOf(theme.colorOnPrimaryContainer))
            }

            binding.planPrice.text = state.price

            binding.planRate.apply {
                isVisible = state.isRateVisible
                text = state.rate
            }

            binding.planSavings.apply {
                isVisible = state.isSavingsVisible
                text = state.savings
            }

            binding.planFeaturesHeader.apply {
                isVisible = state.isFeatureHeaderVisible
                text = state.featuresHeader
            }

            // Feature rows are inflated from the plan's string array and replace the rows of the
            // previous bind.
            val features = context.resources.getStringArray(state.featuresResId)
                .map { createFeatureDetailRow(context, it, theme) }

            binding.planFeaturesList.apply {
                removeAllViews()
                features.onEach { feature ->
                    addView(feature)
                }
            }

            binding.planActionButton.apply {
                isEnabled = state.buttonEnabled
                backgroundTintList = createBackgroundColorStateList(theme)
                setTextColor(createTextColorStateList(theme))
                text = state.buttonText
                // The listener captures this bind's state, so a recycled holder always reports the
                // product of the plan it is currently showing.
                setOnClickListener {
                    viewModel.onPlanSelected(state.storeProduct)
                }
            }
        }

        private fun createFeatureDetailRow(
            context: Context,
            text: String,
            theme: CardTheme
        ): View {
            // The row is inflated with no parent and is not attached, so it comes back detached
            // for the caller to add. Because there is no parent, the layout_ attributes on the
            // row's XML root are not applied here.
            val binding = ItemPlanFeatureBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )

            binding.planFeatureDetail.text = text
            binding.checkmark.imageTintList = ColorStateList.valueOf(theme.colorPrimary)

            return binding.root
        }

        /**
         * States and colors are paired by index, and Android uses the first state set that
         * matches. An enabled button therefore gets colorPrimary, and a disabled one (which
         * matches the negated enabled state) gets colorPrimaryContainer.
         */
        private fun createBackgroundColorStateList(theme: CardTheme): ColorStateList {
            val states = arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            )
            val colors = intArrayOf(
                theme.colorPrimary,
                theme.colorPrimaryContainer
            )

            return ColorStateList(states, colors)
        }

        /**
         * Mirrors the background list, so enabled text uses colorOnPrimary over colorPrimary and
         * disabled text uses colorOnPrimaryContainer over colorPrimaryContainer.
         */
        private fun createTextColorStateList(theme: CardTheme): ColorStateList {
            val states = arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            )
            val colors = intArrayOf(
                theme.colorOnPrimary,
                theme.colorOnPrimaryContainer
            )

            return ColorStateList(states, colors)
        }
    }

    inner class FooterViewHolder(
        val binding: ItemPlanCardListFooterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The footer has no per-item state; bind reads only string resources, so it gives the same
         * result at any position.
         */
        fun bind() {
            val context = binding.root.context

            binding.fullPricingText.apply {
                // A link movement method is needed for clickable spans to receive taps; without it
                // the text still shows but taps do nothing.
                movementMethod = LinkMovementMethodCompat.getInstance()
                // The state gives the full label and the substring of it to make clickable. The
                // trailing lambda is the click action and calls goToPricingPage.
                text = ClickableSpanFactory.create(
                    context,
                    TextWithClickableSpanState(
                        fullText = context.getString(R.string.see_full_pricing_plan_label),
                        spansColor = com.drasatra.tpandroid.core.ui.R.attr.bottomNavActiveColor,
                        spansAreUnderlined = false,
                        clickableSections = arrayOf(
                            context.getString(R.string.see_full_pricing_plan_label_clickable_section)
                        )
                    )
                ) {
                    viewModel.goToPricingPage()
                }
            }
        }
    }

    companion object {
        /**
         * These values only need to differ from each other, because they are used only inside this
         * adapter.
         */
        private const val TYPE_CARD = 0
        private const val TYPE_FOOTER = 1
    }
}
