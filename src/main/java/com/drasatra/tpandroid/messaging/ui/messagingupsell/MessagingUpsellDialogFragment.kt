/*
 * Shows a bottom sheet that promotes a paid messaging feature, filling its views from view-model
 * flows and sending button clicks back to that view model. After the view is created, collectors
 * run only while the fragment is resumed. Each UI model rebinds the texts and icons, an upsell
 * event closes the sheet, and subscription info opens an upgrade or manage-subscription dialog as
 * a child. The binding exists only between onCreateView and onDestroyView.
 */
package com.drasatra.tpandroid.messaging.ui.messagingupsell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drasatra.tpandroid.core.storage.model.SubscriptionInfo
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.messaging.databinding.FragmentMessagingUpsellDialogBinding
import com.drasatra.tpandroid.messaging.ui.messagingupsell.model.MessagingUpsellUiModel
import com.drasatra.tpandroid.settings.ui.plandetails.ManageSubscriptionDialogFragment
import com.drasatra.tpandroid.settings.ui.plandetails.UpgradeSubscriptionDialogFragment
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import com.drasatra.tpandroid.utilities.view.setUpBottomSheetEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class MessagingUpsellDialogFragment : Hilt_MessagingUpsellDialogFragment() {

    private var _binding: FragmentMessagingUpsellDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = requireNotNull(_binding)

    @Inject
    lateinit var bundleHelper: SettingsBundleHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel is a lazy delegate declared further down, so this first access creates it and
        // hands it to the base class before any view exists.
        setBaseViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMessagingUpsellDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBottomSheetEdgeToEdge(binding.protectionLayout, binding.scrollView)
        setupCollectors()
        setUpClickListeners()
    }

    private fun setupCollectors() {
        lifecycleScope.launch {
            // Collection restarts each time the fragment reaches RESUMED and is cancelled when it
            // drops below that state. Each flow gets its own child launch, so one suspended
            // collect never blocks the others. A flow that is null is simply skipped.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.messagingUpsellUiModel?.let {
                    launch {
                        it.collect { value ->
                            bindUiModel(value)
                        }
                    }
                }
                viewModel.upsellEvent?.let {
                    launch {
                        it.collect {
                            dismiss()
                        }
                    }
                }
                // Null subscription values are ignored, and every non-null emission shows a new
                // dialog.
                viewModel.subscriptionInfo?.let {
                    launch {
                        it.collect { value ->
                            value?.let { subscriptionInfo -> collectSubscriptions(subscriptionInfo) }
                        }
                    }
                }
            }
        }
    }

    private fun collectSubscriptions(subscriptionInfo: SubscriptionInfo) {
        // A highest tier of BASIC or ESSENTIALS leads to the upgrade dialog, and any other tier
        // leads to the manage dialog. Both are shown on childFragmentManager under the helper's
        // request tags.
        if (subscriptionInfo.highestTier == SubscriptionTier.BASIC || subscriptionInfo.highestTier == SubscriptionTier.ESSENTIALS) {
            UpgradeSubscriptionDialogFragment.newInstance(
                bundleHelper,
                subscriptionInfo.subscriptionType
            ).show(childFragmentManager, bundleHelper.upgradeSubscriptionRequestTag)
        } else {
            ManageSubscriptionDialogFragment.newInstance(
                bundleHelper,
                subscriptionInfo.subscriptionType
            ).show(childFragmentManager, bundleHelper.manageSubscriptionRequestTag)
        }
    }

    private fun bindUiModel(value: MessagingUpsellUiModel) {
        binding.headerText.text = value.title
        // A missing header icon falls back to the default upsell drawable, and the sample
        // suggestion icon below does the same.
        binding.headerIcon.setImageResource(
            value.headerIcon ?: R.drawable.ic_ai_writing_assist_upsell_bottom_sheet_icon
        )
        binding.descriptionTextView.text = value.description
        binding.sampleQuote.text = value.originalMessage
        binding.sampleSuggestionTitle.text = value.suggestedLabel
        binding.sampleSuggestionQuote.text = value.suggestedMessage
        binding.upgradeButton.text = value.ctaButtonText
        binding.subscriptionDetailsText.text = value.subscriptionDetails
        binding.dismissButton.text = value.dismissText
        binding.sampleSuggestionIcon.setImageResource(
            value.iconDrawable ?: R.drawable.ic_ai_sparkles_upsell
        )
    }

    private fun setUpClickListeners() {
        binding.upgradeButton.setOnClickListener {
            viewModel.onUpgradeButtonClicked()
        }
        binding.dismissButton.setOnClickListener {
            viewModel.onDismissClicked()
        }
    }

    /**
     * Declaring this after its use in onCreate is fine, because the delegate resolves lazily on
     * first access.
     */
    private val viewModel: MessagingUpsellDialogViewModel by viewModels()

    override fun onDestroyView() {
        // Cleared before super so the fragment stops holding the destroyed views, and any later
        // binding access throws.
        _binding = null
        super.onDestroyView()
    }
}
