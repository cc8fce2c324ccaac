/*
 * Shows a subscription price-change notice in a dialog that the user cannot cancel, and sends
 * their choice to PriceChangeViewModel. Once the view exists, the price-change event from the
 * navigation arguments is passed to the view model. Its flows are then collected while the
 * fragment is resumed. State fills the texts and picks the button handlers by scenario. Intent,
 * deep-link and dismiss events open screens and close the dialog. Every dismissal outside a
 * configuration change posts a fragment
 * result to the activity's fragment manager, and the view binding exists only between onCreateView
 * and onDestroyView.
 */
package com.drasatra.tpandroid.settings.ui.pricechange

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drasatra.tpandroid.core.purchases.models.PriceChangeScenario
import com.drasatra.tpandroid.core.ui.span.ClickableSpanFactory
import com.drasatra.tpandroid.core.ui.span.TextWithClickableSpanState
import com.drasatra.tpandroid.settings.databinding.FragmentPriceChangeDialogBinding
import com.drasatra.tpandroid.settings.ui.pricechange.model.PriceChangeUiState
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.utilities.navigation.NavDeeplink
import com.drasatra.tpandroid.utilities.view.setUpBottomSheetEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
internal class PriceChangeDialogFragment : Hilt_PriceChangeDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not keep a destroyed
     * view hierarchy; read it through binding.
     */
    private var _binding: FragmentPriceChangeDialogBinding? = null

    @Inject lateinit var bundleHelper: SettingsBundleHelper

    val viewModel: PriceChangeViewModel by viewModels()

    val args: PriceChangeDialogFragmentArgs by navArgs()

    /**
     * Throws IllegalArgumentException if read before onCreateView or after onDestroyView, so any
     * late callback that touches views fails loudly.
     */
    val binding get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks dismissal by back press, so the dialog closes only through the view model's
        // dismiss-type events.
        isCancelable = false
        // Paired with setBaseViewModel(null) in onDestroy, so the registration lasts for the
        // fragment's whole lifetime.
        setBaseViewModel(viewModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // For a bottom sheet, outside touches, hiding and dragging are also turned off, since any
        // of these could otherwise close the sheet.
        if (dialog is BottomSheetDialog) {
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.behavior.isHideable = false
            dialog.behavior.isDraggable = false
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPriceChangeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            setUpBottomSheetEdgeToEdge(protectionLayout, scrollView)
        }

        // Runs on every view creation, so after a configuration change the view model receives the
        // same argument event again.
        viewModel.onViewCreated(args.priceChangeEvent)

        setUpCollectors()
    }

    private fun setUpCollectors(): Job = lifecycleScope.launch {
        // Each child collector is cancelled when the fragment drops below RESUMED and relaunched
        // on the next resume; a null flow leaves its collector with nothing to do.
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.run {
                launch {
                    // Null states are skipped, so the views keep whatever the last non-null state
                    // set.
                    uiState?.collect { priceChangeUiState ->
                        priceChangeUiState?.let { updateUi(it) }
                    }
                }

                launch { intentEvent?.collect { startActivity(it) } }

                launch {
                    intentAndDismissEvent?.collect { startActivityAndDismiss(it) }
                }

                launch {
                    deepLinkAndDismissEvent?.collect { deepLinkAndDismiss(it) }
                }

                launch {
                    dismissEvent?.collect { dismissDialog() }
                }
            }
        }
    }

    private fun updateUi(priceChangeUiState: PriceChangeUiState) {
        binding.run {
            planName.text = priceChangeUiState.planName
            priceChangeHeader.text = priceChangeUiState.title
            priceChangeDescription.text = priceChangeUiState.description
            priceChangeAction.text = priceChangeUiState.actionDescription
            priceChangeJustification.text = priceChangeUiState.justification
            primaryButton.text = priceChangeUiState.primaryButton
            secondaryButton.text = priceChangeUiState.secondaryButton

            updateFooter(priceChangeUiState.footer)

            // Listeners are replaced on every state, so the buttons always act for the latest
            // scenario.
            updateClickActions(priceChangeUiState.priceChangeScenario)
        }
    }

    private fun updateFooter(footerData: TextWithClickableSpanState) {
        binding.footer.run {
            // Without a link movement method, taps on the footer's clickable span would not reach
            // its callback.
            movementMethod = LinkMovementMethodCompat.getInstance()
            text = ClickableSpanFactory.create(
                context = requireContext(),
                state = footerData,
                onClick = { viewModel.onManageSubscriptionsClick() }
            )
        }
    }

    private fun updateClickActions(priceChangeScenario: PriceChangeScenario) {
        // An exhaustive when over the enum, so adding a scenario forces a new branch here.
        when (priceChangeScenario) {
            PriceChangeScenario.OPT_IN -> setUpOptInClickActions()
            PriceChangeScenario.OPT_OUT -> setUpOptOutClickActions()
        }
    }

    private fun setUpOptInClickActions() {
        binding.run {
            primaryButton.setOnClickListener { viewModel.onConfirmRenewalClick() }
            secondaryButton.setOnClickListener { viewModel.onRemindMeLaterClick() }
        }
    }

    private fun setUpOptOutClickActions() {
        binding.run {
            primaryButton.setOnClickListener { viewModel.onOkayClick() }
            secondaryButton.setOnClickListener { viewModel.onManagePlanClick() }
        }
    }

    private fun startActivityAndDismiss(intent: Intent) {
        // The activity is started before the dismiss, so the new screen is already requested when
        // onDismiss posts its result.
        startActivity(intent)
        dismissDialog()
    }

    private fun deepLinkAndDismiss(deepLink: NavDeeplink) {
        initiateDeeplink(deepLink)
        dismissDialog()
    }

    override fun onDestroyView() {
        // Cleared before super so nothing reaches the old views once teardown begins.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        setBaseViewModel(null)
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal path; unless the activity is changing configuration, a listener
        // on the activity's fragment manager registered under priceChangeRequestKey learns the
        // dialog has closed.
        if (!requireActivity().isChangingConfigurations) {
            requireActivity().supportFragmentManager.setFragmentResult(
                bundleHelper.priceChangeRequestKey,
                bundleHelper.buildPriceChangeResultBundle()
            )
        }
        super.onDismiss(dialog)
    }

    private fun dismissDialog() {
        dismiss()
    }

    private fun initiateDeeplink(deepLink: NavDeeplink) {
        // Nothing happens unless the host implements the deeplink listener.
        deeplinkSelectedListener?.onDeeplinkSelected(deepLink)
    }

    companion object {
        internal const val TAG = "PriceChangeDialogFragment"
    }
}
