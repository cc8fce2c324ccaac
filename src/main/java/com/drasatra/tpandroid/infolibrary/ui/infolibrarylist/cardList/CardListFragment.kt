/*
 * Shows the cards of one info library tab in a RecyclerView and forwards user actions to
 * CardListViewModel. onCreate builds the view model and passes it the tab id, name and custom tab
 * info from the navigation arguments. onViewCreated then builds the list, asks for the cards and
 * registers fragment result listeners. The view model sends InfoLibraryUiState values back through
 * uiStateUpdated, which sets the title, menu or card list, or opens a confirmation dialog. The
 * view model must exist before onCreateView binds it, and cardAdapter must be built before any
 * cards state arrives, because it is lateinit.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.cardList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.core.ui.lists.SpacingItemDecoration
import com.drasatra.tpandroid.infolibrary.R
import com.drasatra.tpandroid.infolibrary.databinding.CardListRecyclerViewBinding
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryCard
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryTab
import com.drasatra.tpandroid.infolibrary.ui.adapter.InfoLibraryCardsAdapter
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.DeleteInfoLibraryCard
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.InfoLibraryMenuUiState
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.InfoLibraryNavBarTitleUiState
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.InfoLibraryUiState
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.OnInfoLibraryCardsUpdatedUiState
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.ShowCannotDeleteTabWithCardsUiState
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.ShowDeleteTabDialogUiState
import com.drasatra.tpandroid.infolibrary.utils.InfoLibraryBundleHelper
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.EmptyDataObserver
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.view.ExtendedFabClickListener
import com.drasatra.tpandroid.utilities.view.FabType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.drasatra.tpandroid.core.ui.R as CoreR

@AndroidEntryPoint(BaseFragment::class)
internal class CardListFragment : Hilt_CardListFragment(), UiStateListener<InfoLibraryUiState>, ExtendedFabClickListener,
    BackPressHandler {

    /**
     * Supplies the request keys for the sort and create-tab results and parses their bundles.
     */
    @Inject lateinit var bundleHelper: InfoLibraryBundleHelper
    @Inject lateinit var prefs: SharedPrefs

    /**
     * Read lazily from the fragment arguments, so the tab id, name and custom tab info survive
     * recreation along with the arguments.
     */
    private val args: CardListFragmentArgs by navArgs()
    private lateinit var viewModel: CardListViewModel
    private lateinit var binding: CardListRecyclerViewBinding
    private lateinit var cardAdapter: InfoLibraryCardsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model survives configuration changes while
        // viewModel.onCreate is called again on each new fragment instance.
        viewModel = ViewModelProvider(this)[CardListViewModel::class.java]
        // Gives the base class the same instance this fragment uses.
        baseViewModel = viewModel
        viewModel.onCreate(args.tabId, args.tabName, args.customTabInfo)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // itself.
        binding = CardListRecyclerViewBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets data-bound LiveData in the layout update only while the view exists, not for the
        // whole fragment lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before updateCards asks for cards, since an
        // OnInfoLibraryCardsUpdatedUiState is delivered straight to cardAdapter.
        setupRecyclerView()
        updateCards()
        hideFabs()
        setUpObservers()
    }

    override fun onResume() {
        super.onResume()
        // Set up again on every resume. Passing null for the third button means only the primary
        // and secondary FABs exist, which matches Tertiary doing nothing in onFabClicked.
        setupExtendedFabs(
            binding.newCardButton,
            binding.templateButton,
            null,
            binding.cardRecyclerView
        )
    }

    override fun onDestroyView() {
        // Clears the search state held by the view model before the view goes away, so a rebuilt
        // view does not start in search mode.
        viewModel.resetSearchUi()
        super.onDestroyView()
    }

    override fun uiStateUpdated(uiState: InfoLibraryUiState) {
        // States not listed here fall through to the empty else branch and are ignored.
        when (uiState) {
            is InfoLibraryNavBarTitleUiState -> {
                setUpTitle(uiState)
            }
            is InfoLibraryMenuUiState -> {
                addOptionsMenu(uiState.menuResId)
            }
            is OnInfoLibraryCardsUpdatedUiState -> {
                cardAdapter.setCards(uiState.cards)
            }
            is DeleteInfoLibraryCard -> {
                deleteCardDialog(uiState.card)
            }
            is ShowDeleteTabDialogUiState -> {
                showDeleteTabDialog(uiState.tab)
            }
            is ShowCannotDeleteTabWithCardsUiState -> {
                cannotDeleteTabWithCardsDialog()
            }
            else -> {
            }
        }
    }

    /**
     * Returns true to consume the back press only when search is open, so the first back closes
     * search and the next one navigates back. Returns false otherwise so the default back handling
     * runs.
     */
    override fun onBackPressed(): Boolean {
        hideFabs()
        if (viewModel.searchViewOpened) {
            closeSearchView()
            viewModel.searchViewOpened = false
            return true
        }
        return false
    }

    override fun onMenuItemSelected(menuItemId: Int) {
        hideFabs()
        // Base handling runs before the tab-specific actions below.
        super.onMenuItemSelected(menuItemId)
        when (menuItemId) {
            R.id.menu_search -> {
                // Recorded so that onBackPressed knows to close the search view instead of leaving
                // the screen.
                viewModel.searchViewOpened = true
            }
            R.id.menu_item_sort -> {
                viewModel.onSortClicked()
            }
            R.id.menu_item_rename_tab -> {
                viewModel.onRenameTabMenuItemClick()
            }
            R.id.menu_item_delete_tab -> {
                viewModel.onDeleteTabMenuItemClick()
            }
        }
    }

    override fun getSearchMenuItemId() = R.id.menu_search

    override fun onFabClicked(fabType: FabType) {
        viewModel.hideFabs()
        when (fabType) {
            FabType.Primary -> viewModel.createNewCard()
            FabType.Secondary -> viewModel.onTemplateOptionClicked()
            FabType.Tertiary -> {}
        }
    }

    private fun setUpTitle(uiState: InfoLibraryNavBarTitleUiState) {
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.supportActionBar?.title = uiState.title
        // Clears any subtitle the action bar was already showing, so only the tab title appears.
        appCompatActivity.supportActionBar?.subtitle = ""
    }

    private fun updateCards() {
        hideFabs()
        viewModel.getCards(args.tabId)
    }

    private fun setupRecyclerView() {
        hideFabs()
        cardAdapter = InfoLibraryCardsAdapter(requireContext(), viewModel)

        val linearManager = LinearLayoutManager(requireContext()).apply {
            binding.cardRecyclerView.layoutManager = this
        }

        binding.cardRecyclerView.adapter = cardAdapter
        val verticalSpace = requireContext().resources.getDimensionPixelSize(CoreR.dimen.spacing_small)
        // Adds small vertical spacing between card rows, using the core spacing_small dimension
        // converted to pixels.
        binding.cardRecyclerView.addItemDecoration(SpacingItemDecoration(verticalSpace, true))
        // Registered on the adapter so it hears every data change; it is given both the list and
        // the empty-cards view.
        cardAdapter.registerAdapterDataObserver(
            EmptyDataObserver(
                binding.cardRecyclerView,
                binding.emptyCardsView.root
            )
        )
    }

    /**
     * Uses a new DialogHelper on each call, and its observer is bound to viewLifecycleOwner. Only
     * the positive button deletes, using card.itemId; cancel leaves the card.
     */
    private fun deleteCardDialog(card: TPInfoLibraryCard) {
        hideFabs()
        DialogHelper().apply {
            showDialog(
                context = requireContext(),
                titleResId = R.string.remove_card,
                messageResId = R.string.remove_card_dialog,
                positiveButtonResId = R.string.delete,
                negativeButtonResId = R.string.cancel,
                messageVarArgs = card.title
            )

            onDialogButtonClicked.observe(viewLifecycleOwner) { buttonClicked ->
                if (buttonClicked == DialogButtonType.Positive) {
                    viewModel.deleteCard(card.itemId)
                }
            }
        }
    }

    private fun setUpObservers() {
        // Both request keys go to the same handler, which dispatches on the key.
        setFragmentResultListener(bundleHelper.sortingRequestKey) { key, result -> onFragmentResult(key, result) }
        setFragmentResultListener(bundleHelper.createTabRequestKey) { key, result -> onFragmentResult(key, result) }
    }

    /**
     * Bundles that parse to null are dropped. For example, a sorting result whose getSortResult
     * returns a value reaches onSortResult, while one returning null does nothing.
     */
    private fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == bundleHelper.sortingRequestKey) {
            bundleHelper.getSortResult(result)?.let {
                viewModel.onSortResult(it)
            }
        } else if (requestKey == bundleHelper.createTabRequestKey) {
            bundleHelper.getCreateTabResult(result)?.let {
                // A result on the create-tab key is treated here as a rename of the current tab.
                viewModel.onTabRenamingResult(it)
            }
        }
    }

    private fun showDeleteTabDialog(tab: TPInfoLibraryTab) {
        DialogHelper().apply {
            // The observer is registered before the dialog is shown, and the shown dialog is kept
            // on the helper's dialog field.
            onDialogButtonClicked.observe(viewLifecycleOwner) { buttonClicked ->
                if (buttonClicked == DialogButtonType.Positive) {
                    viewModel.onDeleteTabConfirmation(tab)
                }
            }
            dialog = showDialog(
                context = requireContext(),
                titleResId = R.string.delete_tab,
                messageResId = R.string.remove_tab_dialog,
                positiveButtonResId = R.string.delete_tab,
                negativeButtonResId = R.string.cancel,
                messageVarArgs = tab.name
            )
        }
    }

    /**
     * Shows information only, with a single OK button and no observer, so closing it triggers
     * nothing else.
     */
    private fun cannotDeleteTabWithCardsDialog() {
        DialogHelper().apply {
            dialog = showDialog(
                context = requireContext(),
                titleResId = R.string.unable_to_delete_tab_title,
                messageResId = R.string.unable_to_delete_tab_body,
                positiveButtonResId = CoreR.string.ok
            )
        }
    }
}
