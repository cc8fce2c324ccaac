/*
 * Runs the code-entry step of signup. It binds a VerifySignupViewModel, sets up a header with a
 * back button that asks the view model to navigate up, and submits the code once the input reports
 * it is complete. The binding is cleared in onDestroyView, and the listeners reach it only through
 * the checked getter.
 */
package com.drasatra.tpandroid.login.ui.verifysignup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.databinding.FragmentVerifySignupBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class VerifySignupFragment : Hilt_VerifySignupFragment() {

    private var _binding: FragmentVerifySignupBinding? = null
    private val binding get() = checkNotNull(_binding)
    private lateinit var viewModel: VerifySignupViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentVerifySignupBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(VerifySignupViewModel::class.java)
        binding.apply {
            setLifecycleOwner(viewLifecycleOwner)
            viewModel = this@VerifySignupFragment.viewModel
        }
        setBaseViewModel(viewModel)
        setupHeader()

        // False values are ignored, so verifyEmail receives the field's text only once the field
        // reports it complete.
        binding.verifyCodeEditText.setCompleteListener { isComplete ->
            if (isComplete) viewModel.verifyEmail(binding.verifyCodeEditText.text)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupHeader() {
        binding.header.apply {
            titleTextView.text = getString(R.string.create_an_account)
            signupStepView.setCurrentStep(1)
            backButton.apply {
                visibility = View.VISIBLE
                setOnClickListener { viewModel.navigateUp() }
            }
        }
    }
}
