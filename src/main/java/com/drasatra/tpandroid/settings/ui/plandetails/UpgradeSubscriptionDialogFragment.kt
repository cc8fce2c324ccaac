/*
 * Shows a bottom sheet that explains how the user's plan is managed and, for Play Store
 * subscribers, offers an in-app upgrade. Arguments are built by newInstance and read back lazily
 * through SettingsBundleHelper. Tapping upgrade sets the shared performPurchase flag on
 * PurchasingService and requests the plans. The plans observer then starts the upgrade, and the
 * purchase-state observer clears the flag and opens PollingUpgradeDialogFragment. That dialog's
 * fragment result restarts the app on success.
 */
package com.drasatra.tpandroid.settings.ui.plandetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import com.drasatra.tpandroid.core.purchases.PurchasingService
import com.drasatra.tpandroid.core.storage.model.SubscriptionType
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.settings.databinding.FragmentUpgradeSubscriptionDialogBinding
import com.drasatra.tpandroid.settings.ui.upgrade.PollingUpgradeDialogFragment
import com.drasatra.tpandroid.settings.ui.upgrade.PollingUpgradeResult
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.settings.utils.SettingsDeeplinkUtils
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import com.drasatra.tpandroid.utilities.navigation.NavDeeplink
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class UpgradeSubscriptionDialogFragment : Hilt_UpgradeSubscriptionDialogFragment() {

  companion object {

    fun newInstance(
      bundleHelper: SettingsBundleHelper,
      subscriptionType: SubscriptionType
    ): UpgradeSubscriptionDialogFragment = UpgradeSubscriptionDialogFragment().apply {
      arguments = bundleHelper.buildUpgradeSubscriptionArgsBundle(subscriptionType)
    }
  }

  @Inject
  lateinit var bundleHelper: SettingsBundleHelper

  /**
   * Lazy, so the bundle is parsed at first use, after injection has set bundleHelper and the
   * arguments are attached.
   */
  private val args: UpgradeSubscriptionArgs by lazy {
    bundleHelper.getUpgradeSubscriptionArgs(requireArguments())
  }

  private lateinit var binding: FragmentUpgradeSubscriptionDialogBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentUpgradeSubscriptionDialogBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupObservers()
  }

  override fun onResume() {
    super.onResume()
    // Running in onResume reapplies labels and listeners each time the sheet resumes, such as
    // after returning from the Play Store.
    setupUi()
  }

  private fun setupUi() {
    val type = args.subscriptionType
    val descriptionLabel: String
    val subscriptionBtnLabel: String
    // Only PlayStore keeps the upgrade button visible; every other type, Stripe included, hides it
    // and gets the generic text with an OK button.
    if (type == SubscriptionType.PlayStore) {
      descriptionLabel = getString(R.string.plan_description_play_store)
      subscriptionBtnLabel = getString(R.string.launch_google_play_store)
    } else {
      descriptionLabel = getString(R.string.plan_description_other)
      subscriptionBtnLabel = getString(R.string.ok)
      binding.upgradeButton.visibility = View.GONE
    }

    binding.subscriptionDescriptionTextView.text = descriptionLabel
    binding.subscriptionButton.text = subscriptionBtnLabel

    binding.upgradeButton.text = "Upgrade to Premium"
    // PlayStore opens the store's subscription page and Stripe opens its own intent; any other
    // type just closes the sheet.
    binding.subscriptionButton.setOnClickListener {
      when (args.subscriptionType) {
        SubscriptionType.PlayStore -> {
          val intent = SettingsDeeplinkUtils.getSubscriptionIntent(requireContext())
          startActivity(intent)
        }
        SubscriptionType.Stripe -> {
          val intent = SettingsDeeplinkUtils.getStripeSubscriptionIntent()
          startActivity(intent)
        }
        else -> {
          dismiss()
        }
      }
    }
    binding.upgradeButton.setOnClickListener {
      when (args.subscriptionType) {
        SubscriptionType.PlayStore -> {
          // The flag must be set before requesting plans, because both observers ignore emissions
          // while it is false.
          purchasingService.performPurchase = true
          purchasingService.getSubscriptions(true)
        }
        SubscriptionType.Stripe -> {
          val intent = SettingsDeeplinkUtils.getStripeSubscriptionIntent()
          startActivity(intent)
        }
        else -> {
          dismiss()
        }
      }
    }
  }

  @Inject
  lateinit var purchasingService: PurchasingService

  @Inject
  lateinit var trackingService: TrackingService

  private fun setupObservers() {
    purchasingService.onSubscriptionsFound.observe(viewLifecycleOwner) { subscriptionPlans ->
      if (purchasingService.performPurchase) {
        for (subscriptionPlan in subscriptionPlans) {
          // Case-sensitive match: the first plan whose title contains "Premium" is upgraded and
          // the loop stops. If none matches, nothing happens and performPurchase stays true.
          if (subscriptionPlan.title.contains("Premium")) {
            purchasingService.upgradeSubscription(
              requireActivity(),
              subscriptionPlan.storeProduct
            )
            return@observe
          }
        }
      }
    }

    purchasingService.onPurchaseStateUpdated.observe(viewLifecycleOwner) { purchaseUpdate ->
      if (purchasingService.performPurchase) {
        // Ignored updates leave the flag set so a later real update is still handled. Clearing it
        // on the first real update stops repeat emissions from reopening the polling dialog.
        if (!purchaseUpdate.ignore) {
          purchasingService.performPurchase = false
          if (purchaseUpdate.isSubscription) {
            showPollingDialog()
          }
        }
      }
    }

    // Listening on the same request key the polling dialog reports with routes its outcome to
    // onFragmentResult. It is registered with the view-based observers in onViewCreated.
    setFragmentResultListener(
      bundleHelper.pollingUpgradeRequestKey,
      this::onFragmentResult
    )
  }

  private fun showPollingDialog() {
    val fragment = PollingUpgradeDialogFragment()
    fragment.show(parentFragmentManager, bundleHelper.pollingUpgradeRequestTag)
  }

  private fun restartApp() {
    // When no deeplink listener is attached, the safe call does nothing and the app is not
    // restarted.
    deeplinkSelectedListener?.onDeeplinkSelected(NavDeeplink(NavDeeplinkType.RestartApp))
  }

  /* -------------------------------------------------------------------------------------------
   * Handles the result callback from the 'PollingUpgradeDialogFragment'
   ---------------------------------------------------------------------------------------------*/
  internal fun onFragmentResult(requestKey: String, result: Bundle) {
    // Other request keys are skipped, and a bundle that yields no PollingUpgradeResult is dropped.
    if (requestKey == bundleHelper.pollingUpgradeRequestKey) {
      val pollingUpgradeResult = bundleHelper.getPollingUpgradeResult(result)
      pollingUpgradeResult?.let { resultData -> onSubscriptionUpgradeResult(resultData) }
    }
  }

  private fun onSubscriptionUpgradeResult(result: PollingUpgradeResult) {
    // A failed result leaves the sheet open with no further action.
    if (result.success) {
      restartApp()
    }
  }

}
