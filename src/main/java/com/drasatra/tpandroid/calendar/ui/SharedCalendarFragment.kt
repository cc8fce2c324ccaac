/*
 * Shows shared calendar events in a list and turns the view model's UI states into list updates
 * and menu badges. onCreateView inflates the binding and gives it the view model. onViewCreated
 * then builds the adapter and registers the result listeners that uiStateUpdated and
 * onFragmentResult depend on. Results from the date-selection and calendar-view screens come in
 * through onFragmentResult, which passes them to the view model by request key. Each onResume may
 * show the feature intro, adds the options menu and notifies the view model.
 */
package com.drasatra.tpandroid.calendar.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasatra.tpandroid.calendar.databinding.FragmentSharedCalendarBinding
import com.drasatra.tpandroid.calendar.utils.CalendarBundleHelper
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.ui.button.FabScrollListener
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.R
import com.drasatra.tpandroid.utilities.introdialog.FeatureIntroType
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.drasatra.tpandroid.calendar.R as CalendarR

@AndroidEntryPoint(BaseFragment::class)
class SharedCalendarFragment : Hilt_SharedCalendarFragment(), UiStateListener<SharedCalendarUiState> {

    private val viewModel: SharedCalendarViewModel by viewModels()

    @Inject
    lateinit var prefs: AppSharedPrefs

    @Inject
    lateinit var bundleHelper: CalendarBundleHelper

    private lateinit var binding: FragmentSharedCalendarBinding
    private lateinit var adapter: CalendarEventsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentSharedCalendarBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Hands the same view model instance to the base class field, so the base fragment and the
        // binding work on one object.
        baseViewModel = viewModel
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(getString(R.string.feature_name_shared_calendar))

        // Passes the view's lifecycle owner, which ends when the view is destroyed, not the
        // fragment's own lifecycle.
        viewModel.onViewCreated(viewLifecycleOwner)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        checkForFirstFeatureLaunch()
        // The menu is added again on every resume, not just once at creation.
        addOptionsMenu(CalendarR.menu.menu_shared_calendar)
        viewModel.onResume()
    }

    override fun onMenuItemSelected(menuItemId: Int) {
        when (menuItemId) {
            CalendarR.id.calendar_info_item -> showIntroDialogFragment(FeatureIntroType.SharedCalendar)
            CalendarR.id.calendar_new_event_filter -> viewModel.filterNewEvents()
            else -> super.onMenuItemSelected(menuItemId)
        }
    }

    private fun setupRecyclerView() {

        val activity = requireContext()

        adapter = CalendarEventsAdapter(viewModel, activity)
        val layoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(FabScrollListener(binding.createEventFab))
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshEvents()
            // The spinner is cleared right after the refresh is requested, so it never waits for
            // the refresh to finish.
            binding.refreshLayout.isRefreshing = false
        }
    }

    private fun setupObservers() {
        // Both request keys go to one callback, which branches on the key it receives.
        setFragmentResultListener(bundleHelper.selectDateRequestKey, this::onFragmentResult)
        setFragmentResultListener(bundleHelper.calendarViewRequestKey, this::onFragmentResult)
    }

    private fun checkForFirstFeatureLaunch() {
        val isFirstLaunch = prefs.isFirstLaunch(FeatureIntroType.SharedCalendar)
        // The flag is cleared before the dialog opens, so the intro shows automatically only on
        // the first resume. After that it opens only from the info menu item.
        if (isFirstLaunch) {
            prefs.setFirstLaunch(FeatureIntroType.SharedCalendar, false)
            showIntroDialogFragment(FeatureIntroType.SharedCalendar)
        }
    }

    override fun uiStateUpdated(uiState: SharedCalendarUiState) {
        when (uiState) {
            is CalendarsUpdatedUiState -> {
                adapter.setEvents(uiState.events)
                // Position 0 is skipped, so the list keeps its current scroll. Position 5 scrolls
                // to row 5.
                if (uiState.position > 0) {
                    binding.recyclerView.scrollToPosition(uiState.position)
                }
            }
            is ShowUnseenEventBadgeUiState -> {
                // The unseen count is shown as a badge on the new-event filter item, the same item
                // that triggers filterNewEvents.
                showBadgeNotifications(uiState.count, CalendarR.id.calendar_new_event_filter)
            }
            is ClearUnseenEventBadgeUiState -> {
                clearBadgeNotification()
            }
        }
    }

    fun onFragmentResult(key: String, result: Bundle) {
        if (key == bundleHelper.selectDateRequestKey) {
            // A null result from the helper is dropped by ?.let, so the view model is only called
            // with a parsed value.
            bundleHelper.getSelectDateResult(result)?.let(viewModel::onDatesSelected)
        }
        else if (key == bundleHelper.calendarViewRequestKey) {
            bundleHelper.getCalendarViewResult(result)?.let(viewModel::onCalendarViewTypeChange)
        }
    }

    /**
     * Snackbars are anchored to the create-event FAB, so they appear above it instead of covering
     * it.
     */
    override fun getSnackbarAnchor(): View = binding.createEventFab
}
