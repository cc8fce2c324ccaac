/*
 * Shows fee information in a data-bound dialog backed by FeeInfoDialogViewModel and reports back
 * to the caller through the fragment result API. The view model is handed to the binding when the
 * view is created and released when the view is destroyed. A manage-plan event from the view model
 * dismisses the dialog. When the fragment detaches, it reads the view model's
 * shouldGoToPlanDetails flag and publishes a result bundle under the helper's fee info request
 * key, so the caller learns whether to open plan details.
 */
package com.drasatra.tpandroid.accountablepayments.ui.feeinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import com.drasatra.tpandroid.accountablepayments.databinding.FragmentFeeInfoDialogBinding
import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper
import com.drasatra.tpandroid.utilities.view.setUpBottomSheetEdgeToEdge

import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class FeeInfoDialogFragment : Hilt_FeeInfoDialogFragment() {

    private val viewModel: FeeInfoDialogViewModel by viewModels()

    @Inject
    lateinit var bundleHelper: PaymentsBundleHelper

    private var _binding: FragmentFeeInfoDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is set only
     * between those two calls.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseViewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFeeInfoDialogBinding.inflate(
            inflater,
            container,
            false
        )
        binding.apply {
            this.viewModel = this@FeeInfoDialogFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up bottom sheet edge-to-edge behavior
        setUpBottomSheetEdgeToEdge(binding.protectionLayout, binding.scrollView)

        setUpObservers()
    }

    /**
     * Set up all observers for this view
     */
    private fun setUpObservers() {
        viewModel.managePlanEvents.observe(viewLifecycleOwner) { event ->
            if (event?.checkThenMarkHandled() == false) {
                event.peekValue()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        binding.apply {
            lifecycleOwner = null
            this.viewModel = null
        }
        // Clearing the binding keeps the view hierarchy from being held past the view's lifecycle.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        baseViewModel = null
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // A null flag and a false flag both produce the false result.
        val result = if (viewModel.shouldGoToPlanDetails.value == true) {
            bundleHelper.buildFeeInfoResultBundle(true)
        } else {
            bundleHelper.buildFeeInfoResultBundle(false)
        }
        
        setFragmentResult(bundleHelper.feeInfoRequestKey, result)
    }
}
