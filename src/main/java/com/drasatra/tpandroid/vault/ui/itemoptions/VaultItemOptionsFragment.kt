/*
 * Bottom sheet that shows one vault item's name, description, type image and favorite state, then
 * offers the actions that fit that item. The item comes in through navigation arguments.
 * onCreateView inflates the binding, and setupUi fills it and wires every button. A tap records
 * the matching VaultItemOption and dismisses the sheet. onDetach then publishes a fragment result
 * carrying that option and the item, so the caller learns the choice only after the sheet is gone.
 */
package com.drasatra.tpandroid.vault.ui.itemoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import com.drasatra.tpandroid.vault.R
import com.drasatra.tpandroid.vault.databinding.FragmentVaultItemOptionsBinding
import com.drasatra.tpandroid.vault.models.TPVaultItem
import com.drasatra.tpandroid.vault.utils.VaultUtils

class VaultItemOptionsFragment : BaseBottomSheetDialogFragment() {

    companion object {
        const val TAG = "VaultItemOptionsFragment"

        /**
         * Serves both as the fragment-result request key and as the bundle key for the chosen
         * option, so listeners must register under this same key.
         */
        const val KEY_VAULT_ITEM_OPTION = "$TAG.KEY_VAULT_ITEM_OPTION"
        const val KEY_VAULT_ITEM = "$TAG.ARG_VAULT_ITEM"
    }

    private lateinit var binding: FragmentVaultItemOptionsBinding
    private val args: VaultItemOptionsFragmentArgs by navArgs()

    /**
     * Stays null unless a button was tapped, so any dismissal not caused by a button reports a
     * null option.
     */
    private var selectedOption: VaultItemOption? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVaultItemOptionsBinding.inflate(inflater, container, false)
        // Ties data-binding observers to the view's lifecycle, so they stop when the view is
        // destroyed rather than when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner

        setupUi()

        return binding.root
    }

    private fun setupUi() {
        val vaultItem = args.vaultItem

        VaultUtils.loadVaultImageIntoView(vaultItem, binding.itemTypeImageView)

        binding.favoriteImageView.visibility =
            if (vaultItem.isFavorite) View.VISIBLE else View.GONE
        binding.favoritesTextView.text = getFavoritesText(vaultItem)
        binding.itemDescription.text = vaultItem.description
        // A blank description, empty or whitespace only, hides the view instead of leaving an
        // empty gap.
        binding.itemDescription.visibility =
            if (vaultItem.description.isNotBlank()) View.VISIBLE else View.GONE
        binding.moveTextView.text = getMoveText(vaultItem)
        binding.titleTextView.text = vaultItem.name

        binding.addToFavorites.setOnClickListener {
            closeDialog(VaultItemOption.AddToFavorites)
        }

        binding.download.setOnClickListener {
            closeDialog(VaultItemOption.Download)
        }

        binding.edit.setOnClickListener {
            closeDialog(VaultItemOption.Edit)
        }

        binding.move.setOnClickListener {
            closeDialog(VaultItemOption.Move)
        }

        binding.remove.setOnClickListener {
            closeDialog(VaultItemOption.Delete)
        }

        binding.restore.setOnClickListener {
            closeDialog(VaultItemOption.Restore)
        }

        binding.share.setOnClickListener {
            closeDialog(VaultItemOption.Share)
        }

        binding.trash.setOnClickListener {
            closeDialog(VaultItemOption.Trash)
        }

        // Trashed items expose only Delete and Restore. Live items get Favorites, Edit, Move and
        // Trash, plus Share and Download for files but not for folders.
        binding.share.visibility =
            if (!vaultItem.isFolder && !vaultItem.isTrashed) View.VISIBLE else View.GONE
        binding.addToFavorites.visibility = if (!vaultItem.isTrashed) View.VISIBLE else View.GONE
        binding.download.visibility =
            if (!vaultItem.isTrashed && !vaultItem.isFolder) View.VISIBLE else View.GONE
        binding.edit.visibility = if (!vaultItem.isTrashed) View.VISIBLE else View.GONE
        binding.move.visibility = if (!vaultItem.isTrashed) View.VISIBLE else View.GONE
        binding.remove.visibility = if (vaultItem.isTrashed) View.VISIBLE else View.GONE
        binding.restore.visibility = if (vaultItem.isTrashed) View.VISIBLE else View.GONE
        binding.trash.visibility = if (!vaultItem.isTrashed) View.VISIBLE else View.GONE
    }

    private fun getFavoritesText(vaultItem: TPVaultItem): String {
        return if (vaultItem.isFavorite) {
            getString(R.string.option_remove_from_favorites)
        } else {
            getString(R.string.option_add_to_favorites)
        }
    }

    private fun getMoveText(vaultItem: TPVaultItem): String {
        return if (vaultItem.isFolder) {
            getString(R.string.option_move_folder)
        } else {
            getString(R.string.option_move_file)
        }
    }

    /**
     * Stores the choice before dismiss(), so onDetach, which runs as the dismissed fragment is
     * removed, reads it.
     */
    private fun closeDialog(vaultItemOption: VaultItemOption) {
        this.selectedOption = vaultItemOption

        dismiss()
    }

    override fun onDetach() {
        super.onDetach()

        // Reports the chosen option (null if dismissed without a choice) along with the item
        setFragmentResult(
            KEY_VAULT_ITEM_OPTION, bundleOf(
                KEY_VAULT_ITEM_OPTION to selectedOption,
                KEY_VAULT_ITEM to args.vaultItem
            )
        )
    }
}
