/*
 * Shows a bottom sheet of actions for one tab received through navigation arguments, and reports
 * the picked action together with that tab as a fragment result. A click builds the result and
 * dismisses the sheet. onDetach then publishes it, or publishes null if no action was picked.
 */
package com.drasatra.tpandroid.infolibrary.ui.itemoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.infolibrary.databinding.FragmentTabItemOptionsBinding
import com.drasatra.tpandroid.infolibrary.utils.InfoLibraryBundleHelper
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class TabItemOptionsFragment : Hilt_TabItemOptionsFragment() {

    private lateinit var binding: FragmentTabItemOptionsBinding
    private val _args: TabItemOptionsFragmentArgs by navArgs()
    /**
     * Lazy, so the tab is read from the fragment's arguments only on first use, which here is a
     * click on an attached fragment.
     */
    private val args: TabOptionArgs by lazy { _args.args }

    private var result: TabOptionResult? = null

    @Inject
    lateinit var bundleHelper: InfoLibraryBundleHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTabItemOptionsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        setupClickListeners()
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Runs on every detach, so closing without a click still sends a result, and listeners on
        // tabOptionRequestKey must accept null.
        setFragmentResult(bundleHelper.tabOptionRequestKey, bundleOf(bundleHelper.tabOptionRequestResultKey to result))
    }

    private fun setupClickListeners() {
        binding.editLayout.setOnClickListener { closeDialog(TabItemOptions.EditTabName) }
        binding.deleteLayout.setOnClickListener { closeDialog(TabItemOptions.DeleteTab) }
    }

    private fun closeDialog(itemOption: TabItemOptions) {
        // The tab goes into the result so the receiver knows which tab to edit or delete.
        result = TabOptionResult(args.tabInfo, itemOption)
        dismiss()
    }

}
