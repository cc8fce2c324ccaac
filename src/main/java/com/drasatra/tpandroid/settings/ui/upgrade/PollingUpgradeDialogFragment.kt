/*
 * Shows a dialog that runs a subscription poll once, closes itself when the poll completes, and
 * passes the outcome to listeners on the helper's request key. Polling starts on the first
 * onResume, and the result is sent in onDetach, so listeners get whatever the view model holds at
 * that moment.
 */
package com.drasatra.tpandroid.settings.ui.upgrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider

import com.drasatra.tpandroid.settings.databinding.FragmentSubscriptionUpgradeDialogBinding
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper

import com.drasatra.tpandroid.utilities.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseDialogFragment::class)
class PollingUpgradeDialogFragment : Hilt_PollingUpgradeDialogFragment() {

    private lateinit var viewModel: PollingUpgradeViewModel
    @Inject
    lateinit var bundleHelper: SettingsBundleHelper
    private lateinit var binding: FragmentSubscriptionUpgradeDialogBinding
    private var pollingStarted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscriptionUpgradeDialogBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so onResume and onDetach both work with the same instance.
        viewModel = ViewModelProvider(this)[PollingUpgradeViewModel::class.java]
        return binding.apply {
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onResume() {
        super.onResume()
        // Without this guard, each resume would add another observer and start another poll chain.
        if (pollingStarted) return
        pollingStarted = true
        viewModel.onPollingComplete.observe(viewLifecycleOwner) {
            dismiss()
        }

        viewModel.pollForSubscriptionUpdate()
    }

    override fun onDetach() {
        super.onDetach()
        val requestKey = bundleHelper.pollingUpgradeRequestKey
        val bundleKey = bundleHelper.pollingUpgradeRequestResultKey
        // The result is null if the dialog is detached before polling finishes.
        setFragmentResult(
            requestKey,
            bundleOf(bundleKey to viewModel.result)
        )
    }
}
