/*
 * Drives a shared calendar screen. It holds the shown date and the view type (day, week or month)
 * as LiveData, loads events for the matching range through CalendarService with RxJava, and keeps
 * the unseen events badge in step with BadgeManager. onViewCreated must run first: it attaches the
 * observer that saves each new date to SavedStateHandle and refetches. After that, paging, date
 * picking and view type changes only need to write currentDate. The remaining methods post UI
 * states or navigation directions for the fragment.
 */
package com.drasatra.tpandroid.calendar.ui

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.kizitonwose.calendar.core.yearMonth
import com.drasatra.tpandroid.calendar.R
import com.drasatra.tpandroid.calendar.model.CalendarViewType
import com.drasatra.tpandroid.calendar.models.EditEventType
import com.drasatra.tpandroid.calendar.models.TPCalendarEvent
import com.drasatra.tpandroid.calendar.service.CalendarService
import com.drasatra.tpandroid.calendar.ui.selectdates.SelectDateArgs
import com.drasatra.tpandroid.calendar.ui.selectdates.SelectDateResult
import com.drasatra.tpandroid.calendar.ui.viewtype.CalendarViewArgs
import com.drasatra.tpandroid.calendar.ui.viewtype.CalendarViewResult
import com.drasatra.tpandroid.calendar.utils.CalendarDateTimeUtils
import com.drasatra.tpandroid.core.networking.manager.BadgeManager
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SharedCalendarViewModel @Inject constructor(
    private val calendarService: CalendarService,
    private val prefs: SharedPrefs,
    private val savedStateHandle: SavedStateHandle,
    private val badgeManager: BadgeManager,
    private val logger: Logger,
    private val errorMessagesProvider: ErrorMessagesProvider,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseViewModel(ioDispatcher = ioDispatcher) {

    private var badgeUpdatesJob: Job? = null

    /**
     * Holds View visibility constants. It starts GONE and turns VISIBLE only when a successful
     * fetch returns an empty list.
     */
    val emptyViewVisibility = MutableLiveData<Int>().apply { value = View.GONE }

    val currentDate = MutableLiveData<LocalDate>()

    /**
     * The lambda reads currentView when currentDate emits, not when the view type changes. That is
     * why updateCalendarViewType writes the date back to itself to refresh this title.
     */
    val monthYearText = currentDate.map { date ->
        CalendarDateTimeUtils.getCalendarListTitle(date, currentView.value!!)
    }

    /**
     * Starts at Month, and several methods read it with !!, so they depend on it never holding
     * null.
     */
    val currentView = MutableLiveData<CalendarViewType>().apply { value = CalendarViewType.Month }

    /**
     * Maps the view type to a string resource id. Any value other than Day or Week gets the month
     * label.
     */
    val currentViewText: LiveData<Int> = currentView.map {
        when (it) {
            CalendarViewType.Day -> R.string.calendar_view_type_day
            CalendarViewType.Week -> R.string.calendar_view_type_week
            else -> R.string.calendar_view_type_month
        }
    }

    /**
     * Refreshes the unseen count once per ViewModel instance, off the main thread.
     */
    init {
        viewModelScope.launch(ioDispatcher) {
            badgeManager.updateAllUnseenEventsCount()
        }
    }

    /**
     * Each date emission stores the date under "currentDate", so a recreated ViewModel resumes on
     * the same day, and then triggers a fetch.
     */
    fun onViewCreated(lifecycleOwner: LifecycleOwner) {
        currentDate.observe(lifecycleOwner) {
            savedStateHandle["currentDate"] = it
            getCalendarEvents()
        }

        // A fresh screen opens on today. A restored one reuses the saved date.
        if (!savedStateHandle.contains("currentDate")) {
            currentDate.value = LocalDate.now()
        } else {
            currentDate.value = savedStateHandle["currentDate"]
        }

        // Cancels the collector from an earlier view so repeated view creation doesn't leave
        // several collectors posting badge states.
        badgeUpdatesJob?.cancel()
        badgeUpdatesJob = viewModelScope.launch {
            // The collector lives in viewModelScope, so it keeps updating the badge until the
            // next view replaces it or the ViewModel is cleared.
            badgeManager.unseenCountUpdates.collect {
               updateBadge(it.unseenCalendarEventCount)
            }
        }
    }

    /**
     * Uses postValue, so it can be called from the collector or the loading coroutine on any
     * thread. For example, a count of 3 posts ShowUnseenEventBadgeUiState(3), while 0 or a
     * negative count clears the badge.
     */
    @VisibleForTesting
    internal fun updateBadge(unseenCalendarEventsCount: Int) {
        if (unseenCalendarEventsCount > 0) {
            onUiStateUpdated.postValue(
                ShowUnseenEventBadgeUiState(unseenCalendarEventsCount)
            )
        } else {
            onUiStateUpdated.postValue(ClearUnseenEventBadgeUiState)
        }
    }

    /**
     * Rechecks the unseen count each time the screen resumes.
     */
    fun onResume() {
        updateUnseenEvents()
    }

    fun onViewTypeClicked() {
        currentView.value?.let { showCalendarViewTypeDialog(it) }
    }

    fun onCalendarClicked() {
        val calendarViewType: CalendarViewType? = currentView.value
        // Falls back to the current month when no date has been set yet.
        val currentMonth = currentDate.value?.yearMonth ?: YearMonth.now()
        if (calendarViewType != null) {
            showCalendar(calendarViewType, currentMonth)
        }
    }

    fun onCalendarViewTypeChange(viewTypeResult: CalendarViewResult) {
        updateCalendarViewType(viewTypeResult.newViewType)
    }

    fun onDatesSelected(selectedDates: SelectDateResult) {
        updateEvents(selectedDates.startDate)
    }

    /**
     * Shows loading at once. The fetch posts the loading state again when it subscribes.
     */
    fun refreshEvents() {
        postDisplayedLoadingState()
        getCalendarEvents()
    }

    private fun updateCalendarViewType(calendarViewType: CalendarViewType) {
        currentView.value = calendarViewType
        // Writing the same value makes currentDate emit again, which saves it, refetches and
        // recomputes monthYearText for the new view type.
        currentDate.value = currentDate.value
        getCalendarEvents()
    }

    /**
     * CalendarDateTimeUtils derives the start and end from the shown date and the view type.
     * All-day events are requested for every view except Day. Work runs on the io scheduler and
     * results arrive on the main thread, so the callbacks can set LiveData values directly. The
     * subscription is added to the shared disposable container.
     */
    private fun getCalendarEvents() {
        currentDate.value?.let { currentMonth ->
            var startDate: LocalDateTime = CalendarDateTimeUtils.getStartDate(currentMonth, currentView.value!!)
            var endDate: LocalDateTime = CalendarDateTimeUtils.getEndDate(currentMonth, currentView.value!!)
            val showAllDayEvents = currentView.value != CalendarViewType.Day
            disposable.add(
                calendarService.getCalendarEvents(startDate, endDate, currentMonth, showAllDayEvents)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        postDisplayedLoadingState()
                        emptyViewVisibility.value = View.GONE
                    }
                    .doOnSuccess {
                        postHiddenLoadingState()
                    }
                    .doOnError {
                        postHiddenLoadingState()
                    }
                    .subscribe({ eventList ->
                        if (eventList.isEmpty()) {
                            emptyViewVisibility.value = View.VISIBLE
                        } else {
                            emptyViewVisibility.value = View.GONE
                        }
                        // Passes the adapter position saved by onCalendarEventClick, or 0 if none
                        // was saved, so the list can return to the tapped event.
                        onUiStateUpdated.value = CalendarsUpdatedUiState(
                            eventList,
                            savedStateHandle["adapterPosition"] ?: 0
                        )
                    },
                        { error ->
                            // A failed fetch is logged and shown as an error. The loading state is
                            // already hidden by doOnError, and the empty view stays hidden.
                            postUiErrorState(errorMessagesProvider.getErrorMessage(error))
                            logger.i { "Failed to get calendar events start: $startDate, end: $endDate, error: $error" }
                        }
                    )
            )
        }
    }

    /**
     * launchWithLoading wraps the call. A successful Result updates the badge, and a failed one
     * posts an error message and logs the throwable.
     */
    private fun updateUnseenEvents() {
        launchWithLoading {
            val result = badgeManager.getNewEventsCount()
            result.onSuccess {
                updateBadge(it)
            }.onFailure {
                postUiErrorState(errorMessagesProvider.getErrorMessage(it))
                Logger.d(throwable = it) { "Failed to retrieve unseen events count" }
            }
        }
    }

    fun filterNewEvents() {
        val directions = SharedCalendarFragmentDirections.goToCalendarNotifications()
        navigateTo(directions)
    }

    /**
     * The step follows the view type. Day view moves one day, and Week view moves seven days. In
     * Month view, March 31 becomes April 30, because plusMonths clamps to the month's last valid
     * day. The currentDate observer then saves the date and refetches.
     */
    fun onNextMonthClicked() {
        currentDate.value?.let {
            val newMonth = when (currentView.value!!) {
                CalendarViewType.Day -> it.plusDays(1)
                CalendarViewType.Week -> it.plusWeeks(1)
                CalendarViewType.Month -> it.plusMonths(1)
            }
            currentDate.value = newMonth
        }
    }

    /**
     * The mirror of onNextMonthClicked. In Month view, March 31 becomes February 28, or the 29th
     * in a leap year.
     */
    fun onPreviousMonthClicked() {
        currentDate.value?.let {
            val newMonth = when (currentView.value!!) {
                CalendarViewType.Day -> it.minusDays(1)
                CalendarViewType.Week -> it.minusWeeks(1)
                CalendarViewType.Month -> it.minusMonths(1)
            }
            currentDate.value = newMonth
        }
    }

    /**
     * True only when the stored account's userId equals the event's ownerId. It is false when
     * there is no account info or no userId.
     */
    fun isEventEditable(calendarEvent: TPCalendarEvent): Boolean =
        prefs.getAccountInfo()?.userId?.equals(calendarEvent.ownerId) ?: false

    fun showDeletedEvents() {
        val directions = SharedCalendarFragmentDirections.goToDeletedEvents()
        navigateTo(directions)
    }

    /**
     * Opens the date picker with the current view type and month. The picked result returns
     * through onDatesSelected.
     */
    private fun showCalendar(viewType: CalendarViewType, currentMonth: YearMonth) {
        val selectDateArgs = SelectDateArgs(viewType, currentMonth)
        val directions = SharedCalendarFragmentDirections.openSelectDatesDialog(selectDateArgs)
        postNavDirections(directions)
    }

    /**
     * A null event together with EditEventType.CREATE sends the edit screen into create mode.
     */
    fun onCreateEventButtonClicked() {
        val directions = SharedCalendarFragmentDirections.goToCreateCalendarEvent(
            calendarEvent = null,
            editEventType = EditEventType.CREATE
        )
        navigateTo(directions)
    }

    fun onCalendarEventClick(event: TPCalendarEvent, adapterPosition: Int) {
        // Saved before navigating, so the next CalendarsUpdatedUiState after returning carries
        // this position.
        savedStateHandle["adapterPosition"] = adapterPosition
        val directions = SharedCalendarFragmentDirections.goToCalendarEventDetails(event)
        navigateTo(directions)
    }

    private fun showCalendarViewTypeDialog(viewType: CalendarViewType) {
        val directions = SharedCalendarFragmentDirections.openViewtypeDialog(CalendarViewArgs(viewType))
        navigateTo(directions)
    }

    /**
     * Only sets the date. The observer attached in onViewCreated handles saving and fetching.
     */
    private fun updateEvents(selectedDate: LocalDate) {
        currentDate.value = selectedDate
    }
}
