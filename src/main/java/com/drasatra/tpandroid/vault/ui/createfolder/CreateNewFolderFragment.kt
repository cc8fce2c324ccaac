/*
 * A bottom sheet dialog that collects a folder name and description and asks
 * CreateNewFolderViewModel to create the folder under the parent item given in the navigation
 * arguments. onCreateView inflates the data-bound layout, creates the view model, hands it the
 * parent id and binds it, so the layout talks to the view model directly. States from the view
 * model arrive in uiStateUpdated, which sets or clears field errors and dismisses the sheet once
 * the folder exists. On detach the fragment always publishes a fragment result saying whether
 * creation finished.
 */
package com.drasatra.tpandroid.vault.ui.createfolder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.vault.R
import com.drasatra.tpandroid.vault.databinding.FragmentCreateNewFolderBinding
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class CreateNewFolderFragment : Hilt_CreateNewFolderFragment(),
                                UiStateListener<CreateNewFolderUiState> {
    companion object {
        const val TAG = "CreateNewFolderFragment"
        const val ARG_COMPLETED = "$TAG.ARG_COMPLETED"
        const val KEY_COMPLETED = "$TAG.KEY_COMPLETED"
    }

    private lateinit var binding: FragmentCreateNewFolderBinding
    private lateinit var viewModel: CreateNewFolderViewModel
    private val args: CreateNewFolderFragmentArgs by navArgs<CreateNewFolderFragmentArgs>()
    /**
     * Becomes true only when FolderCreatedUiState arrives; it stays false if the sheet is closed
     * any other way, and onDetach reports whichever value it holds.
     */
    private var completed: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateNewFolderBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[CreateNewFolderViewModel::class.java]
        // Passed through as given; the view model's setter turns the default -1, or any negative
        // id, into null.
        viewModel.parentItemId = args.parentItemId
        binding.viewModel = viewModel
        // Binds LiveData updates to the view's lifecycle rather than the fragment's, so the layout
        // stops observing when its view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        baseViewModel = viewModel
        return binding.root
    }

    override fun uiStateUpdated(uiState: CreateNewFolderUiState) {
        when (uiState) {
            is ResetErrorUiState -> {
                // The view model sends this before every validation, so errors left from an
                // earlier attempt are gone before new ones are set.
                resetErrorUi()
            }

            is FolderCreatedUiState -> {
                completed = true
                // The flag is set before dismissing so that the result sent from onDetach carries
                // true.
                dialog?.dismiss()
            }

            is InvalidFolderDescriptionUiState -> {
                binding.descriptionLayout.error = getString(R.string.error_folder_description)
            }

            is InvalidFolderNameUiState -> {
                binding.nameLayout.error = getString(R.string.error_folder_name)
            }
        }
    }

    private fun resetErrorUi() {
        binding.descriptionLayout.error = null
        binding.nameLayout.error = null
    }

    override fun onDetach() {
        super.onDetach()
        // Sent on every detach, including a plain cancel, so a listener on KEY_COMPLETED must read
        // ARG_COMPLETED to tell success from dismissal.
        setFragmentResult(KEY_COMPLETED, bundleOf(ARG_COMPLETED to completed))
    }
}
