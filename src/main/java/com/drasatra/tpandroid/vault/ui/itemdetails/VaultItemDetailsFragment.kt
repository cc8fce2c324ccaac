package com.drasatra.tpandroid.vault.ui.itemdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.view.ViewUtils.Companion.getSerializableCompat
import com.drasatra.tpandroid.utilities.view.ViewUtils.Companion.getParcelableCompat
import com.drasatra.tpandroid.vault.R
import com.drasatra.tpandroid.vault.databinding.FragmentVaultItemDetailsBinding
import com.drasatra.tpandroid.vault.models.TPVaultItem
import com.drasatra.tpandroid.vault.ui.shareitem.VaultShareType
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows one vault item and routes menu actions, share and edit results, and the delete
 * confirmation to the view model.
 */
@AndroidEntryPoint(BaseFragment::class)
class VaultItemDetailsFragment : Hilt_VaultItemDetailsFragment(), BackPressHandler,
    UiStateListener<VaultItemDetailsUiState>{

    private lateinit var binding: FragmentVaultItemDetailsBinding
    private val args: VaultItemDetailsFragmentArgs by navArgs()
    private lateinit var viewModel: VaultItemDetailsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVaultItemDetailsBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(VaultItemDetailsViewModel::class.java)
        // The item is set before the binding gets the view model, so the first bind sees it.
        viewModel.setVaultItem(requireContext(), args.vaultItem, resources)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        baseViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    override fun onStart() {
        super.onStart()
        // The menu is rebuilt on every start, so it reflects flags that changed while stopped.
        showMenu()
    }

    /**
     * This will add the appropriate menu to display based on whether an item has already been
     * flagged as a favorite or if it has been trashed.
     */
    private fun showMenu() {
        val isFavorite = viewModel.isItemFavorite()
        val isTrashed = viewModel.isItemTrashed()
        // The combined case must come first. A trashed favorite gets the restore-favorited menu,
        // not the plain restore one.
        val menuResId = when {
            isFavorite && isTrashed -> R.menu.menu_vault_item_restore_favorited
            isTrashed -> R.menu.menu_vault_item_restore
            isFavorite -> R.menu.menu_vault_item_details_favorited
            else -> R.menu.menu_vault_item_details
        }
        addOptionsMenu(menuResId, true)
    }

    override fun onBackPressed(): Boolean {
        // A null visibility counts as not visible, so back press passes through to navigation.
        val isFullscreenVisible = viewModel.fullscreenVisibility.value == View.VISIBLE
        if (isFullscreenVisible) {
            viewModel.closeFullscreen()
        }
        // Only consume event if fullscreen was visible. If not visible then pass back press
        // event to navigation
        return isFullscreenVisible
    }

    override fun uiStateUpdated(uiState: VaultItemDetailsUiState) {
        when (uiState) {
            is FavoriteVaultItemUiState -> updateMenuIcon(R.id.item_toggle_favorite, uiState.iconResId)
            // View model handles triggering item deletion. Here we just need to display a dialog
            // to confirm if user wishes to send the delete request.
            is DeleteVaultItemUiState -> showDeleteItemDialog()
            is PreviewImageUrlUiState -> {
                if (uiState.previewImageUrl.isNotEmpty()) {
                    loadImage(uiState.previewImageUrl, binding.previewImageView)
                }
            }
            is RestoreVaultItemUiState, TrashVaultItemUiState -> {
                removeMenu()
                showMenu()
            }
        }
        // Each state is reported back after it is handled, whichever branch ran.
        viewModel.onStateRendered(uiState)
    }

    /**
     * Setups observers for a view model and as well as fragment result listeners
     * for receiving data from a different fragment.
     */
    private fun setupObservers() {
        // The image is loaded each time fullscreen becomes visible, using the view model's current
        // URL rather than a state value.
        viewModel.fullscreenVisibility.observe(viewLifecycleOwner) { visibility ->
            visibility?.let {
                // If becoming visible load the image
                if(visibility == View.VISIBLE) {
                    loadImage(viewModel.previewImageUrl, binding.fullscreenPhotoView)
                }
            }
        }
        // Setup listener to receive results from ShareVaultItemFragment so we can share item
        // depending on what was selected by the user.
        parentFragmentManager.setFragmentResultListener(
            "com.drasatra.tpandroid.ShareVaultItemFragment.KEY_SHARE_TYPE",
            viewLifecycleOwner,
            this::onFragmentResult
        )
        // Setup listener to receive results from EditVaultItemFragment so we can update the value
        // in the viewModel.
        parentFragmentManager.setFragmentResultListener(
            "EditVaultItemFragment.KEY_VAULT_ITEM",
            viewLifecycleOwner,
            this::onFragmentResult
        )
    }

    /**
     * Handles receiving result from ShareVaultItemFragment or EditVaultItemFragment. The requestKey
     * here will help us know which fragment is sending the data.
     */
    private fun onFragmentResult(requestKey: String, result: Bundle) {
        // Keys must match the ones registered in setupObservers and sent by the other fragments.
        // Any other key is ignored.
        if (requestKey == "com.drasatra.tpandroid.ShareVaultItemFragment.KEY_SHARE_TYPE") {
            onShareItemResult(result)
        } else if (requestKey == "EditVaultItemFragment.KEY_VAULT_ITEM") {
            onEditItemResult(result)
        }
    }

    /**
     * Handles sharing the item to whatever section the user has selected.
     */
    private fun onShareItemResult(result: Bundle) {
        val selectedShareType: VaultShareType? = result.getSerializableCompat(
            "com.drasatra.tpandroid.ShareVaultItemFragment.ARG_SHARE_TYPE",
            VaultShareType::class.java
        )

        val vaultItem: TPVaultItem? = result.getParcelableCompat(
            "com.drasatra.tpandroid.ShareVaultItemFragment.ARG_VAULT_ITEM",
            TPVaultItem::class.java
        )
        // Both values are required; if either is missing the result is dropped silently.
        if (selectedShareType != null && vaultItem != null) {
            viewModel.onShareTypeSelected(selectedShareType, vaultItem)
        }
    }

    /**
     * Handles receiving data from EditVaultItemFragment. In this case updating the value of the
     * item in viewModel.
     */
    private fun onEditItemResult(result: Bundle) {
        val updatedItem: TPVaultItem? = result.getParcelableCompat(
            "EditVaultItemFragment.ARG_VAULT_ITEM",
            TPVaultItem::class.java
        )
        // A missing item leaves the current item unchanged.
        updatedItem?.let { item ->
            viewModel.setVaultItem(requireContext(), item, resources)
        }
    }

    override fun onMenuItemSelected(menuItemId: Int) {
        super.onMenuItemSelected(menuItemId)
        // The base class handles the selection first, then the view model acts on the same id.
        viewModel.handleMenuOptions(menuItemId)
    }

    /**
     * Shows dialog to user asking them to confirm if they wish to delete the vault item they are
     * currently viewing. The response will be received via callback whose result will then
     * trigger deletion within the view model.
     */
    private fun showDeleteItemDialog() {
        // A new helper is made per dialog. Its observer ends with the view, and only a positive
        // click deletes.
        val dialogHelper = DialogHelper()
        dialogHelper.onDialogButtonClicked.observe(viewLifecycleOwner) { result ->
            if(result == DialogButtonType.Positive) {
                viewModel.deleteItem()
            }
        }
        dialogHelper.showDialog(
            requireContext(),
            R.string.dialog_delete_item_title,
            R.string.dialog_delete_item_description,
            R.string.yes_delete,
            R.string.no
        )
    }

    private fun loadImage(url: String?, imageView: AppCompatImageView) {
        // A null URL leaves the image view untouched.
        url?.let {
            Glide.with(requireContext())
                .load(url)
                .into(imageView)
        }
    }
}
