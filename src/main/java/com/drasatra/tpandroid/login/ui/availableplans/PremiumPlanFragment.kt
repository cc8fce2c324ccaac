/*
 * Shows a paid plan's monthly price and an upgrade button that works only once subscriptions are
 * found. The plan and viewModel come from BasePlanFragment. onCreateView fills in the price and
 * registers the view model, and onViewCreated reports the plan to the view model.
 * onSubscriptionsFound then wires the button to start the upgrade from the host activity.
 */
package com.drasatra.tpandroid.login.ui.availableplans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.databinding.FragmentPremiumPlanBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BasePlanFragment::class)
class PremiumPlanFragment : Hilt_PremiumPlanFragment() {

    private lateinit var binding: FragmentPremiumPlanBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The price is formatted into the price_per_month string. Setting lifecycleOwner makes the
        // layout's bindings follow the view's lifecycle rather than the fragment's.
        binding = FragmentPremiumPlanBinding.inflate(inflater, container, false).apply {
            pricePerMonthTextView.text = getString(R.string.price_per_month, plan.formattedPrice)
            lifecycleOwner = viewLifecycleOwner
        }
        setBaseViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onPaidPlanViewCreated(plan)
    }

    override fun onSubscriptionsFound() = binding.upgradeButton.run {
        isEnabled = true
        setOnClickListener { viewModel.onUpgradeButtonClick(requireActivity()) }
    }

    companion object {
        fun newInstance(availablePlan: AvailablePlanUiArguments): BasePlanFragment =
            PremiumPlanFragment().apply {
                arguments = bundleOf(
                    "available_plan" to availablePlan
                )
            }
    }
}
