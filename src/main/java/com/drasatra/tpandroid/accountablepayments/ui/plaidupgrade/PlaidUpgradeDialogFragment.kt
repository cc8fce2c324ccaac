/*
 * Dialog asking whether to continue an upgrade now or later, reporting the choice as a fragment
 * result under plaidUpgradeRequestKey. A button click records the choice and dismisses the dialog,
 * and the result is sent when the fragment detaches.
 */
package com.drasatra.tpandroid.accountablepayments.ui.plaidupgrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResult

import com.drasatra.tpandroid.accountablepayments.databinding.FragmentPlaidUpgradeDialogBinding
import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper

import com.drasatra.tpandroid.utilities.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseDialogFragment::class)
class PlaidUpgradeDialogFragment : Hilt_PlaidUpgradeDialogFragment() {
    @Inject
    lateinit var bundleHelper: PaymentsBundleHelper
    private lateinit var binding: FragmentPlaidUpgradeDialogBinding
    /**
     * Stays false unless the continue button is tapped, so any other dismissal reports false.
     */
    private var continueUpgrade = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlaidUpgradeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        binding.continueButton.setOnClickListener { continueUpgrade(true) }
        binding.doThisLater.setOnClickListener { continueUpgrade(false) }
    }

    private fun continueUpgrade(upgrade: Boolean) {
        continueUpgrade = upgrade
        // dialog is null when the fragment is not showing as a dialog, in which case nothing is
        // dismissed.
        dialog?.dismiss()
    }

    override fun onDetach() {
        super.onDetach()

        // Sent from onDetach, so the result carries whatever choice was recorded before dismissal.
        setFragmentResult(
            bundleHelper.plaidUpgradeRequestKey,
            bundleHelper.buildPlaidUpgradeResultBundle(continueUpgrade)
        )
    }
}
