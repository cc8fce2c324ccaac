/*
 * Hosts the deleted-events screen. onCreateView inflates the binding, obtains the fragment-scoped
 * view model, attaches the adapter and an endless-scroll listener, and then requests the first
 * page. Later pages are requested by the scroll listener. New lists come back through
 * uiStateUpdated, which hands them to the adapter.
 */
package com.drasatra.tpandroid.calendar.ui.deletedevents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.drasatra.tpandroid.calendar.databinding.FragmentDeletedCalendarEventsBinding
import com.drasatra.tpandroid.core.ui.listener.EndlessScrollDownListener
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.uistate.UiStateListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class DeletedCalendarEventsFragment : Hilt_DeletedCalendarEventsFragment(),
    UiStateListener<DeletedCalendarEventsUiState> {

    /**
     * These lateinit fields are all assigned in onCreateView; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: DeletedCalendarEventsAdapter

    private lateinit var binding: FragmentDeletedCalendarEventsBinding

    private lateinit var viewModel: DeletedCalendarEventsViewModel

    private lateinit var scrollListener: EndlessScrollDownListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDeletedCalendarEventsBinding.inflate(inflater, container, false)

        // ViewModelProvider(this) scopes the view model to this fragment, not to its activity.
        viewModel = ViewModelProvider(this).get(DeletedCalendarEventsViewModel::class.java)
        // Using the view lifecycle lets data-bound observers stop when the view is destroyed, even
        // if the fragment itself survives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setBaseViewModel(viewModel)

        // The adapter is created here, before any load is requested, because uiStateUpdated
        // dereferences it.
        setupRecyclerView()

        // onCreateView runs every time the view is recreated, so this reset and first-page request
        // repeat each time.
        viewModel.resetEvents()
        viewModel.getNextDeletedEvents(false)

        return binding.root
    }

    private fun setupRecyclerView() {
        adapter = DeletedCalendarEventsAdapter(viewModel)

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter

        // The listener receives the view model's scroll-loading value and the layout manager. Its
        // loadMore calls getNextDeletedEvents with its default argument, whereas the first load
        // above passes false.
        scrollListener = object : EndlessScrollDownListener(viewModel.getScrollLoading(), linearLayoutManager) {
            override fun loadMore() {
                viewModel.getNextDeletedEvents()
            }
        }

        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Only OnEventsUpdatedUiState leads to any action here; all other states are ignored by this
     * fragment.
     */
    override fun uiStateUpdated(uiState: DeletedCalendarEventsUiState) {
        when (uiState) {
            is OnEventsUpdatedUiState -> {
                adapter.setEvents(uiState.events)
            }
        }
    }
}
