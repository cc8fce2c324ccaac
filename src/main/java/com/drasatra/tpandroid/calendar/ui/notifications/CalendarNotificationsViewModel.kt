/*
 * Loads unseen calendar events from CalendarService and publishes them to the fragment. The
 * request runs on the IO scheduler and its results arrive on the main thread. The loading
 * indicator is shown on subscribe and hidden on success or error. Success sets the empty-view
 * visibility and emits NotificationsUpdatedUiState, while failure posts an error state with the
 * exception message. Clicking a row navigates to the unseen event's screen.
 */
package com.drasatra.tpandroid.calendar.ui.notifications

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.calendar.models.TPCalendarEvent
import com.drasatra.tpandroid.calendar.service.CalendarService
import com.drasatra.tpandroid.utilities.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class CalendarNotificationsViewModel @Inject constructor(private val service: CalendarService) : BaseViewModel() {
    /**
     * Holds a View visibility constant. It starts as GONE, so the empty view stays hidden until a
     * result comes back empty.
     */
    val emptyViewVisibility = MutableLiveData<Int?>().apply {
        value = View.GONE
    }

    fun getUnseenCalendarEvents() {
        // The subscription is kept in BaseViewModel's disposable container. Each call adds a new
        // one.
        disposable.add(
            service.getUnseenCalendarEvents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    postDisplayedLoadingState()
                }
                .doOnSuccess {
                    postHiddenLoadingState()
                }
                .doOnError {
                    postHiddenLoadingState()
                }
                .subscribe({ notification ->
                    when (notification.isEmpty()) {
                        true -> {
                            // Setting value directly is valid here because observeOn moved
                            // delivery to the main thread.
                            emptyViewVisibility.value = View.VISIBLE
                        }
                        else -> {
                            emptyViewVisibility.value = View.GONE
                        }
                    }
                    // An empty list is emitted too, so the adapter removes rows left over from an
                    // earlier result.
                    onUiStateUpdated.value = NotificationsUpdatedUiState(notification)
                }) { error -> postUiErrorState(error.message) }
        )
    }

    fun onCalendarNotificationClick(event: TPCalendarEvent) {
        navigateTo(CalendarNotificationsDirections.viewUnseenEvent(event))
    }
}
