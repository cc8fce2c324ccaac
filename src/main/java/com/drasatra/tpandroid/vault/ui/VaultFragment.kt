/*
 * Shows the vault listing, either as a normal browser or in a selection mode where tapping an item
 * hands it back to the previous screen. Clicks from the list adapter and results from the view
 * model arrive as VaultUiState values in uiStateUpdated, which mostly hides the FABs and forwards
 * the action to VaultViewModel. Results from other sheets and dialogs arrive through
 * fragment-result keys, which onFragmentResult routes to small handlers that usually reload the
 * listing. Upload progress and completion come from the injected VaultUploadService. The binding,
 * view model and both adapters are built in onCreateView, before setupObservers runs in
 * onViewCreated, so observer callbacks never meet uninitialised lateinit fields.
 */
package com.drasatra.tpandroid.vault.ui

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.EmptyDataObserver
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.view.ExtendedFabClickListener
import com.drasatra.tpandroid.utilities.view.FabType
import com.drasatra.tpandroid.utilities.view.SearchResultState
import com.drasatra.tpandroid.utilities.view.ViewUtils.Companion.getParcelableCompat
import com.drasatra.tpandroid.utilities.view.ViewUtils.Companion.getSerializableCompat
import com.drasatra.tpandroid.vault.R
import com.drasatra.tpandroid.vault.databinding.FragmentVaultBinding
import com.drasatra.tpandroid.vault.models.SortColumn
import com.drasatra.tpandroid.vault.models.SortDirection
import com.drasatra.tpandroid.vault.models.TPVaultItem
import com.drasatra.tpandroid.vault.models.VaultFilterType
import com.drasatra.tpandroid.vault.ui.itemoptions.UploadItemAdapter
import com.drasatra.tpandroid.vault.ui.itemoptions.VaultItemOption
import com.drasatra.tpandroid.vault.ui.shareitem.VaultShareType
import com.drasatra.tpandroid.vault.upload.VaultUploadService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class VaultFragment : Hilt_VaultFragment(), BackPressHandler, UiStateListener<VaultUiState>,
    ExtendedFabClickListener {

    @Inject
    lateinit var prefs: SharedPrefs
    private lateinit var binding: FragmentVaultBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it survives configuration
     * changes but not leaving this destination.
     */
    private lateinit var viewModel: VaultViewModel
    /**
     * Supplies selectItem, filterType and searchQuery, which decide the mode, the title and what
     * getSelectedItems loads on every refresh.
     */
    private val args by navArgs<VaultFragmentArgs>()

    /**
     * Shared by LiveData observation in setupObservers and by startUpload, which hands it to the
     * view model to perform the upload.
     */
    @Inject
    lateinit var vaultUploadService: VaultUploadService
    /**
     * Lists uploads in progress, fed from the service's progress map, separately from the vault
     * listing in adapter.
     */
    private lateinit var uploadAdapter: UploadItemAdapter
    private lateinit var adapter: VaultAdapter
    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * as the Activity Result API requires. A cancelled pick, or a result without a data Uri, is
     * dropped without notifying the view model.
     */
    private val uploadItemSelectionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri ->
                viewModel.onFileSelectionCompleted(
                    uri,
                    requireActivity().contentResolver
                )
            }
        }
    }

    /**
     * The order sets priority: collapse an extended FAB, then leave search results, then move up a
     * folder, then exit selection mode. Returning false lets the default back handling run. For
     * example, in selection mode at the top folder with no search shown, canGoBack is false, so
     * the flag is set, the stack pops and true is returned.
     */
    override fun onBackPressed(): Boolean {
        return when {
            binding.uploadButton.isExtended -> {
                hideFabs()
                true
            }
            viewModel.searchState.value?.showingResults == true -> {
                viewModel.resetSearchUi()
                true
            }
            else -> {
                val didGoBack = viewModel.canGoBack()
                if (didGoBack) {
                    viewModel.goBack()
                }
                if (!didGoBack && args.selectItem) {
                    val navController = findNavController()
                    // Written on the previous back-stack entry so that destination can tell from
                    // its SavedStateHandle that the user left without choosing an item.
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "navigateUpFromSelection",
                        true
                    )
                    navController.popBackStack()
                    return true
                }
                didGoBack
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVaultBinding.inflate(inflater, container, false)
        // Created before setupRecyclerView, because VaultAdapter takes the view model as its
        // constructor argument.
        viewModel = ViewModelProvider(this)[VaultViewModel::class.java]
        // Set before any loading so the view model knows whether taps should select an item rather
        // than open it.
        viewModel.selectItem = args.selectItem
        // The view lifecycle owner lets LiveData bound in the layout stop updating when the view
        // is destroyed, even though the fragment instance stays alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setBaseViewModel(viewModel)

        setupRecyclerView()
        // FAB one shows the upload icon when extended and the generic add icon when collapsed.
        // Taps on either FAB come back through onFabClicked.
        setupExtendedFabs(
            fabOne = binding.uploadButton,
            fabTwo = binding.newFolderButton,
            recyclerView = binding.recyclerView,
            fabOneIconExtended = R.drawable.ic_upload,
            fabOneIconDefault = com.drasatra.tpandroid.core.ui.R.drawable.ic_add_new
        )
        setupUploadRecyclerView()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has created uploadAdapter and adapter, which the observers write
        // to immediately if LiveData already holds a value.
        setupObservers()
    }

    override fun onStart() {
        super.onStart()
        // Called on each start, so the vault menu is added again whenever the fragment returns to
        // the foreground.
        addOptionsMenu(R.menu.menu_vault)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the listing and quota on every resume, for instance after returning from an item
        // screen, so edits made elsewhere show up.
        viewModel.getSelectedItems(args.filterType, args.searchQuery)
        viewModel.getVaultQuota(requireContext())

        if (args.selectItem) {
            binding.uploadButton.visibility = View.GONE
        }

        setupTitle(viewModel.searchState.value?.showingResults == true)
    }

    /**
     * A search-results title overrides the filter title. The when over VaultFilterType is
     * exhaustive, so adding a filter value requires a new branch here.
     */
    private fun setupTitle(isSearchResult: Boolean) {
        val title = if (isSearchResult) {
            R.string.search_results
        } else {
            when (args.filterType) {
                VaultFilterType.All -> R.string.all_files
                VaultFilterType.Favorites -> R.string.favorites
                VaultFilterType.Trashed -> R.string.recently_deleted
            }
        }
        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(getString(title))
    }

    /**
     * Primary starts the upload flow and Secondary starts folder creation; any other FabType is
     * ignored.
     */
    override fun onFabClicked(fabType: FabType) {
        when (fabType) {
            FabType.Primary -> viewModel.startUploadProcess()
            FabType.Secondary -> viewModel.onCreateNewFolder()
            else -> {}
        }
    }

    private fun setupObservers() {
        // The map is split into two lists built from the same iteration order, so index i of the
        // keys matches index i of the values in uploadAdapter.
        vaultUploadService.onProgressUpdated.observe(viewLifecycleOwner) { progressTracker ->
            uploadAdapter.setUploadItems(
                progressTracker.keys.toList(),
                progressTracker.values.toList()
            )
        }
        // Each finished upload changes both storage usage and folder contents, so quota and
        // listing are both reloaded.
        vaultUploadService.onFileUploadComplete.observe(viewLifecycleOwner) {
            viewModel.getVaultQuota(requireContext())
            viewModel.getSelectedItems(args.filterType, args.searchQuery)
        }
        viewModel.searchState.observe(viewLifecycleOwner, ::handleSearchState)
        // A new DialogHelper is built on each emission. Its observers are removed on dismissal so
        // they do not stay attached to the view lifecycle after the dialog closes.
        viewModel.showEmptyTrashActionDialog.observe(viewLifecycleOwner) {
            DialogHelper().apply {
                onDialogButtonClicked.observe(viewLifecycleOwner) {
                    viewModel.onConfirmEmptyTrash()
                }
                onDialogDismissed.observe(viewLifecycleOwner) {
                    onDialogButtonClicked.removeObservers(viewLifecycleOwner)
                    onDialogDismissed.removeObservers(viewLifecycleOwner)
                }
            }.also { dialogHelper ->
                dialog = dialogHelper.showDialog(
                    requireContext(),
                    R.string.empty_trash_dialog_title,
                    R.string.empty_trash_dialog_message,
                    R.string.empty_trash_dialog_positive_button_label
                )
            }
        }
        // All five listeners share onFragmentResult, and their keys must match, character for
        // character, the keys the sending fragments use. Tying them to viewLifecycleOwner removes
        // them when the view is destroyed and registers them again when it is recreated.
        parentFragmentManager.setFragmentResultListener(
            "VaultItemOptionsFragment.KEY_VAULT_ITEM_OPTION",
            viewLifecycleOwner,
            ::onFragmentResult
        )
        parentFragmentManager.setFragmentResultListener(
            "com.drasatra.tpandroid.ShareVaultItemFragment.KEY_SHARE_TYPE",
            viewLifecycleOwner,
            ::onFragmentResult
        )
        parentFragmentManager.setFragmentResultListener(
            "EditVaultItemFragment.KEY_VAULT_ITEM",
            viewLifecycleOwner,
            ::onFragmentResult
        )
        parentFragmentManager.setFragmentResultListener(
            "CreateNewFolderFragment.KEY_COMPLETED",
            viewLifecycleOwner,
            ::onFragmentResult
        )
        parentFragmentManager.setFragmentResultListener(
            "com.drasatra.tpandroid.vault.KET_SORT_RESULT",
            viewLifecycleOwner,
            ::onFragmentResult
        )
    }

    /**
     * Dispatches on the request key; a key that matches no branch is ignored.
     */
    private fun onFragmentResult(key: String, result: Bundle) {
        when (key) {
            "VaultItemOptionsFragment.KEY_VAULT_ITEM_OPTION" -> {
                onVaultItemOptionResult(result)
            }

            "com.drasatra.tpandroid.ShareVaultItemFragment.KEY_SHARE_TYPE" -> {
                onVaultItemShareResult(result)
            }

            "EditVaultItemFragment.KEY_VAULT_ITEM" -> {
                onEditVaultItemResult(result)
            }

            "CreateNewFolderFragment.KEY_COMPLETED" -> {
                onCreateNewFolderResult(result)
            }

            "com.drasatra.tpandroid.vault.KET_SORT_RESULT" -> onSortResult(result)
        }
    }

    private fun onVaultItemOptionResult(result: Bundle) {
        // The option and the item are both required. If either is missing from the bundle, the
        // result is dropped without any message.
        val option = result.getSerializableCompat(
            "VaultItemOptionsFragment.KEY_VAULT_ITEM_OPTION",
            VaultItemOption::class.java
        )
        val vaultItem = result.getParcelableCompat(
            "VaultItemOptionsFragment.ARG_VAULT_ITEM",
            TPVaultItem::class.java
        )
        if (option != null && vaultItem != null) {
            handleOptionClicked(option, vaultItem)
        }
    }

    private fun onVaultItemShareResult(result: Bundle) {
        val shareType = result.getSerializableCompat(
            "com.drasatra.tpandroid.ShareVaultItemFragment.ARG_SHARE_TYPE",
            VaultShareType::class.java
        )
        val vaultItem = result.getParcelableCompat(
            "com.drasatra.tpandroid.ShareVaultItemFragment.ARG_VAULT_ITEM",
            TPVaultItem::class.java
        )
        if (shareType != null && vaultItem != null) {
            viewModel.onShareTypeSelected(shareType, vaultItem)
        }
    }

    private fun onEditVaultItemResult(result: Bundle) {
        // Only the item's presence matters; its contents are not read, and a non-null item just
        // triggers a reload.
        val vaultItem = result.getParcelableCompat(
            "EditVaultItemFragment.ARG_VAULT_ITEM",
            TPVaultItem::class.java
        )
        if (vaultItem != null) {
            viewModel.getSelectedItems(args.filterType, args.searchQuery)
        }
    }

    private fun onCreateNewFolderResult(result: Bundle) {
        // getBoolean returns false for an absent key, so a result without the flag causes no
        // reload.
        val wasCompleted = result.getBoolean("CreateNewFolderFragment.ARG_COMPLETED")
        if (wasCompleted) {
            viewModel.getSelectedItems(args.filterType, args.searchQuery)
        }
    }

    private fun onSortResult(result: Bundle) {
        val column = result.getSerializableCompat(
            "com.drasatra.tpandroid.vault.EXTRA_SORT_COLUMN",
            SortColumn::class.java
        )
        val direction = result.getSerializableCompat(
            "com.drasatra.tpandroid.vault.EXTRA_SORT_DIRECTION",
            SortDirection::class.java
        )
        // getInt returns 0 when the key is absent, so a missing position is stored as 0.
        val position = result.getInt("com.drasatra.tpandroid.vault.EXTRA_SORT_POSITION")

        // All three sort fields are assigned before the reload, so getSelectedItems uses the new
        // column, direction and position together.
        if (column != null && direction != null) {
            viewModel.sortColumn = column
            viewModel.sortDirection = direction
            viewModel.sortPosition = position

            viewModel.getSelectedItems(args.filterType, args.searchQuery)
        }
    }

    /**
     * Drives the title and the empty-state view from the search state. A subtitle resource of 0
     * means there is no subtitle, and it becomes an empty string because looking up id 0 would
     * throw Resources.NotFoundException. The tint is a theme attribute resolved to a colour before
     * being applied.
     */
    fun handleSearchState(state: SearchResultState) {
        setupTitle(state.showingResults)
        with(binding.emptyView) {
            emptyViewTitle.setText(state.emptyStateTitleRes)
            emptyViewSubtitle.text = if (state.emptyStateSubtitleRes != 0) {
                ContextCompat.getString(requireContext(), state.emptyStateSubtitleRes)
            } else ""
            emptyViewImage.imageTintList = ColorStateList.valueOf(
                requireContext().getColorResCompat(state.emptyStateIconTintAttr)
            )
        }
    }

    /**
     * Any menu selection collapses the FABs first. Home follows the same order as onBackPressed
     * but calls navigateUp instead of checking canGoBack.
     */
    override fun onMenuItemSelected(menuItemId: Int) {
        hideFabs()
        when (menuItemId) {
            android.R.id.home -> {
                if (viewModel.searchState.value?.showingResults == true) {
                    viewModel.resetSearchUi()
                } else if (args.selectItem) {
                    val navController = findNavController()
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "navigateUpFromSelection",
                        true
                    )
                    navController.popBackStack()
                } else {
                    viewModel.navigateUp()
                }
            }

            R.id.item_filters -> {
                viewModel.onSort()
            }

            else -> super.onMenuItemSelected(menuItemId)
        }
    }

    /**
     * Identifies the search action inside menu_vault.
     */
    override fun getSearchMenuItemId(): Int {
        return R.id.item_search
    }

    /**
     * Adapter clicks arrive here as UI states, and most branches only collapse the FABs and hand
     * the item back to the view model.
     */
    override fun uiStateUpdated(uiState: VaultUiState) {
        when (uiState) {
            is AttachmentSelectedUiState -> {
                // In selection mode the chosen item is stored under "vaultItem" on the previous
                // entry before popping, so that screen can read it from its SavedStateHandle.
                val navController = findNavController()
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    "vaultItem",
                    uiState.vaultItem
                )
                navController.popBackStack()
            }

            is FavoriteClickedUiState -> {
                hideFabs()
                viewModel.toggleFavorite(uiState.vaultItem)
            }

            is FavoritesUpdatedUiState -> {
                hideFabs()
                adapter.updateVaultItem(uiState.vaultItem)
            }

            is ItemClickedUiState -> {
                hideFabs()
                viewModel.handleVaultItemClicked(uiState.vaultItem)
            }

            is MoreOptionsClickedUiState -> {
                hideFabs()
                viewModel.onShowVaultItemOptionsClicked(uiState.vaultItem)
            }

            is NewVaultItemsUiState -> {
                adapter.setVaultItems(uiState.vaultItems)
                if (args.selectItem) {
                    binding.uploadButton.visibility = View.GONE
                }
                // The click listener is set again on every listing update, so it always uses the
                // latest bottomActionButtonType. With a null type the container is hidden.
                if (uiState.bottomActionButtonType != null) {
                    binding.bottomActionButtonContainer.visibility = View.VISIBLE
                    binding.bottomActionButtonContainer.setOnClickListener {
                        viewModel.onBottomActionButtonClick(uiState.bottomActionButtonType)
                    }
                } else {
                    binding.bottomActionButtonContainer.visibility = View.GONE
                }
            }

            is ShareUiState -> {
                hideFabs()
            }

            is UpdateBreadcrumbsUiState -> {
                // The view model fills the breadcrumb layout itself, so the fragment only passes
                // the view.
                viewModel.updateBreadcrumbs(binding.folderBreadcrumbLayout)
            }

            is UploadFileUiState -> {
                hideFabs()
                startUpload(uiState)
            }

            is UploadItemUiState -> {
                hideFabs()
                // The picked file comes back through uploadItemSelectionLauncher's callback.
                uploadItemSelectionLauncher.launch(uiState.intent)
            }
        }
    }

    private fun setupRecyclerView() {
        // The EmptyDataObserver is registered on the adapter so it is notified of the adapter's
        // data changes and is handed both the list and the empty view.
        adapter = VaultAdapter(viewModel)
        adapter.registerAdapterDataObserver(
            EmptyDataObserver(
                binding.recyclerView,
                binding.emptyView.root
            )
        )
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
    }

    private fun setupUploadRecyclerView() {
        uploadAdapter = UploadItemAdapter()
        val layoutManager = LinearLayoutManager(requireContext())
        binding.uploadRecyclerView.layoutManager = layoutManager
        binding.uploadRecyclerView.adapter = uploadAdapter
    }

    /**
     * Delete and Trash need a confirmation dialog first; every other option goes straight to the
     * view model.
     */
    private fun handleOptionClicked(item: VaultItemOption, vaultItem: TPVaultItem) {
        when (item) {
            VaultItemOption.Delete -> showDeleteDialog(vaultItem)
            VaultItemOption.Trash -> showTrashDialog(vaultItem)
            else -> viewModel.handleOption(item, vaultItem)
        }
    }

    private fun startUpload(type: UploadFileUiState) {
        // Upload runs in the activity's scope so it outlives this fragment
        requireActivity().apply {
            // Inside apply the receiver is the activity, so lifecycleScope here resolves to the
            // activity's scope rather than the fragment's.
            viewModel.uploadItem(
                vaultUploadService,
                lifecycleScope,
                type.uri,
                type.blobName
            )
        }
    }

    /**
     * Only the Positive button deletes the item; any other button does nothing.
     */
    private fun showDeleteDialog(vaultItem: TPVaultItem) {
        DialogHelper().apply {
            onDialogButtonClicked.observe(viewLifecycleOwner) { dialogButtonType ->
                when (dialogButtonType) {
                    DialogButtonType.Positive -> {
                        viewModel.deleteItem(vaultItem)
                    }
                    else -> { /* Do nothing */ }
                }
            }
        }.also { dialogHelper ->
            dialog = dialogHelper.showDialog(
                requireContext(),
                R.string.dialog_delete_item_title,
                R.string.dialog_delete_item_description,
                R.string.yes_delete,
                R.string.no
            )
        }
    }

    /**
     * The title and message are chosen by isFolder, and the item's name is passed as a format
     * argument for the message. Only Positive confirms the move to trash.
     */
    private fun showTrashDialog(vaultItem: TPVaultItem) {
        DialogHelper().apply {
            onDialogButtonClicked.observe(viewLifecycleOwner) { dialogButtonType ->
                when (dialogButtonType) {
                    DialogButtonType.Positive -> {
                        viewModel.onTrashItemConfirmation(vaultItem)
                    }

                    else -> { /* Do nothing */
                    }
                }
            }
        }.also { dialogHelper ->
            val titleRes =
                if (vaultItem.isFolder) R.string.trash_dialog_folder_title else R.string.trash_dialog_file_title
            val messageRes =
                if (vaultItem.isFolder) R.string.dialog_trash_folder_message else R.string.dialog_trash_item_message
            dialog = dialogHelper.showDialog(
                requireContext(),
                titleRes,
                messageRes,
                R.string.option_remove,
                com.drasatra.tpandroid.utilities.R.string.cancel,
                messageVarArgs = vaultItem.name
            )
        }
    }

    companion object {
        /**
         * Matches the selectItem navigation argument that args exposes.
         */
        const val ARG_SELECT_ITEM = "selectItem"
    }
}
