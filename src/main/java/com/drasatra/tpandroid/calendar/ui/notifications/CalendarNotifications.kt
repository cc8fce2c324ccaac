/*
 * Shows the user's unseen calendar events as a divided vertical list. The fragment builds its view
 * model, hands it to the data binding, stores it in baseViewModel, and gives it to the adapter. It
 * then asks the view model for unseen events. The results come back through uiStateUpdated as
 * NotificationsUpdatedUiState, and the fragment passes their events to the adapter. Tapping a row
 * goes back to the view model, which starts navigation.
 */
package com.drasatra.tpandroid.calendar.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasatra.tpandroid.calendar.databinding.FragmentCalendarNotificationsBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CalendarNotifications : Hilt_CalendarNotifications(),
        UiStateListener<CalendarNotificationUiState> {

    private lateinit var viewModel: CalendarNotificationsViewModel
    private lateinit var binding: FragmentCalendarNotificationsBinding
    private lateinit var adapter: CalendarNotificationsAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalendarNotificationsBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(CalendarNotificationsViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        baseViewModel = viewModel

        // The view model must already be assigned, because the adapter is built with it. The
        // adapter must exist before any state reaches uiStateUpdated, since that method uses the
        // lateinit field.
        setupRecyclerView()
        viewModel.getUnseenCalendarEvents()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This fetches again on every resume. On first display it runs straight after the fetch in
        // onCreateView, so two results can arrive, and both pass through setEvents.
        viewModel.getUnseenCalendarEvents()
    }

    private fun setupRecyclerView() {
        adapter = CalendarNotificationsAdapter(viewModel)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.calendarNotificationsRecyclerview.adapter = adapter
        binding.calendarNotificationsRecyclerview.layoutManager = layoutManager
        binding.calendarNotificationsRecyclerview.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
    }

    override fun uiStateUpdated(uiState: CalendarNotificationUiState) {
        when (uiState) {
            is NotificationsUpdatedUiState -> {
                // The adapter diffs this list against its current rows instead of reloading
                // everything.
                adapter.setEvents(uiState.events)
            }
        }
    }
}
