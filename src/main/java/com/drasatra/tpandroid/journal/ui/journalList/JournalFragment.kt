/*
 * Shows the journal entry list and connects it to JournalViewModel. onCreateView binds the layout,
 * builds the RecyclerView and subscribes to view model LiveData. onResume and pull-to-refresh both
 * reload entries through initialize. Entry updates arrive as one-shot events that the adapter
 * applies with a replace flag. Search state drives the action bar title, the up arrow and the
 * empty-state view, and back or home clears showing results. Delete requests arrive as UI state
 * and are confirmed in a dialog before the view model deletes the entry.
 */
package com.drasatra.tpandroid.journal.ui.journalList

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.core.ui.button.FabScrollListener
import com.drasatra.tpandroid.journal.R
import com.drasatra.tpandroid.journal.databinding.FragmentJournalBinding
import com.drasatra.tpandroid.utilities.EmptyDataObserver
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.introdialog.FeatureIntroType
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.view.SearchResultState
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class JournalFragment : Hilt_JournalFragment(), UiStateListener<JournalListUiState>, BackPressHandler {
    @Inject
    lateinit var prefs: AppSharedPrefs

    private lateinit var binding: FragmentJournalBinding
    private lateinit var viewModel: JournalViewModel
    private lateinit var adapter: JournalAdapter

    override fun getSearchMenuItemId(): Int = R.id.search_journal

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentJournalBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives. It must exist before being bound and passed to setBaseViewModel.
        viewModel = ViewModelProvider(this)[JournalViewModel::class.java]
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@JournalFragment.viewModel
        }
        setBaseViewModel(viewModel)
        // Must run before setupObservers, because the entries observer calls the lateinit adapter,
        // which would throw if it were not yet assigned.
        setupRecyclerView()
        setupObservers()
        return binding.root
    }

    /**
     * Runs on every return to the fragment, so the intro check, the menu and a fresh entry load
     * all repeat each time.
     */
    override fun onResume() {
        super.onResume()
        checkForFirstFeatureLaunch()
        addOptionsMenu(R.menu.menu_jounal)
        viewModel.initialize()
    }

    /**
     * Home arrives when the up arrow shown during search results is pressed. The info item reopens
     * the intro on demand, and other ids fall through to the base handling.
     */
    override fun onMenuItemSelected(menuItemId: Int) {
        when (menuItemId) {
            android.R.id.home -> viewModel.resetSearchUi()
            R.id.journal_item_info -> showIntroDialogFragment(FeatureIntroType.Journal)
            else -> super.onMenuItemSelected(menuItemId)
        }
    }

    /**
     * Consumes the press only while search results are showing: it clears them and returns true.
     * Otherwise it returns false and leaves the press unhandled.
     */
    override fun onBackPressed(): Boolean {
        val isSearchResultsShowing = viewModel.searchState.value?.showingResults == true
        if (isSearchResultsShowing) viewModel.resetSearchUi()
        return isSearchResultsShowing
    }

    private fun setupRecyclerView() = with(binding) {
        adapter = JournalAdapter(this@JournalFragment.viewModel)
        adapter.registerAdapterDataObserver(EmptyDataObserver(journalRecyclerview, emptyJournalView.root))
        journalRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        journalRecyclerview.adapter = adapter
        journalRecyclerview.addOnScrollListener(FabScrollListener(newEntryFab))
        journalRecyclerview.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // Hides the spinner right away instead of waiting for the reload to finish.
        journalSwipeRefresh.setOnRefreshListener {
            this@JournalFragment.viewModel.initialize()
            journalSwipeRefresh.isRefreshing = false
        }
    }

    /**
     * The flag is cleared before the dialog appears, so the intro shows automatically only once,
     * even if the dialog is dismissed.
     */
    private fun checkForFirstFeatureLaunch() {
        val isFirstLaunch = prefs.isFirstLaunch(FeatureIntroType.Journal)
        if (isFirstLaunch) {
            prefs.setFirstLaunch(FeatureIntroType.Journal, false)
            showIntroDialogFragment(FeatureIntroType.Journal)
        }
    }

    /**
     * Because it is an expression body, this when must be exhaustive, so each new
     * JournalListUiState subtype needs a branch here.
     */
    override fun uiStateUpdated(uiState: JournalListUiState) = when (uiState) {
        is RemoveJournalItemUiState -> showDeleteDialog(uiState.journalItem)
    }

    private fun showDeleteDialog(journalItem: JournalItem) {
        val dialogHelper = DialogHelper()

        // A new helper and observer are made per request, tied to the view lifecycle. Only the
        // positive button deletes, using the captured item's id; cancel does nothing.
        dialogHelper.onDialogButtonClicked.observe(viewLifecycleOwner) { buttonType ->
            if (buttonType == DialogButtonType.Positive) {
                viewModel.deleteJournalEntry(journalItem.itemId)
            }
        }

        dialogHelper.showDialog(
            requireContext(),
            R.string.confirm_delete,
            R.string.delete_entry_message,
            R.string.delete_entry,
            R.string.cancel
        )
    }

    private fun setupObservers() {
        viewModel.searchState.observe(viewLifecycleOwner) { searchState -> handleSearchState(searchState) }
        // Each journal update event is handled only once
        viewModel.journalEntries.observe(viewLifecycleOwner) { event ->
            if (event != null && !event.checkThenMarkHandled()) {
                // The event carries the items together with a flag telling the adapter whether
                // they replace its current list.
                val (items, replace) = event.peekValue()
                adapter.setJournalEntries(items, replace)
            }
        }
    }

    private fun handleSearchState(searchState: SearchResultState) {
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(searchState.showingResults)
            setTitle(searchState.appBarTitleRes)
        }

        binding.emptyJournalView.apply {
            emptyViewTitle.setText(searchState.emptyStateTitleRes)
            emptyViewSubtitle.text =
                if (searchState.emptyStateSubtitleRes != 0) {
                    ContextCompat.getString(requireContext(), searchState.emptyStateSubtitleRes)
                } else ""
            // The colour resolved from the tint attribute is applied as a single tint for every
            // view state.
            emptyViewImage.imageTintList = ColorStateList.valueOf(
                requireContext().getColorResCompat(searchState.emptyStateIconTintAttr)
            )
        }
    }
}
