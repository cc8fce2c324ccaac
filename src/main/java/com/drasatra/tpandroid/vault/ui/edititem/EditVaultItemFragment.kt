/*
 * Hosts the vault-item edit form in a bottom sheet with a data-bound layout. onCreateView passes
 * the navigation argument's item to the view model, and onViewCreated then subscribes to two
 * LiveData streams: validation state drives the name field's error text, and any
 * onEditItemCompleted emission dismisses the sheet. On detach, the completed item, if there is
 * one, goes back to the caller as a fragment result. setUpObservers relies on viewModel having
 * been assigned in onCreateView, which runs first.
 */
package com.drasatra.tpandroid.vault.ui.edititem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.vault.databinding.FragmentEditVaultItemBinding
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dialog for editing a vault item. The edited item is delivered as a fragment result.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
internal class EditVaultItemFragment : Hilt_EditVaultItemFragment() {

    companion object {
        const val TAG = "EditVaultItemFragment"
        /**
         * Listeners must register for the full prefixed key,
         * "EditVaultItemFragment.KEY_VAULT_ITEM".
         */
        const val KEY_VAULT_ITEM = "${TAG}.KEY_VAULT_ITEM"
        const val ARG_VAULT_ITEM = "${TAG}.ARG_VAULT_ITEM"
    }

    private val args: EditVaultItemFragmentArgs by navArgs()
    private lateinit var binding: FragmentEditVaultItemBinding
    private lateinit var viewModel: EditVaultItemViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditVaultItemBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so a recreated view reuses the same view model and hands it the
        // item again.
        viewModel = ViewModelProvider(this)[EditVaultItemViewModel::class.java]
        viewModel.onCreateView(args.vaultItem)

        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    private fun setUpObservers() {
        viewModel.onEditItemCompleted.observe(viewLifecycleOwner) {
            dismiss()
        }

        viewModel.validationUiState.observe(viewLifecycleOwner) {
            binding.nameLayout.error = it.message
        }
    }

    override fun onDetach() {
        super.onDetach()

        // A null value means the edit never completed, so dismissing without saving sends no
        // result.
        val vaultItem =
            viewModel.onEditItemCompleted.value ?: return
        setFragmentResult(
            KEY_VAULT_ITEM,
            bundleOf(ARG_VAULT_ITEM to vaultItem)
        )
    }
}
