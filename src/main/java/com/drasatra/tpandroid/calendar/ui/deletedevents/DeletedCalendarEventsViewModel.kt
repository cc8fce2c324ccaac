/*
 * Pages through deleted calendar events from CalendarService, appending each page to one
 * accumulated list and publishing that whole list as an OnEventsUpdatedUiState. currentPage and
 * allDeletedEvents are shared by every call: resetEvents clears both, and a following
 * getNextDeletedEvents(false) then loads page 1 again. Scroll loads move the page forward before
 * the request and move it back if the request fails.
 */
package com.drasatra.tpandroid.calendar.ui.deletedevents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.drasatra.tpandroid.calendar.models.BaseEvent
import com.drasatra.tpandroid.calendar.models.TPCalendarEvent
import com.drasatra.tpandroid.calendar.service.CalendarService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.view.ViewUtils

import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class DeletedCalendarEventsViewModel @Inject constructor(
    private val calendarService: CalendarService
) : BaseViewModel() {

    private var currentPage = 1
    private val allDeletedEvents = arrayListOf<BaseEvent>()

    private val _scrollLoading = MutableLiveData(false)
    private val eventCount = MutableLiveData(0)
    /**
     * The count only reaches 0 while nothing has been accumulated, so that is the only case that
     * passes true.
     */
    val emptyViewVisibility: LiveData<Int> = eventCount.map { ViewUtils.toVisibility(it == 0) }

    fun getScrollLoading(): LiveData<Boolean> = _scrollLoading

    fun showCalendarEventDetails(event: TPCalendarEvent) {
        val action = DeletedCalendarEventsFragmentDirections.goToCalendarEventDetails(event)
        navigateTo(action)
    }

    /**
     * With incrementPage false the current page is fetched as-is and the loading flag is
     * untouched; a scroll call after a reset moves the page from 1 to 2 before requesting.
     */
    fun getNextDeletedEvents(incrementPage: Boolean = true) {
        if (incrementPage) {
            currentPage++
            _scrollLoading.value = true
        }
        disposable.add(
            calendarService.getDeletedEvents(currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Pages are appended, never replaced.
                    allDeletedEvents.addAll(it)
                    eventCount.value = allDeletedEvents.size
                    _scrollLoading.value = false
                    // The state holds this same mutable list, not a copy.
                    onUiStateUpdated.value = OnEventsUpdatedUiState(allDeletedEvents)
                }, {
                    // On failure nothing is appended; a scroll load moves currentPage back and
                    // clears _scrollLoading.
                    if (incrementPage) {
                        currentPage--
                        _scrollLoading.value = false
                    }
                    it.printStackTrace()
                })
        )
    }

    /**
     * eventCount is not reset, so empty-view visibility keeps its old value until the next
     * successful load.
     */
    fun resetEvents() {
        allDeletedEvents.clear()
        currentPage = 1
    }
}
