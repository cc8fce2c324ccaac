/*
 * Runs the email step of signup. It binds a VerifyEmailViewModel to the layout and maps the view
 * model's two error streams onto the email field. Raw error text arrives through emailError, while
 * emailErrorResId carries a string resource that is resolved here with getString. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.drasatra.tpandroid.login.ui.verifysignup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.databinding.FragmentVerifyEmailBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class VerifyEmailFragment : Hilt_VerifyEmailFragment() {

    private var _binding: FragmentVerifyEmailBinding? = null
    /**
     * Reading this after onDestroyView throws IllegalStateException instead of handing back a
     * stale binding.
     */
    private val binding get() = checkNotNull(_binding)
    private lateinit var viewModel: VerifyEmailViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentVerifyEmailBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(VerifyEmailViewModel::class.java)
        binding.apply {
            setLifecycleOwner(viewLifecycleOwner)
            viewModel = this@VerifyEmailFragment.viewModel
        }
        setBaseViewModel(viewModel)
        with(binding) {
            header.apply {
                signupStepView.setCurrentStep(1)
                titleTextView.text = getString(R.string.create_an_account)
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupObservers() {
        // onResume runs on every return to the screen, so the old observers are cleared first;
        // otherwise each resume would add another pair. A newly attached observer also receives
        // the current value, so an earlier error is shown again.
        viewModel.emailError.removeObservers(viewLifecycleOwner)
        viewModel.emailErrorResId.removeObservers(viewLifecycleOwner)
        viewModel.emailError.observe(viewLifecycleOwner) {
            binding.emailLayout.error = it
        }
        viewModel.emailErrorResId.observe(viewLifecycleOwner) {
            binding.emailLayout.error = getString(it)
        }
    }
}
