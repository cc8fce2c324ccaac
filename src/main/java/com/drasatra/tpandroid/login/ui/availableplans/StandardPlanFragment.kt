/*
 * Same flow as the premium plan screen, but it inflates the standard-plan layout. The base class
 * supplies plan and viewModel, and the view shows the monthly price. The view model learns of the
 * plan once the view exists. The upgrade button is enabled and given a click handler only when
 * subscriptions are found.
 */
package com.drasatra.tpandroid.login.ui.availableplans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.databinding.FragmentStandardPlanBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BasePlanFragment::class)
class StandardPlanFragment : Hilt_StandardPlanFragment() {

    private lateinit var binding: FragmentStandardPlanBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base implementation runs before plan and viewModel are read below.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentStandardPlanBinding.inflate(inflater, container, false).apply {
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
            StandardPlanFragment().apply {
                // bundleOf accepts only types a Bundle can hold, so AvailablePlanUiArguments must
                // be one of them or this call throws.
                arguments = bundleOf("available_plan" to availablePlan)
            }
    }
}
