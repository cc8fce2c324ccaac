/*
 * Runs the reset-code entry screen. It inflates the data-bound layout and gets a fragment-scoped
 * VerifyResetCodeViewModel, then hands that view model to both the layout and the base fragment.
 * It seeds the view model with the phone number from the navigation arguments. After that, the
 * code field's completion state feeds the view model's submitEnabled LiveData, which the layout
 * can observe.
 */
package com.drasatra.tpandroid.login.ui.verifyresetcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.databinding.FragmentVerifyResetCodeBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class VerifyResetCodeFragment : Hilt_VerifyResetCodeFragment() {

    private val args: VerifyResetCodeFragmentArgs by navArgs()
    private lateinit var binding: FragmentVerifyResetCodeBinding
    private lateinit var viewModel: VerifyResetCodeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = FragmentVerifyResetCodeBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(VerifyResetCodeViewModel::class.java)
        binding.apply {
            // Without a lifecycle owner, LiveData expressions in the layout would never update the
            // views. viewLifecycleOwner ties those updates to the view's lifetime rather than the
            // fragment's.
            setLifecycleOwner(viewLifecycleOwner)
            viewModel = this@VerifyResetCodeFragment.viewModel
        }
        setBaseViewModel(viewModel)
        viewModel.setPhoneNumber(args.phoneNumber)
        setupUi()
        return binding.root
    }

    private fun setupUi() {
        with(binding) {
            header.apply {
                signupStepView.visibility = View.GONE
                titleTextView.text = getString(R.string.forgot_password)
            }
            verifyCodeEditText.setCompleteListener { this@VerifyResetCodeFragment.viewModel.submitEnabled(it) }
        }
    }
}
