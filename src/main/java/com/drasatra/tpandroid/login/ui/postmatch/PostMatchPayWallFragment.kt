/*
 * Shows the post-match paywall, where the user picks one of three plan cards and then starts a
 * trial, reads more, continues on the free plan or opens pricing. Clicks and the pricing link are
 * only forwarded to the view model. The view model answers through flows that this fragment
 * collects while resumed: selection state swaps radio icons and action buttons, UI state shows or
 * hides the protection layout, and destination events launch intents. The binding exists only
 * between onCreateView and onDestroyView, and every UI update goes through it.
 */
package com.drasatra.tpandroid.login.ui.postmatch

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drasatra.tpandroid.core.ui.span.ClickableSpanFactory
import com.drasatra.tpandroid.core.ui.span.TextWithClickableSpanState
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.databinding.FragmentPostMatchBinding
import com.drasatra.tpandroid.utilities.hilt.annotation.MainNavigationActivityClassName
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.view.setUpEdgeToEdgeBottomOnly
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class PostMatchPayWallFragment : Hilt_PostMatchPayWallFragment() {
    private var _binding: FragmentPostMatchBinding? = null
    /**
     * Throws IllegalArgumentException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)
    private val viewModel: PostMatchPayWallViewModel by viewModels()

    @Inject
    @MainNavigationActivityClassName
    lateinit var mainNavigationActivityClassName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the view model to the base class during onCreate, before any view exists.
        setBaseViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPostMatchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is notified before the observers below start; their collection only
        // begins once the fragment reaches RESUMED.
        viewModel.onViewCreated()
        setUpEdgeToEdgeBottomOnly(binding.protectionLayout, binding.scrollView)
        hideToolbar()
        setUpObservers()
        setUpClickListeners()
        setupClickableText()
    }

    private fun setUpClickListeners() {
        binding.apply {
            // Free Plan link/text
            continueFreePlanText.setOnClickListener { viewModel.onFreePlanClicked() }

            // Start Trial button (visible for Ultimate and Enhanced plans)
            startTrialBtn.setOnClickListener { viewModel.onStartTrialClicked() }

            // Learn More button (visible for Essentials plan)
            learnMoreBtn.setOnClickListener { viewModel.onLearnMoreClicked() }

            // Plan selections
            ultimatePlan.ultimateCardview.setOnClickListener { viewModel.onUltimatePlanClicked() }
            enhancedPlan.enhancedCardview.setOnClickListener { viewModel.onEnhancedPlanClicked() }
            essentialsPlan.essentialsCardview.setOnClickListener { viewModel.onEssentialsPlanClicked() }
        }
    }

    private fun setUpObservers() {
        lifecycleScope.launch {
            // Collection is cancelled when the fragment drops below RESUMED and restarted on the
            // next resume, so binding is only touched while the view is on screen.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.purchasePlanEvents?.collect {
                        // The purchase step needs an Activity, so each emitted event goes back to
                        // the view model together with the host activity.
                        viewModel.onPurchaseEventClickWithActivity(requireActivity(), it)
                    }
                }
                launch {
                    // The flows are nullable; if one is null, its child coroutine ends at once and
                    // nothing is collected for it.
                    viewModel.postMatchUiState?.collect { state ->
                        when (state) {
                            is PostMatchUiState.Hidden ->
                                binding.protectionLayout.visibility = View.GONE
                            is PostMatchUiState.Visible ->
                                binding.protectionLayout.visibility = View.VISIBLE
                        }
                    }
                }
                launch {
                    // Each destination maps to one intent launch; NavigateToPayments opens the
                    // pricing page in a browser, not an in-app screen.
                    viewModel.payWallIntents?.collect { postMatchDestinationType ->
                        when (postMatchDestinationType) {
                            is PostMatchDestinationType.NavigateToMain -> navigateToMainNavigationActivity()
                            is PostMatchDestinationType.NavigateToPayments -> navigateToPricing()
                            is PostMatchDestinationType.NavigateToHelpCenter -> navigateToHelpCenter()
                        }
                    }
                }
                launch {
                    viewModel.postMatchPlanSelectedState?.collect {
                        // Each emission repaints the whole selection, so repeating the same state
                        // gives the same result.
                        updateSelectedPlan(it)
                    }
                }
            }
        }
    }

    /**
     * Updates the UI based on the selected plan.
     * This function handles changing the radio buttons and button visibility based on selection. 
     */
    @VisibleForTesting
    fun updateSelectedPlan(selectedState: PostMatchPlanSelectedState) {
        // For example, EssentialsSelected sets the essentials icon, blanks the other two, and
        // passes isLearnMoreVisible = true, which leaves Start Trial INVISIBLE through its
        // default.
        when (selectedState) {
            is PostMatchPlanSelectedState.UltimateSelected -> {
                updateRadioButtons(
                    binding.ultimatePlan.ultimateRadioButton,
                    R.drawable.ultimate_radio_button,
                )
                updateButtonVisibility(isStartTrialVisible = true)
            }

            is PostMatchPlanSelectedState.EnhancedSelected -> {
                updateRadioButtons(
                    binding.enhancedPlan.enhancedRadioButton,
                    R.drawable.enhanced_radio_button,
                )
                updateButtonVisibility(isStartTrialVisible = true)
            }

            is PostMatchPlanSelectedState.EssentialsSelected -> {
                updateRadioButtons(
                    binding.essentialsPlan.essentialsRadioButton,
                    R.drawable.essentials_radio_button,
                )
                updateButtonVisibility(isLearnMoreVisible = true)
            }
        }
    }

    /**
     * All three icons are blanked first, so at most one selected icon shows even after a switch
     * such as Ultimate to Enhanced; selectedButton should be one of those three views.
     */
    private fun updateRadioButtons(selectedButton: ImageView, selectedDrawable: Int) {
        with(binding) {
            // Reset all radio buttons to blank
            val blankDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.blank_radio_button)
            // One Drawable instance is shared by all three image views.
            ultimatePlan.ultimateRadioButton.setImageDrawable(blankDrawable)
            enhancedPlan.enhancedRadioButton.setImageDrawable(blankDrawable)
            essentialsPlan.essentialsRadioButton.setImageDrawable(blankDrawable)

            // Set the selected radio button
            selectedButton.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    selectedDrawable,
                ),
            )
        }
    }

    /**
     * Both flags default to false, so a caller that names only one flag hides the other button.
     */
    private fun updateButtonVisibility(
        isStartTrialVisible: Boolean = false,
        isLearnMoreVisible: Boolean = false,
    ) {
        // Hidden buttons keep their space in the layout.
        binding.apply {
            startTrialBtn.visibility = if (isStartTrialVisible) View.VISIBLE else View.INVISIBLE
            learnMoreBtn.visibility = if (isLearnMoreVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    @VisibleForTesting
    fun navigateToMainNavigationActivity() {
        val intent =
            Intent().apply {
                // An explicit component in this app's own package, so only that activity can
                // receive it.
                setClassName(requireContext().packageName, mainNavigationActivityClassName)
            }
        launchIntentSafely(intent)
    }

    @VisibleForTesting
    fun navigateToHelpCenter() {
        val intent =
            Intent(
                Intent.ACTION_VIEW,
                HELP_CENTER_URL.toUri(),
            )
        launchIntentSafely(intent)
    }

    @VisibleForTesting
    fun navigateToPricing() {
        val intent =
            Intent(
                Intent.ACTION_VIEW,
                PRICING_URL.toUri(),
            )
        launchIntentSafely(intent)
    }

    private fun launchIntentSafely(intent: Intent) {
        // When no activity resolves the intent, startActivity is skipped, which avoids
        // ActivityNotFoundException; the attempt is only logged.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        } else {
            Logger.w { "No activity found to handle intent: $intent" }
        }
    }

    private fun setupClickableText() {
        with(binding) {
            // The clickable label is passed separately from the full sentence, and
            // ClickableSpanFactory receives both.
            val fullText = getString(R.string.see_full_pricing_plan)
            val textWithClickableSpanState =
                TextWithClickableSpanState(
                    text = fullText,
                    spanColorAttr = com.drasatra.tpandroid.core.ui.R.attr.bottomNavActiveColor,
                    isUnderlined = false,
                    getString(R.string.see_full_pricing_plan_label_clickable_section),
                )

            val spannableString =
                ClickableSpanFactory.create(requireContext(), textWithClickableSpanState) {
                    // The click only informs the view model; a browser opens only if it later
                    // emits NavigateToPayments through payWallIntents.
                    viewModel.onPricingPlanClicked()
                }

            pricingDisclaimer.apply {
                text = spannableString
                // Without LinkMovementMethod the TextView does not route touches to the clickable
                // span, so the link would do nothing.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment no longer holds the destroyed view hierarchy; later
        // reads of binding throw.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Opened with ACTION_VIEW by navigateToPricing.
         */
        private const val PRICING_URL = "https://www.vendor.example/pricing"

        /**
         * Opened with ACTION_VIEW by navigateToHelpCenter.
         */
        private const val HELP_CENTER_URL =
            "https://support.vendor.example/hc/en-us/articles/32745147514263-Pricing-and-Plans"
    }
}
