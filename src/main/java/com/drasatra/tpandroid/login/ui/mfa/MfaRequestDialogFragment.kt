/*
 * Shows a dialog where the user types a verification code and hands that code back to the fragment
 * that opened it. The view model supplies the prompt text; when the code input reports it is
 * complete, the view model stores the code and posts a dismiss state. The dialog dismisses itself
 * on that state, and on detach it publishes the stored code as a fragment result.
 */
package com.drasatra.tpandroid.login.ui.mfa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.login.databinding.FragmentMfaRequestDialogBinding
import com.drasatra.tpandroid.login.utils.LoginBundleHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseDialogFragment::class)
class MfaRequestDialogFragment : Hilt_MfaRequestDialogFragment(), UiStateListener<MfaRequestUiState> {
  private lateinit var viewModel: MfaRequestViewModel
  private lateinit var binding: FragmentMfaRequestDialogBinding

  @Inject
  lateinit var bundleHelper: LoginBundleHelper

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentMfaRequestDialogBinding.inflate(inflater, container, false)
    viewModel = ViewModelProvider(this)[MfaRequestViewModel::class.java]
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    baseViewModel = viewModel

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupObservers()
    // Runs after the complete listener is attached, and loads the prompt text into mfaText.
    viewModel.onViewCreated()
  }

  private fun setupObservers() {
    // The listener fires with a completeness flag, and the view model ignores calls where the flag
    // is false.
    binding.verifyCodeEditText.setCompleteListener { complete ->
      viewModel.onCodeComplete(complete, binding.verifyCodeEditText.text)
    }
  }

  override fun uiStateUpdated(uiState: MfaRequestUiState) {
    when (uiState) {
      is DismissMfaRequestDialog -> dismiss()
    }
  }

  /**
   * This runs on any detach, so closing the dialog before a code is complete sends a null code. It
   * needs viewModel to have been set in onCreateView.
   */
  override fun onDetach() {
    super.onDetach()
    setFragmentResult(
      requestKey = bundleHelper.getMfaRequestKey(),
      result = bundleHelper.buildMfaResultBundle(viewModel.completedCode.value)
    )
  }
}
