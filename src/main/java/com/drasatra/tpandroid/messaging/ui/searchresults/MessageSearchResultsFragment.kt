package com.drasatra.tpandroid.messaging.ui.searchresults

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.core.ui.listener.EndlessScrollDownListener
import com.drasatra.tpandroid.messaging.R
import com.drasatra.tpandroid.messaging.databinding.FragmentMessageSearchResultsBinding
import com.drasatra.tpandroid.utilities.EmptyDataObserver
import com.drasatra.tpandroid.utilities.ScrollToUpdateObserver
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.uistate.BaseResultListenerConfig
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class MessageSearchResultsFragment : Hilt_MessageSearchResultsFragment(), BackPressHandler,
    UiStateListener<MessageSearchResultsUiState> {

    private var _binding: FragmentMessageSearchResultsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var prefs: SharedPrefs

    lateinit var viewModel: MessageSearchResultsViewModel
    private lateinit var adapter: MessageSearchResultsAdapter
    private var endlessScrollListener: EndlessScrollDownListener? = null
    private var updateDataObserver: ScrollToUpdateObserver? = null
    private var emptyDataObserver: EmptyDataObserver? = null

    override fun getSearchMenuItemId(): Int {
        return R.id.search_conversation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentMessageSearchResultsBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so it survives view recreation while the binding and adapter
        // are rebuilt each time.
        viewModel = ViewModelProvider(this)[MessageSearchResultsViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The base class works with the same instance, so both see one shared state.
        baseViewModel = viewModel
        // Must run after viewModel is assigned, because the adapter, scroll listener and observers
        // all capture it.
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        setupRecyclerView()
        binding.emptyView.emptyViewImage.imageTintList = ColorStateList.valueOf(
            requireContext().getColorResCompat(com.drasatra.tpandroid.core.ui.R.attr.textColorSecondary)
        )

        binding.resetFilters.setOnClickListener {
            viewModel.onResetFiltersClick()
        }
    }

    private fun setupRecyclerView() {
        // userId is null when no account info is stored; the adapter receives it as is.
        adapter = MessageSearchResultsAdapter(viewModel, prefs.accountInfo?.userId)
        val recyclerViewLayoutManager = LinearLayoutManager(requireContext())
        binding.searchResultsRecyclerView.layoutManager = recyclerViewLayoutManager
        binding.searchResultsRecyclerView.adapter = adapter
        binding.searchResultsRecyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                recyclerViewLayoutManager.orientation
            )
        )
        emptyDataObserver = EmptyDataObserver(binding.searchResultsRecyclerView, binding.emptyView.root)
        adapter.registerAdapterDataObserver(emptyDataObserver!!)

        endlessScrollListener = object : EndlessScrollDownListener(
            viewModel.scrollLoading,
            recyclerViewLayoutManager
        ) {
            override fun loadMore() {
                viewModel.onScrollToLoadMore()
            }

            override fun onTopMostVisibleItemIndexUpdate(topMostVisibleItemIndex: Int) {
                viewModel.onTopMostVisibleItemIndexUpdate(topMostVisibleItemIndex)
            }
        }
        // The listener reads viewModel.scrollLoading, which lets loadMore be skipped while a page
        // is still loading.
        binding.searchResultsRecyclerView.addOnScrollListener(endlessScrollListener!!)

        updateDataObserver = ScrollToUpdateObserver(
            binding.searchResultsRecyclerView,
            viewModel.shouldScroll,
            onScrolledToPosition = viewModel::onScrolledToPosition
        )
        adapter.registerAdapterDataObserver(updateDataObserver!!)
    }

    override fun onStart() {
        super.onStart()
        addOptionsMenu(R.menu.menu_message_filters)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onMenuItemSelected(menuItemId: Int) {
        super.onMenuItemSelected(menuItemId)
        when (menuItemId) {
            android.R.id.home -> viewModel.onBackPressed()
            // Recorded so the next back press closes the search view instead of leaving the
            // screen.
            R.id.search_conversation -> viewModel.searchViewOpened = true
            R.id.message_filters -> viewModel.onMessageFiltersMenuItemSelected()
        }
    }

    /**
     * True means the press was used to close the search view. False lets normal back handling
     * continue after the view model is told.
     */
    override fun onBackPressed(): Boolean {
        return if (viewModel.searchViewOpened) {
            closeSearchView()
            viewModel.searchViewOpened = false
            true
        } else {
            viewModel.onBackPressed()
            false
        }
    }

    override fun uiStateUpdated(uiState: MessageSearchResultsUiState) {
        when (uiState) {
            is OnSearchResultsUpdatedUiState -> {
                adapter.setSearchResults(uiState.searchResults)
                uiState.scrollPosition?.let {
                    // Posted so the scroll runs after the RecyclerView has handled the new
                    // results; an offset of 0 puts that item at the top edge.
                    binding.searchResultsRecyclerView.post {
                        (binding.searchResultsRecyclerView.layoutManager as? LinearLayoutManager)
                            ?.scrollToPositionWithOffset(it, 0)
                    }
                }
                updateEmptyView(uiState.emptyViewState)
            }
            is ShowUnreadConversationDialog -> showUnreadConversationDialog()
        }
    }

    private fun updateEmptyView(emptyViewState: EmptySearchResultsState) {
        binding.resetFilters.isVisible = emptyViewState.isResetFiltersButtonVisible
        binding.emptyView.apply {
            emptyViewImage.setImageDrawable(AppCompatResources.getDrawable(requireContext(), emptyViewState.iconId))
            // A null tint colour clears the tint set in setupViews instead of keeping it.
            emptyViewImage.imageTintList =
                emptyViewState.tintColorResId?.let { ColorStateList.valueOf(requireContext().getColor(it)) }
            emptyViewTitle.setText(emptyViewState.titleId)
            emptyViewSubtitle.isVisible = emptyViewState.isSubtitleVisible
            // The text is set even when the subtitle is hidden, so a subtitleId is always
            // required.
            emptyViewSubtitle.setText(emptyViewState.subtitleId)
        }
    }

    private fun showUnreadConversationDialog() {
        val dialogHelper = DialogHelper()
        dialog = dialogHelper.showDialog(
            requireContext(),
            R.string.unread_conversation_dialog_title,
            R.string.unread_conversation_dialog_message_for_search,
            R.string.unread_conversation_dialog_continue_button,
            R.string.unread_conversation_dialog_cancel_button,
            cancellable = true
        )
        // Both button clicks and dismissal clear the dialog reference. The observers follow the
        // view lifecycle, so they stop when the view is destroyed.
        dialogHelper.onDialogButtonClicked.observe(viewLifecycleOwner) {
            dialog = null
            if (it == DialogButtonType.Positive) {
                viewModel.onContinueToMessage()
            }
        }
        dialogHelper.onDialogDismissed.observe(viewLifecycleOwner) {
            dialog = null
            viewModel.onUnreadConversationDialogDismissed()
        }
    }

    override fun getResultListenerConfig(): BaseResultListenerConfig {
        return BaseResultListenerConfig(
            R.id.MessageSearchResultsFragment,
            listOf(R.id.MessageFiltersDialogFragment)
        )
    }

    override fun onNavBackStateEntryCheck(entry: NavBackStackEntry) {
        // Filter choices come back through the saved state of the filters dialog listed in
        // getResultListenerConfig.
        viewModel.onFiltersSelection(entry.savedStateHandle)
    }

    override fun onPause() {
        // The view model is told before super.onPause, while the fragment is still resumed.
        viewModel.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        endlessScrollListener?.let {
            binding.searchResultsRecyclerView.removeOnScrollListener(it)
            endlessScrollListener = null
        }
        updateDataObserver?.let {
            // The adapter is replaced on the next onCreateView, so its observers are removed here
            // to stop them holding the old RecyclerView and empty view.
            adapter.unregisterAdapterDataObserver(it)
            updateDataObserver = null
        }
        emptyDataObserver?.let {
            adapter.unregisterAdapterDataObserver(it)
            emptyDataObserver = null
        }
        _binding = null
    }
}
