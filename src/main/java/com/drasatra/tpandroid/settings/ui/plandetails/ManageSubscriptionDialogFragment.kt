/*
 * Bottom sheet that explains how the user's subscription is managed and offers one button whose
 * action depends on the SubscriptionType in its arguments. newInstance stores the type through
 * SettingsBundleHelper. args reads it back on first use, after Hilt has injected the helper.
 * onCreateView only inflates the binding. onResume calls setupUi, which picks the texts and wires
 * the button, so both are applied again each time the sheet resumes.
 */
package com.drasatra.tpandroid.settings.ui.plandetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drasatra.tpandroid.core.storage.model.SubscriptionType
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.settings.databinding.FragmentManageSubscriptionDialogBinding
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.settings.utils.SettingsDeeplinkUtils
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ManageSubscriptionDialogFragment : Hilt_ManageSubscriptionDialogFragment() {
  companion object {
    fun newInstance(bundleHelper: SettingsBundleHelper, subscriptionType: SubscriptionType?) =
      ManageSubscriptionDialogFragment().apply {
        arguments = bundleHelper.buildManageSubscriptionArgsBundle(subscriptionType)
      }
  }

  @Inject lateinit var bundleHelper: SettingsBundleHelper

  @Inject lateinit var trackingService: TrackingService

  /**
   * requireArguments throws if the fragment was created without newInstance, because the arguments
   * would then be missing.
   */
  private val args by lazy { bundleHelper.getManageSubscriptionArgs(requireArguments()) }

  private lateinit var binding: FragmentManageSubscriptionDialogBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentManageSubscriptionDialogBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // Running setupUi again on each resume reassigns the text and replaces the click listener, so
    // listeners do not pile up.
    setupUi()
  }

  private fun setupUi() {
    val descriptionText: String
    val buttonText: String
    // Only PlayStore gets the store description and the launch label; Stripe, every other type and
    // null all get the generic description with an OK label.
    when (args.subscriptionType) {
      SubscriptionType.PlayStore -> {
        descriptionText = getString(R.string.plan_description_play_store)
        buttonText = getString(R.string.launch_google_play_store)
      }
      else -> {
        descriptionText = getString(R.string.plan_description_other)
        buttonText = getString(R.string.ok)
      }
    }
    binding.apply {
      subscriptionDescriptionTextView.text = descriptionText
      subscriptionButton.apply {
        text = buttonText
        setOnClickListener {
          // This branch differs from the text branch above: Stripe shows the OK label, yet a tap
          // starts the Stripe intent instead of dismissing the sheet, and only other types or null
          // dismiss it.
          when (args.subscriptionType) {
            SubscriptionType.Stripe -> {
              startActivity(SettingsDeeplinkUtils.getStripeSubscriptionIntent())
            }
            SubscriptionType.PlayStore -> {
              val context = requireContext()
              startActivity(SettingsDeeplinkUtils.getSubscriptionIntent(context))
            }
            else -> dismiss()
          }
        }
      }
    }
  }
}
