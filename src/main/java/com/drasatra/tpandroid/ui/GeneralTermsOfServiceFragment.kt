/*
 * Shows the general terms of service in a dialog that back press and outside touches cannot
 * dismiss. The view inflates a data-bound layout tied to a fragment-scoped
 * GeneralTermsOfServiceViewModel, which loads the text. uiStateUpdated renders that text as HTML
 * and dismisses the dialog once acceptance is reported. Back press instead asks whether to close
 * the app, and confirming finishes the activity and removes its task.
 */
package com.drasatra.tpandroid.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.R
import com.drasatra.tpandroid.databinding.FragmentGeneralTermsOfServiceBinding
import com.drasatra.tpandroid.utilities.BaseDialogFragment
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class GeneralTermsOfServiceFragment : Hilt_GeneralTermsOfServiceFragment(), UiStateListener<GeneralTermsOfServiceUiState> {
    private lateinit var binding: FragmentGeneralTermsOfServiceBinding
    private lateinit var viewModel: GeneralTermsOfServiceViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGeneralTermsOfServiceBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
        // recreation and its init load is not repeated.
        viewModel = ViewModelProvider(this)[GeneralTermsOfServiceViewModel::class.java]

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setBaseViewModel(viewModel)

        binding.header.signupStepView.visibility = View.GONE
        binding.header.titleTextView.text = getString(R.string.terms_of_service)

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            /**
             * Replaces the default cancel on back with a confirmation, so back alone never
             * dismisses the terms.
             */
            override fun onBackPressed() {
                showExitDialog()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // With the back override, only the accepted state closes the dialog; the width fills the
        // screen and the height fits the content.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun uiStateUpdated(uiState: GeneralTermsOfServiceUiState) {
        when (uiState) {
            is OnTermsOfServiceTextUpdatedUiState -> {
                binding.termsOfServiceTextView.text = Html.fromHtml(uiState.termsOfService, Html.FROM_HTML_MODE_LEGACY)
            }
            is OnTermsOfServiceAcceptedUiState -> {
                // Dismissal waits for OnTermsOfServiceAcceptedUiState, which the view model emits
                // only after acceptGeneralTermsOfService succeeds.
                dialog?.dismiss()
            }
        }
    }

    private fun showExitDialog() {
        val dialogHelper = DialogHelper()

        dialogHelper.showDialog(
            context = requireContext(),
            titleResId = R.string.dialog_close_app_title,
            messageResId = R.string.dialog_close_app_description,
            positiveButtonResId = R.string.close_app,
            negativeButtonResId = R.string.cancel
        )

        // Each call creates a new DialogHelper and observer tied to the view lifecycle; only
        // Positive acts, and other buttons leave the terms open.
        dialogHelper.onDialogButtonClicked.observe(viewLifecycleOwner) {
            when (it) {
                DialogButtonType.Positive -> closeApp()
                else -> {}
            }
        }
    }

    private fun closeApp() {
        // Finishes the host activity and removes its task from recents, so the whole app closes,
        // not just this dialog.
        requireActivity().finishAndRemoveTask()
    }

    companion object {
        const val TAG = "GeneralTermsOfServiceFragment"
    }

}
