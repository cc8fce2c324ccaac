/*
 * Plan screen that binds PlanDetailsViewModel to its layout through data binding and opens one of
 * two subscription dialogs when the view model reports an edit-plan click. onCreateView creates
 * the view model scoped to this fragment and attaches it to the binding. It also registers the
 * view model with the base fragment and asks it to refresh the subscription UI. The edit-plan
 * observer is attached in onResume and reads the highest tier and subscription type from the
 * event.
 */
package com.drasatra.tpandroid.settings.ui.plandetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.settings.databinding.FragmentPlanDetailsBinding
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class PlanDetailsFragment : Hilt_PlanDetailsFragment() {
  @Inject lateinit var bundleHelper: SettingsBundleHelper

  private lateinit var binding: FragmentPlanDetailsBinding
  private lateinit var viewModel: PlanDetailsViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentPlanDetailsBinding.inflate(inflater, container, false)
    viewModel = ViewModelProvider(this)[PlanDetailsViewModel::class.java]
    binding.apply {
      this.viewModel = this@PlanDetailsFragment.viewModel
      // Using the view lifecycle as owner lets LiveData bound in the layout update the views, and
      // those updates stop when the view is destroyed.
      lifecycleOwner = viewLifecycleOwner
    }
    setBaseViewModel(viewModel)
    // Runs each time the view is created, so the subscription display is refreshed after every
    // view recreation.
    viewModel.updateSubscriptionUi(requireContext())
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    setupObservers()
  }

  private fun setupObservers() {
    // A null event is ignored and opens no dialog.
    viewModel.onEditPlanClicked.observe(viewLifecycleOwner) { info ->
      if (info == null) return@observe

      // A highest tier of BASIC opens the upgrade dialog; any other tier opens the manage dialog.
      // Both dialogs get the same subscription type, and each uses its own tag in
      // childFragmentManager.
      if (info.highestTier == SubscriptionTier.BASIC) {
        UpgradeSubscriptionDialogFragment.newInstance(bundleHelper, info.subscriptionType)
          .show(childFragmentManager, bundleHelper.upgradeSubscriptionRequestTag)
      } else {
        ManageSubscriptionDialogFragment.newInstance(bundleHelper, info.subscriptionType)
          .show(childFragmentManager, bundleHelper.manageSubscriptionRequestTag)
      }
    }
  }
}
