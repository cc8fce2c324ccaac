/*
 * A non-cancellable dialog that runs a polling view model for a purchase, shows its changing
 * caption, and closes itself once the view model emits a polling result. Callers build it through
 * newInstance, which packs the purchase mode and two baseline values into navigation arguments;
 * onViewCreated starts flow collection and then hands those arguments to the view model. On
 * detach, the last replayed polling state becomes a fragment result under the upgrade or minutes
 * request key, or a cancellation result if no state arrived and the fragment is being removed.
 */
package com.drasatra.tpandroid.settings.ui.upgrade

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.settings.databinding.FragmentSubscriptionUpgradeDialogBinding
import com.drasatra.tpandroid.settings.ui.upgrade.model.PollingDialogResult
import com.drasatra.tpandroid.settings.ui.upgrade.model.PollingPurchaseMode
import com.drasatra.tpandroid.settings.ui.upgrade.model.PollingState
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.utilities.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseDialogFragment::class)
class PollingDialogFragment : Hilt_PollingDialogFragment() {

    companion object {
        /**
         * Both baselines default to -1 and reach the view model unchanged through the arguments
         * bundle.
         */
        fun newInstance(
            mode: PollingPurchaseMode,
            baselineTierRanking: Int = -1,
            baselineMinutes: Int = -1
        ): PollingDialogFragment {
            val fragment = PollingDialogFragment()
            fragment.arguments = PollingDialogFragmentArgs(
                mode = mode,
                baselineTierRanking = baselineTierRanking,
                baselineMinutes = baselineMinutes
            ).toBundle()
            return fragment
        }
    }

    @Inject
    lateinit var bundleHelper: SettingsBundleHelper

    /**
     * navArgs reads the fragment's arguments, so an instance from newInstance sees the same values
     * as one created by navigation.
     */
    private val args: PollingDialogFragmentArgs by navArgs()
    private lateinit var binding: FragmentSubscriptionUpgradeDialogBinding
    private lateinit var viewModel: PollingDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks back-press dismissal, so the dialog closes only through dismiss() in collectFlows
        // or through removal.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Also ignores taps outside the dialog window.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscriptionUpgradeDialogBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so polling state outlives a view recreation while the dialog
        // stays.
        viewModel = ViewModelProvider(this)[PollingDialogViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectFlows()
        viewModel.onViewCreated(args.mode, args.baselineTierRanking, args.baselineMinutes)
    }

    private fun collectFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view stops and relaunched when it starts
            // again, so each flow is collected afresh after every restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A null id is skipped, leaving the previous caption text in place.
                    viewModel.dialogTextResId.collect { id ->
                        if (id != null) binding.upgradeCaption.setText(id)
                    }
                }
                launch {
                    // Any emitted state dismisses the dialog; the state itself is read later in
                    // onDetach from the replay cache.
                    viewModel.pollingResult.collect {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // An empty replay cache yields null, which leads to the cancellation branch.
        val result = viewModel.pollingResult.replayCache.firstOrNull()
        setFragmentResultFromPollingState(result)
    }

    private fun setFragmentResultFromPollingState(result: PollingState?) {
        when (result) {
            is PollingState.UpgradeResult -> {
                // The request key follows the state type, not args.mode; success is copied and
                // cancelled is false.
                setFragmentResult(
                    bundleHelper.pollingUpgradeRequestKey,
                    bundleHelper.buildPollingUpgradeResultBundle(
                        PollingDialogResult(result.success, cancelled = false)
                    )
                )
            }
            is PollingState.MinutesResult -> {
                setFragmentResult(
                    bundleHelper.pollingMinutesRequestKey,
                    bundleHelper.buildPollingMinutesResultBundle(
                        PollingDialogResult(result.success, cancelled = false)
                    )
                )
            }

            // No polling result yet: report a cancellation when the dialog is being removed
            null -> {
                // Only a real removal reports cancellation; a detach while the host is being
                // recreated sends nothing.
                if (isRemoving) {
                    // The mode picks which key receives the cancellation, with success false and
                    // cancelled true.
                    when (args.mode) {
                        PollingPurchaseMode.SUBSCRIPTION -> {
                            setFragmentResult(
                                bundleHelper.pollingUpgradeRequestKey,
                                bundleHelper.buildPollingUpgradeResultBundle(
                                    PollingDialogResult(success = false, cancelled = true)
                                )
                            )
                        }
                        PollingPurchaseMode.CALLING_MINUTES -> {
                            setFragmentResult(
                                bundleHelper.pollingMinutesRequestKey,
                                bundleHelper.buildPollingMinutesResultBundle(
                                    PollingDialogResult(success = false, cancelled = true)
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
