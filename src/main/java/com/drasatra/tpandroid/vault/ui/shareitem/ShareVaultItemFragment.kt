/*
 * Dialog for choosing how to share a vault item passed in through navigation arguments. The view
 * model gets the item, and its states reach uiStateUpdated. A ShareSelectedUiState records the
 * chosen type and dismisses the dialog. onDetach then publishes a fragment result under
 * KEY_SHARE_TYPE holding the type and the same item.
 */
package com.drasatra.tpandroid.vault.ui.shareitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.vault.databinding.FragmentShareVaultItemBinding
import com.drasatra.tpandroid.utilities.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class ShareVaultItemFragment : Hilt_ShareVaultItemFragment(), UiStateListener<ShareVaultItemUiState> {
    private lateinit var binding: FragmentShareVaultItemBinding
    private val args: ShareVaultItemFragmentArgs by navArgs()
    private lateinit var viewModel: ShareVaultItemViewModel
    /**
     * Stays null unless a ShareSelectedUiState arrives before the dialog closes.
     */
    private var selectedShareType: VaultShareType? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShareVaultItemBinding.inflate(inflater, container, false)
        // Scoped to this fragment; initialize runs on every onCreateView with the same argument
        // item.
        viewModel = ViewModelProvider(this)[ShareVaultItemViewModel::class.java]

        binding.apply {
            // Lets LiveData bound in the layout follow the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ShareVaultItemFragment.viewModel
        }
        setBaseViewModel(viewModel)

        viewModel.initialize(args.vaultItem)

        return binding.root
    }

    /**
     * Any other state is ignored here.
     */
    override fun uiStateUpdated(uiState: ShareVaultItemUiState) {
        when (uiState) {
            is ShareSelectedUiState -> {
                closeDialog(uiState.shareType)
            }
        }
    }

    private fun closeDialog(vaultShareType: VaultShareType) {
        selectedShareType = vaultShareType
        dialog?.dismiss()
    }

    /**
     * The result is sent on every detach, including a dismissal without a choice, so listeners
     * must accept a null share type.
     */
    override fun onDetach() {
        super.onDetach()
        setFragmentResult(
            KEY_SHARE_TYPE,
            bundleOf(
                ARG_SHARE_TYPE to selectedShareType,
                ARG_VAULT_ITEM to args.vaultItem
            )
        )
    }

    companion object {
        /**
         * Result and argument keys are prefixed with TAG so they are unique to this dialog.
         */
        const val TAG = "com.drasatra.tpandroid.ShareVaultItemFragment"
        const val KEY_SHARE_TYPE = "$TAG.KEY_SHARE_TYPE"
        const val ARG_SHARE_TYPE = "$TAG.ARG_SHARE_TYPE"
        const val ARG_VAULT_ITEM = "$TAG.ARG_VAULT_ITEM"
    }
}
