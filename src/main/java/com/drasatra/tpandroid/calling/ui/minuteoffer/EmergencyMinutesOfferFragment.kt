/*
 * Shows an offer to buy emergency minutes as a dismissable sheet whose views follow the view
 * model's state. onViewCreated hands the navigation argument's product to the view model, then
 * starts collectors that render Ready states, open help-center intents, show a purchase-complete
 * dialog and dismiss the sheet. Button taps go back to the view model. Whatever closes the sheet,
 * a fragment result is posted to the activity's fragment manager under the helper's request key.
 * The binding and the dialog reference exist only between onCreateView and onDestroyView.
 */
package com.drasatra.tpandroid.calling.ui.minuteoffer

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.calling.R
import com.drasatra.tpandroid.calling.databinding.FragmentEmergencyMinutesOfferBinding
import com.drasatra.tpandroid.calling.ui.minuteoffer.model.EmergencyMinutesOfferUiState
import com.drasatra.tpandroid.calling.utils.CallingBundleHelper
import com.drasatra.tpandroid.core.ui.span.ClickableSpanFactory
import com.drasatra.tpandroid.core.ui.span.TextWithClickableSpanState
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.view.setUpBottomSheetEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.drasatra.tpandroid.core.ui.R as CoreR
import com.drasatra.tpandroid.settings.R as SettingsR

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class EmergencyMinutesOfferFragment : Hilt_EmergencyMinutesOfferFragment() {
    /**
     * Reads the backing field rather than the throwing accessor, so this returns null once the
     * view is gone.
     */
    override fun getSnackbarAnchor(): View? = _binding?.root

    private var _binding: FragmentEmergencyMinutesOfferBinding? = null
    /**
     * Throws when used before onCreateView or after onDestroyView has cleared the binding.
     */
    private val binding get() = requireNotNull(_binding)

    @Inject
    lateinit var bundleHelper: CallingBundleHelper

    internal val viewModel by viewModels<EmergencyMinutesOfferViewModel>()

    private val args: EmergencyMinutesOfferFragmentArgs by navArgs()

    /**
     * Kept so onDestroyView can dismiss the dialog and drop the reference along with the binding.
     */
    private var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate and cleared in onDestroy, so the base class sees this view model for the
        // fragment's whole lifetime.
        baseViewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmergencyMinutesOfferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpBottomSheetEdgeToEdge(
            protectionLayout = binding.protectionLayout,
            scrollingView = binding.scrollView
        )

        // The product from the navigation arguments reaches the view model before any collector
        // starts.
        viewModel.onViewCreated(args.emergencyMinuteProduct)
        setUpCollectors()
        setUpClickListeners()
    }

    private fun setUpCollectors() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops whenever the fragment leaves RESUMED and restarts on resume,
            // relaunching each child coroutine. A stream the view model leaves null is skipped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.dismissEvent?.let { event ->
                    launch { event.collect { dismiss() } }
                }

                viewModel.helpCenterEvent?.let { event ->
                    launch { event.collect { intent -> startActivity(intent) } }
                }

                viewModel.uiState?.let { uiState ->
                    launch { uiState.collect { state -> updateViews(state) } }
                }

                viewModel.successfulTransaction?.let { event ->
                    launch { event.collect { showSuccessDialog() } }
                }
            }
        }
    }

    internal fun updateViews(uiState: EmergencyMinutesOfferUiState) {
        // Any state other than Ready leaves the views as they were.
        if (uiState is EmergencyMinutesOfferUiState.Ready) {
            binding.apply {
                headingText.text = uiState.headingText
                subheadingText.text = uiState.subheadingText

                addMinutesButton.text = uiState.addMinutesButtonText
                addMinutesButton.isEnabled = uiState.addMinutesButtonEnabled

                setupHelpCenterClickableSpan(uiState.helpCenterFooter)
            }
        }
    }

    private fun setupHelpCenterClickableSpan(fullText: String) {
        // Only the part of fullText that matches this resource string is highlighted and made
        // clickable. The link movement method is what lets taps reach the span, and a tap calls
        // onHelpCenterClicked.
        val helpCenterText = getString(R.string.emergency_minutes_offer_help_center)
        binding.helpCenterFooter.movementMethod = LinkMovementMethodCompat.getInstance()
        binding.helpCenterFooter.text = ClickableSpanFactory.create(
            context = requireContext(),
            state = TextWithClickableSpanState(
                text = fullText,
                spanColorAttr = CoreR.attr.bottomNavActiveColor,
                isUnderlined = false,
                helpCenterText
            )
        ) { viewModel.onHelpCenterClicked() }
    }

    internal fun showSuccessDialog() {
        val helper = DialogHelper()
        // Closing the success dialog also dismisses this sheet. The observer is bound to the view
        // lifecycle, so it stops once the view is destroyed.
        helper.onDialogDismissed.observe(viewLifecycleOwner) {
            dismiss()
        }

        alertDialog = helper.showDialog(
            context = requireContext(),
            titleResId = SettingsR.string.minutes_purchase_complete_title,
            messageResId = SettingsR.string.minutes_purchase_complete,
            positiveButtonResId = SettingsR.string.ok
        )
    }

    private fun setUpClickListeners() {
        binding.apply {
            addMinutesButton.setOnClickListener {
                // The host activity is passed to the view model, not just a context.
                viewModel.onAddMinutesClicked(requireActivity())
            }

            noThanksButton.setOnClickListener {
                viewModel.onNoThanksClicked()
            }
        }
    }

    override fun onDestroyView() {
        // Both references are cleared before super, so nothing keeps the destroyed view or its
        // dialog alive.
        alertDialog?.dismiss()
        alertDialog = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        baseViewModel = null
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, so a listener on the activity's fragment manager always gets a
        // result for this request key.
        requireActivity().supportFragmentManager.setFragmentResult(
            bundleHelper.emergencyMinutesRequestKey,
            bundleHelper.buildEmergencyMinutesResultBundle()
        )
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * A fixed string tag for this fragment.
         */
        const val TAG = "EmergencyMinutesOfferFragment"
    }
}
