/*
 * Shows search results for info library cards grouped by tabs, using the query, filter, sort and
 * title passed as navigation arguments. onCreateView builds the binding and view model, sets up
 * the list, extended FABs, title and search menu, then asks the view model to filter cards with
 * the arguments. The view model drives the screen through uiStateUpdated, which opens dialogs,
 * feeds the adapter or changes the action bar subtitle, while its searchState drives the empty
 * view. Sort, create-tab and tab-option screens report back through fragment results, which are
 * forwarded to the view model. The view model's searchViewOpened flag is shared between menu
 * handling and back press handling.
 */
package com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.core.ui.lists.SpacingItemDecoration
import com.drasatra.tpandroid.infolibrary.R
import com.drasatra.tpandroid.infolibrary.databinding.FragmentSearchCardsTabsBinding
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryCard
import com.drasatra.tpandroid.infolibrary.ui.adapter.SearchCardsAdapter
import com.drasatra.tpandroid.infolibrary.utils.InfoLibraryBundleHelper
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.EmptyDataObserver
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.view.ExtendedFabClickListener
import com.drasatra.tpandroid.utilities.view.FabType
import com.drasatra.tpandroid.utilities.view.SearchResultState
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class SearchCardsTabsFragment : Hilt_SearchCardsTabsFragment(), UiStateListener<SearchCardsTabsUiState>,
    ExtendedFabClickListener, BackPressHandler {

    /**
     * Supplies searchQuery, filter, sort and an optional title, which are reused for the first
     * filter and for later results.
     */
    private val fragmentArgs: SearchCardsTabsFragmentArgs by navArgs()

    /**
     * Injected by Hilt; provides the request keys and parses the result bundles in
     * onFragmentResult.
     */
    @Inject
    lateinit var bundleHelper: InfoLibraryBundleHelper
    /**
     * The view model, binding and adapter are all assigned in onCreateView, so no method may touch
     * them before it runs.
     */
    private lateinit var viewModel: SearchCardsTabsViewModel
    private lateinit var binding: FragmentSearchCardsTabsBinding
    private lateinit var adapter: SearchCardsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchCardsTabsBinding.inflate(inflater, container, false)

        // Scoping to the fragment keeps the view model across view recreation, so filtering state
        // survives a return from the back stack.
        viewModel = ViewModelProvider(this)[SearchCardsTabsViewModel::class.java]
        binding.viewModel = viewModel
        // Hands the same view model to the base class property.
        baseViewModel = viewModel
        // Lets data binding observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        // Runs before any UI state can arrive, because uiStateUpdated writes straight to the
        // adapter.
        setupRecyclerView()
        hideFabs()
        setupTitle()
        addOptionsMenu(R.menu.menu_search)
        // Runs on every view creation, so the list is filtered again after the view is rebuilt.
        viewModel.filterArgumentsForCards(
            fragmentArgs.searchQuery,
            fragmentArgs.filter,
            fragmentArgs.sort
        )


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they are removed with the view and re-added when it
        // is rebuilt.
        setupObservables()
    }

    /**
     * Update UI to appropriate state
     */
    override fun uiStateUpdated(uiState: SearchCardsTabsUiState) {
        // Tab edit or delete states are passed back to the view model instead of being handled
        // here.
        when (uiState) {
            is ShowCannotDeleteSearchedTabWithCardsUiState -> cannotDeleteTabWithCardsDialog()
            is ShowDeleteCardDialogUiState -> deleteCardDialog(uiState.card)
            is EditOrDeleteTabUiState -> viewModel.onTabClicked(uiState.tab)
            is ShowFilteredCardsTabsUiState -> adapter.setFilteredCardsAndTabs(uiState.cardsTabs)
            is UpdateSubtitleUiState -> (activity as AppCompatActivity?)?.supportActionBar?.subtitle = uiState.newSubtitle
        }
    }

    override fun onBackPressed(): Boolean {
        // Back is consumed only while the search view is open: it closes the view, clears the flag
        // and returns true; otherwise false leaves back handling to the caller.
        return if (viewModel.searchViewOpened) {
            closeSearchView()
            viewModel.searchViewOpened = false
            return true
        } else {
            false
        }

    }

    /**
     * Helper function to interpret menu events.
     */
    override fun onMenuItemSelected(menuItemId: Int) {
        super.onMenuItemSelected(menuItemId)
        when (menuItemId) {
            // Records that search is open so the next back press closes it instead of leaving the
            // screen.
            R.id.menu_search -> viewModel.searchViewOpened = true
            R.id.menu_item_sort -> viewModel.onSortClicked()
        }
    }

    override fun getSearchMenuItemId(): Int {
        return R.id.menu_search
    }


    override fun onFabClicked(fabType: FabType) {
        // FABs collapse before any action runs; Tertiary does nothing because no third button is
        // passed in setupExtendedFabs.
        viewModel.hideFabs()
        when (fabType) {
            FabType.Primary -> viewModel.createNewCard()
            FabType.Secondary -> viewModel.onTemplateOptionClicked()
            FabType.Tertiary -> {
            }
        }
    }

    /**
     * Setup the recycler view with an adapter and item decoration
     */
    private fun setupRecyclerView() {
        adapter = SearchCardsAdapter(viewModel)
        val context = requireContext()
        val layoutManager = LinearLayoutManager(context)
        binding.searchRecyclerview.adapter = adapter
        binding.searchRecyclerview.layoutManager = layoutManager
        val spacing = requireContext().resources.getDimensionPixelSize(
            com.drasatra.tpandroid.core.ui.R.dimen.spacing_small
        )
        binding.searchRecyclerview.addItemDecoration(SpacingItemDecoration(spacing, true))
        // The tertiary slot is null, so only the new-card and template buttons are wired to the
        // list.
        setupExtendedFabs(
            binding.newCardButton,
            binding.templateButton,
            null,
            binding.searchRecyclerview
        )

        // Gets both the list and the empty view so it can react when the adapter's data changes.
        adapter.registerAdapterDataObserver(
            EmptyDataObserver(
                binding.searchRecyclerview,
                binding.emptyView.root
            )
        )
    }

    /**
     * Function to set the title of currently displayed fragment to passed in string.
     */
    private fun setupTitle() {
        // Falls back to the feature name when no title argument is given, and the search query
        // becomes the subtitle.
        val fragmentTitle: String =
            fragmentArgs.title ?: getString(com.drasatra.tpandroid.utilities.R.string.feature_name_info_library)
        (activity as AppCompatActivity).supportActionBar?.title = fragmentTitle
        (activity as AppCompatActivity?)?.supportActionBar?.subtitle = fragmentArgs.searchQuery
    }

    /**
     * Alert dialog to confirm delete.
     */
    private fun deleteCardDialog(card: TPInfoLibraryCard) {
        val dialogHelper = DialogHelper()
        val dialogButtonClicked = dialogHelper.onDialogButtonClicked
        // A new helper is created for each dialog, and its observer is tied to the view lifecycle;
        // only the positive button deletes, so cancelling or dismissing leaves the card.
        dialogButtonClicked.observe(viewLifecycleOwner) { buttonClicked ->
            if (buttonClicked == DialogButtonType.Positive) {
                viewModel.deleteCard(card.itemId, fragmentArgs)
            }
        }
        // Kept in the base class dialog property.
        dialog = dialogHelper.showDialog(
            context = requireContext(),
            titleResId = R.string.remove_card,
            messageResId = R.string.remove_card_dialog,
            positiveButtonResId = R.string.delete,
            negativeButtonResId = R.string.cancel,
            messageVarArgs = card.title
        )
    }

    /**
     * Dialog to show the user cannot delete a tab if it has cards attached to it.
     */
    private fun cannotDeleteTabWithCardsDialog() {
        val dialogHelper = DialogHelper()
        val context = requireContext()
        // Information only, with a single OK button and no result observed.
        dialog = dialogHelper.showDialog(
            context,
            R.string.unable_to_delete_tab_title,
            R.string.unable_to_delete_tab_body,
            com.drasatra.tpandroid.core.ui.R.string.ok
        )
    }

    private fun setupObservables() {
        viewModel.searchState.observe(viewLifecycleOwner) { handleSearchState(it) }
        // All three request keys go to one handler, which dispatches on the key.
        setFragmentResultListener(bundleHelper.sortingRequestKey) { key, result -> onFragmentResult(key, result) }
        setFragmentResultListener(bundleHelper.createTabRequestKey) { key, result -> onFragmentResult(key, result) }
        setFragmentResultListener(bundleHelper.tabOptionRequestKey) { key, result -> onFragmentResult(key, result) }
    }

    private fun handleSearchState(state: SearchResultState) {
        val emptyViewBinding = binding.emptyView
        emptyViewBinding.emptyViewTitle.setText(state.emptyStateTitleRes)

        val hint =
            if (state.emptyStateSubtitleRes == 0) "" else ContextCompat.getString(requireContext(), state.emptyStateSubtitleRes)
        emptyViewBinding.emptyViewSubtitle.setText(hint)
        val context = requireContext()

        // The tint comes from a theme attribute in the state, resolved against the current
        // context.
        emptyViewBinding.emptyViewImage.imageTintList = ColorStateList.valueOf(
            context.getColorResCompat(state.emptyStateIconTintAttr)
        )

    }

    private fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            bundleHelper.sortingRequestKey -> {
                // Any result the helper cannot parse yields null and is ignored.
                bundleHelper.getSortResult(result)?.let { sortResult ->
                    viewModel.onSortResult(sortResult)
                }
            }
            bundleHelper.createTabRequestKey -> {
                // The parsed tab is only checked for presence; the view model is given the
                // original search arguments so it can rebuild the results.
                bundleHelper.getCreateTabResult(result)?.let {
                    viewModel.onCreateTabResult(
                        fragmentArgs.searchQuery,
                        fragmentArgs.filter,
                        fragmentArgs.sort
                    )
                }
            }
            bundleHelper.tabOptionRequestKey -> {
                // The chosen option is passed with the original query; a null option does nothing.
                bundleHelper.getTabOptionResult(result)?.let { option ->
                    viewModel.onTabOptionResult(option, fragmentArgs.searchQuery)
                }
            }
        }
    }
}
