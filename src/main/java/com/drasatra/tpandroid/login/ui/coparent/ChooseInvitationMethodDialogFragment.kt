/*
 * Shows a dialog for choosing how to send an invitation, by SMS or by email. Clicks go to the
 * ViewModel, which posts a MethodUiState; the fragment stores the chosen method and dismisses
 * itself, and onDismiss then publishes the method as a fragment result. Dismissing without a
 * choice publishes nothing.
 */
package com.drasatra.tpandroid.login.ui.coparent

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.login.databinding.FragmentChooseInvitationMethodDialogBinding
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class ChooseInvitationMethodDialogFragment : Hilt_ChooseInvitationMethodDialogFragment(), UiStateListener<ChooseInvitationMethodDialogUIState> {

    companion object {
        private const val PREFIX = "com.talkinparents.tpandroid.ChooseInvitationMethodDialogFragment"

        const val TAG = "ChooseInvitationMethodDialogFragment"

        /**
         * Listeners must use this exact key, including its trailing dot, and read the method under
         * KEY_METHOD.
         */
        const val KEY_RESULT = "$PREFIX.KEY_RESULT."
        const val KEY_METHOD = "$PREFIX.KEY_METHOD"
    }

    private lateinit var viewModel: ChooseInvitationMethodDialogViewModel
    private lateinit var binding: FragmentChooseInvitationMethodDialogBinding

    private var method: SignUpInvitationMethodType? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChooseInvitationMethodDialogBinding.inflate(inflater, container, /* attachToParent */ false)

        viewModel = ViewModelProvider(this).get(ChooseInvitationMethodDialogViewModel::class.java)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setBaseViewModel(viewModel)

        return binding.root
    }

    override fun uiStateUpdated(uiState: ChooseInvitationMethodDialogUIState) {
        // Used as an expression so an unknown state fails instead of being ignored
        return when (uiState) {
            is MethodUiState -> {
                // The method must be stored before dismiss, because onDismiss reads it to build
                // the result.
                method = uiState.method
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The enum goes into the bundle as a Serializable; a null method means no choice was made,
        // so no result is set.
        method?.let { method ->
            setFragmentResult(KEY_RESULT, bundleOf(KEY_METHOD to method))
        }

        super.onDismiss(dialog)
    }

}
