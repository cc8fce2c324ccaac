/*
 * Screen asking the user to supply a phone number. Its layout receives a
 * PhoneVerificationViewModel through data binding, and back presses are sent to that view model,
 * which deeplinks Home.
 */
package com.drasatra.tpandroid.accountablepayments.ui.phonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.drasatra.tpandroid.accountablepayments.databinding.FragmentPhoneNumberRequiredBinding
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler

import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class PhoneNumberRequiredFragment : Hilt_PhoneNumberRequiredFragment(), BackPressHandler {
    private lateinit var viewModel: PhoneVerificationViewModel
    private lateinit var binding: FragmentPhoneNumberRequiredBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhoneNumberRequiredBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[PhoneVerificationViewModel::class.java]
        // Lets bound LiveData values update the layout only while the fragment's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setBaseViewModel(viewModel)
        return binding.root
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }
}
