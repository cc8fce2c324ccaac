/*
 * Shows a bottom sheet that reports whether the user chose to add a bank account. The main button
 * only asks the view model, and the sheet records true and dismisses only when the view model's
 * add-bank event emits. The secondary button dismisses with the flag still false. The flag reaches
 * the caller as a fragment result posted in onDetach, so every way of closing the sheet still
 * delivers a result.
 */
package com.drasatra.tpandroid.messaging.ui.suggestedpayments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drasatra.tpandroid.messaging.databinding.FragmentBankAccountRequiredBinding
import com.drasatra.tpandroid.messaging.ui.utils.MessagingBundleHelper
import com.drasatra.tpandroid.utilities.view.setUpBottomSheetEdgeToEdge
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Bottom sheet asking the user to add a bank account.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
internal class BankAccountRequiredFragment : Hilt_BankAccountRequiredFragment() {

    private var _binding: FragmentBankAccountRequiredBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = requireNotNull(_binding)
    /**
     * Stays false unless the add-bank event fires, and it is the value onDetach reports.
     */
    private var addBankAccount: Boolean = false
    private val viewModel: BankAccountRequiredViewModel by viewModels()

    @Inject
    lateinit var messagingBundleHelper: MessagingBundleHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseViewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBankAccountRequiredBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBottomSheetEdgeToEdge(binding.protectionLayout, binding.scrollView)

        setUpCollectors()
        setUpListeners()
    }

    private fun setUpCollectors() = lifecycleScope.launch {
        // Collection runs only while the fragment is resumed and restarts on each resume.
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // If the view model exposes no event, nothing is collected and the flag can never
            // become true.
            viewModel.addBankEvent?.let { addBankEvent ->
                launch {
                    addBankEvent.collect {
                        addBankAccount = true
                        dismiss()
                    }
                }
            }
        }
    }

    private fun setUpListeners() {
        binding.button.setOnClickListener {
            viewModel.onAddBankAccountClick()
        }

        binding.secondaryButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Access to binding after this point throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        baseViewModel = null
        super.onDestroy()
    }

    override fun onDetach() {
        // Sending the result here rather than from a click handler covers swipe-away and
        // back-press dismissals too.
        setFragmentResult(
            messagingBundleHelper.bankAccountRequiredRequestKey,
            messagingBundleHelper.buildBankAccountRequiredResultBundle(addBankAccount)
        )
        super.onDetach()
    }
}
