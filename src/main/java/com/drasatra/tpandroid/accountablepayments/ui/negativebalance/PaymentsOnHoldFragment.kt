/*
 * Hosts the payments-on-hold screen. onCreate obtains PaymentsOnHoldViewModel and assigns it to
 * baseViewModel, onCreateView inflates a data-binding layout bound to that ViewModel, and
 * onDestroyView clears the binding. Back presses are forwarded to the ViewModel, which deeplinks
 * home.
 */
package com.drasatra.tpandroid.accountablepayments.ui.negativebalance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.drasatra.tpandroid.accountablepayments.databinding.FragmentPaymentsOnHoldBinding
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler

import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class PaymentsOnHoldFragment : Hilt_PaymentsOnHoldFragment(), BackPressHandler {

    private var _binding: FragmentPaymentsOnHoldBinding? = null
    /**
     * This throws outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding get() = requireNotNull(_binding)
    private lateinit var viewModel: PaymentsOnHoldViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[PaymentsOnHoldViewModel::class.java]
        baseViewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentsOnHoldBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Using viewLifecycleOwner makes layout LiveData observation follow the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        // This always returns true, reporting the press as handled.
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These lines must run before _binding is set to null, because binding throws once it is
        // null.
        binding.viewModel = null
        binding.lifecycleOwner = null
        _binding = null
    }
}
