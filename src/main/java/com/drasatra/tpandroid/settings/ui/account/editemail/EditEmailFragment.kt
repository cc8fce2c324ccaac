/*
 * Shows the edit email screen bound to its view model and shows the header only when it is reached
 * from a screen other than account info. Validation failures come back through uiStateUpdated and
 * put an error on the email field. After the service accepts a change, the view model posts the
 * new address as an event. The fragment then shows a verification dialog containing that address,
 * and dismissing the dialog navigates up.
 */
package com.drasatra.tpandroid.settings.ui.account.editemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.settings.databinding.FragmentEditEmailBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class EditEmailFragment: Hilt_EditEmailFragment(), UiStateListener<EditEmailUiState> {

    private lateinit var binding : FragmentEditEmailBinding
    private lateinit var viewModel : EditEmailViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditEmailBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[EditEmailViewModel::class.java]

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setBaseViewModel(viewModel)

        // This is null when there is no previous back stack entry, and the view model then hides
        // the header.
        val prevId = findNavController().previousBackStackEntry?.destination?.id
        viewModel.setHeaderVisibility(prevId)

        observeEmailVerificationState()

        return binding.root
    }

    /**
     * Every EmailErrorUiState shows the same invalid address string on the email input.
     */
    override fun uiStateUpdated(uiState: EditEmailUiState) {
        when(uiState){
            is EmailErrorUiState -> binding.emailLayout.error = getString(R.string.error_invalid_email_address)
        }
    }

    //region- Verification Dialog

    private fun observeEmailVerificationState(){
        // The observer is tied to the view lifecycle, so the dialog is shown only while this view
        // exists; an event whose value is null is skipped.
        viewModel.verifyEmailState.observe(viewLifecycleOwner) { event ->
            val email = event.value ?: return@observe
            showVerificationDialog(email)
        }
    }

    private fun showVerificationDialog(email: String){
        val dialogHelper = DialogHelper().also {
            it.onDialogDismissed.observe(viewLifecycleOwner){
                viewModel.navigateUp()
            }
        }
        dialog =
            dialogHelper.showDialog(
                context = requireContext(),
                titleResId = R.string.verify_your_new_email,
                messageResId = R.string.verify_your_new_email_message,
                positiveButtonResId = R.string.okay,
                messageVarArgs = email
            )

    }

    //endregion
}
