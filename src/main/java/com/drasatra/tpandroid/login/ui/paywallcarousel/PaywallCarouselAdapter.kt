/*
 * Renders paywall plan cards in a RecyclerView from the PaywallCarouselItemUiState list passed to
 * setPlans. setPlans diffs that list against the copy it holds and dispatches only the changes,
 * after which onBindViewHolder pushes each state into a card's views. Every bind resets each part
 * of the card (price, description, feature rows, button), so a recycled holder never shows another
 * plan's leftovers. Button taps go to the shared view model rather than being handled here.
 */
package com.drasatra.tpandroid.login.ui.paywallcarousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.drasatra.tpandroid.login.databinding.ItemPlanCarouselCardBinding
import com.drasatra.tpandroid.login.databinding.ItemPlanFeatureCircleCheckBinding

class PaywallCarouselAdapter(private val viewModel: PaywallCarouselViewModel): RecyclerView.Adapter<PaywallCarouselAdapter.CarouselViewHolder>() {
    /**
     * The adapter's own copy of the last non-empty plan list; the positions RecyclerView asks
     * about index into it.
     */
    private val planCards: MutableList<PaywallCarouselItemUiState> = mutableListOf()

    fun setPlans(plans: List<PaywallCarouselItemUiState>) {
        // An empty list is ignored, so plans already shown stay on screen instead of being
        // cleared.
        if (plans.isEmpty()) {
            return
        }
        // The diff is computed before planCards is replaced because the callback reads this same
        // list instance as oldList.
        val diffResult = DiffUtil.calculateDiff(PaywallCarouselDiffCallBack(oldList = planCards, newList = plans))
        planCards.clear()
        planCards.addAll(plans)
        // Dispatching after the swap means that when RecyclerView reacts, getItemCount and
        // onBindViewHolder already see the new list.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches holder views itself.
        val binding = ItemPlanCarouselCardBinding.inflate(inflater, parent, false)
        return CarouselViewHolder(binding = binding)
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        holder.bind(planCards[position])
    }

    override fun getItemCount(): Int = planCards.size

    /**
     * Declared inner so the holder can reach the adapter's viewModel when wiring button clicks.
     */
    inner class CarouselViewHolder(private val binding: ItemPlanCarouselCardBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(state: PaywallCarouselItemUiState) {
            binding.planName.setText(state.planName)
            setPlanPrice(state.priceState)
            setPlanDescription(state.descriptionState)
            setFeaturesList(state.featureList)
            setButtonState(state.buttonState)
            binding.footerText.setText(state.footerText)
        }

        private fun setPlanPrice(priceState: PaywallCarouselItemUiState.PriceState) {
            val priceView = binding.planPrice
            // Each branch sets visibility explicitly, because a recycled view may still be hidden
            // or shown from its previous plan.
            when (priceState) {
                is PaywallCarouselItemUiState.PriceState.Paid -> {
                    priceView.setText(priceState.price)
                    priceView.visibility = View.VISIBLE
                }
                PaywallCarouselItemUiState.PriceState.Free -> {
                    priceView.visibility = View.GONE
                }
            }
        }

        private fun setPlanDescription(descriptionState: PaywallCarouselItemUiState.DescriptionState) {
            val descriptionView = binding.planDescription
            when (descriptionState) {
                PaywallCarouselItemUiState.DescriptionState.Gone -> {
                    descriptionView.visibility = View.GONE
                }
                is PaywallCarouselItemUiState.DescriptionState.Visible -> {
                    descriptionView.setText(descriptionState.text)
                    descriptionView.visibility = View.VISIBLE
                }
            }
        }

        private fun setFeaturesList(featuresList: List<String>) {
            val featureViews = buildFeaturesViews(featureList = featuresList)
            val featureContainer = binding.featuresListView
            // Old rows are removed first; otherwise a recycled card would add rows after the
            // previous plan's features.
            featureContainer.removeAllViews()
            featureViews.forEach { featureContainer.addView(it) }
        }

        private fun buildFeaturesViews(featureList: List<String>): List<View> {
            val inflater = LayoutInflater.from(binding.root.context)
            return featureList.map { featureString ->
                val featureViewBinding = ItemPlanFeatureCircleCheckBinding.inflate(inflater, null, false)
                featureViewBinding.planFeatureDetail.setText(featureString)
                featureViewBinding.root
            }
        }

        private fun setButtonState(buttonState: PaywallCarouselItemUiState.ButtonState) {
            // Each branch sets both the button and the current-plan label, so exactly one of them
            // is visible.
            when (buttonState) {
                PaywallCarouselItemUiState.ButtonState.CurrentPlan -> { setCurrentPlanButtonState() }
                is PaywallCarouselItemUiState.ButtonState.LearnMore -> { setLearnMoreButtonState(buttonState) }
                is PaywallCarouselItemUiState.ButtonState.Upgrade -> { setUpgradeButtonState(buttonState) }
            }
        }

        private fun setCurrentPlanButtonState() {
            binding.startTrialButton.visibility = View.GONE
            binding.currentPlanText.visibility = View.VISIBLE
        }

        private fun setLearnMoreButtonState(buttonState: PaywallCarouselItemUiState.ButtonState.LearnMore) {
            binding.currentPlanText.visibility = View.GONE
            binding.startTrialButton.apply {
                visibility = View.VISIBLE
                setText(buttonState.text)
                // The listener is replaced on every bind, so a reused button calls back for the
                // plan it now shows.
                setOnClickListener { viewModel.onLearnMoreClick() }
            }
        }

        private fun setUpgradeButtonState(buttonState: PaywallCarouselItemUiState.ButtonState.Upgrade) {
            binding.currentPlanText.visibility = View.GONE
            binding.startTrialButton.apply {
                visibility = View.VISIBLE
                setText(buttonState.text)
                // The lambda captures this card's product, so the view model learns which plan was
                // chosen.
                setOnClickListener { viewModel.onUpgradeClick(product = buttonState.product) }
            }
        }
    }
}
