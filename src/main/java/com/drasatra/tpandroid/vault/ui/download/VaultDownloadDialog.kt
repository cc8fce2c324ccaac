/*
 * A dialog fragment that binds a VaultDownloadViewModel to its layout and closes itself when that
 * view model posts a dismiss state. onCreateView inflates the binding, ties it to the view
 * lifecycle, and hands the view model both to the layout and to the base class as baseViewModel.
 * onViewCreated then passes the item id and name from the fragment arguments to the view model.
 * uiStateUpdated ignores every state except DismissDownloadDialogUiState.
 */
package com.drasatra.tpandroid.vault.ui.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.utilities.BaseDialogFragment
import com.drasatra.tpandroid.utilities.BaseUiState
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.vault.databinding.FragmentVaultDownloadDialogBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the progress of one vault item download, started before this dialog opens. The item id
 * and name come from the navigation arguments.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class VaultDownloadDialog : Hilt_VaultDownloadDialog(), UiStateListener<BaseUiState> {

    private lateinit var binding: FragmentVaultDownloadDialogBinding
    private lateinit var viewModel: VaultDownloadViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVaultDownloadDialogBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to this dialog, so it outlives
        // configuration changes together with it.
        viewModel = ViewModelProvider(this)[VaultDownloadViewModel::class.java]
        // Needed for the layout's LiveData expressions to update with, and stop with, the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        baseViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the dialog was opened without arguments. A missing id reads
        // as 0 and a missing name as an empty string.
        val args = requireArguments()
        viewModel.onViewCreated(args.getInt(ARG_ITEM_ID), args.getString(ARG_ITEM_NAME).orEmpty())
    }

    override fun uiStateUpdated(uiState: BaseUiState) {
        // dialog is null when no dialog has been created, and then the state is dropped.
        if (uiState is DismissDownloadDialogUiState) dialog?.dismiss()
    }

    companion object {
        /**
         * The caller that opens the dialog must put the item id and name under these keys.
         */
        const val ARG_ITEM_ID = "itemId"
        const val ARG_ITEM_NAME = "itemName"
    }
}
