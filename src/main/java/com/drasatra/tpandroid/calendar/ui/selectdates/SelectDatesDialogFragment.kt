/*
 * A bottom-sheet dialog that shows a calendar for picking dates and is driven by
 * SelectDatesDialogViewModel through UI states. onCreateView builds the binding and the view
 * model, seeds the view type from the navigation arguments and wires up the calendar. After that,
 * uiStateUpdated turns each state into a calendar refresh, a badge update, a month scroll or a
 * dismissal. When the fragment detaches, the view model's result is published as a fragment result
 * under the helper's request key.
 */
package com.drasatra.tpandroid.calendar.ui.selectdates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.calendar.databinding.FragmentSelectDatesDialogBinding
import com.drasatra.tpandroid.calendar.model.EventColor
import com.drasatra.tpandroid.calendar.utils.CalendarBundleHelper
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class SelectDatesDialogFragment : Hilt_SelectDatesDialogFragment(), UiStateListener<SelectDatesDialogUiState> {

    /**
     * Lazy, so the navigation arguments are read only on first use, once the fragment has its
     * arguments; declaring it above _args is harmless for that reason.
     */
    private val args: SelectDateArgs by lazy { _args.args }
    private val _args by navArgs<SelectDatesDialogFragmentArgs>()

    private lateinit var binding: FragmentSelectDatesDialogBinding
    private lateinit var viewModel: SelectDatesDialogViewModel

    @Inject lateinit var bundleHelper: CalendarBundleHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectDatesDialogBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes while the fragment lives.
        viewModel = ViewModelProvider(this)[SelectDatesDialogViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setBaseViewModel(viewModel as BaseViewModel)
        // Set before setupCalendar so the view model already holds the requested view type when
        // the calendar and its day binder are configured.
        viewModel.viewType.value = args.calendarViewType
        setupCalendar()
        return binding.root
    }

    override fun uiStateUpdated(uiState: SelectDatesDialogUiState) {
        when (uiState) {
            is DatesUpdatedUiState -> {
                binding.calendarView.notifyCalendarChanged()
            }
            is OnDateSelectedUpdate -> {
                // A state with no date changes nothing.
                uiState.localDate?.let {
                    binding.calendarView.notifyDateChanged(it)
                }
            }
            is OnDatesUpdatedUiState -> {
                updateCalendar(uiState.badgeMap)
            }
            is DismissSelectDateDialogUiState -> {
                dismissDialog()
            }
            is SelectNextMonthUiState -> {
                selectNextMonth()
            }
            is SelectPreviousMonthUiState -> {
                selectPreviousMonth()
            }
        }
    }

    private fun setupCalendar() {
        binding.calendarView.dayBinder = viewModel.getMonthDayBinder(requireContext())
        // Reports the first visible month on each scroll, which keeps the view model's month and
        // year in step with what the user sees.
        binding.calendarView.monthScrollListener = {
            viewModel.updateMonthAndYear(binding.calendarView.findFirstVisibleMonth())
        }
        viewModel.setupCalendar(binding.calendarView, args.currentMonth)
        viewModel.setupDaysOfWeekHeaders(binding.titlesContainer.container)
    }

    private fun selectNextMonth() {
        // Null when no month is visible, and then no scroll happens. YearMonth handles year
        // boundaries, so a December moves on to January of the next year.
        val currentMonth = binding.calendarView.findFirstVisibleMonth()?.yearMonth
        val nextMonth = currentMonth?.plusMonths(1)
        nextMonth?.let {
            binding.calendarView.smoothScrollToMonth(it)
        }
    }

    private fun selectPreviousMonth() {
        val currentMonth = binding.calendarView.findFirstVisibleMonth()?.yearMonth
        val nextMonth = currentMonth?.minusMonths(1)
        nextMonth?.let {
            binding.calendarView.smoothScrollToMonth(it)
        }
    }

    private fun updateCalendar(badgeMap: Map<LocalDate, EventColor>) {
        (binding.calendarView.dayBinder as CalendarEventMonthDayBinder).addBadges(badgeMap)
        binding.calendarView.notifyCalendarChanged()
    }

    private fun dismissDialog() {
        dismiss()
    }

    override fun onDetach() {
        super.onDetach()
        // Runs on every detach, however the dialog was closed, and sends whatever result the view
        // model holds at that moment.
        setFragmentResult(
            bundleHelper.selectDateRequestKey,
            bundleHelper.buildSelectDateResultBundle(viewModel.result.value)
        )
    }
}
