/*
 * Shows the screen confirming that password reset instructions were sent. It binds the layout to a
 * view model whose back-to-sign-in handler navigates to login.
 */
package com.drasatra.tpandroid.login.ui.resetwithemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.databinding.FragmentResetInstructionsSentBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ResetInstructionsSentFragment : Hilt_ResetInstructionsSentFragment() {
  private lateinit var viewModel: ResetInstructionsSentViewModel
  private lateinit var binding: FragmentResetInstructionsSentBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentResetInstructionsSentBinding.inflate(inflater, container, false)
    // The view model is scoped to this fragment, so it survives configuration changes while the
    // fragment exists.
    viewModel = ViewModelProvider(this)[ResetInstructionsSentViewModel::class.java]
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    baseViewModel = viewModel

    // The shared header layout is reused here, so the step indicator is hidden and the title is
    // replaced.
    binding.header.signupStepView.isVisible = false
    binding.header.titleTextView.text = getString(R.string.password_reset_instructions_sent)

    return binding.root
  }
}
