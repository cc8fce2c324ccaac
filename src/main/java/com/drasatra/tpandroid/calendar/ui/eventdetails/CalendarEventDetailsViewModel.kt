/*
 * Turns one TPCalendarEvent into the text, color, visibility and menu LiveData values of an event
 * details screen, and runs the edit, delete, cancel and color actions for that event. onResume
 * hands an event to showCalendarEventDetails. If the event is new or has an empty subject, it is
 * fetched again through updateEventDetails, and the fetched event comes back into
 * showCalendarEventDetails. tpCalendarEvent holds the event last passed in, and the menu,
 * navigation, delete, cancel and color methods all read it. Each service call is added to
 * disposable, and all but the color update show the loading state while they run.
 */
package com.drasatra.tpandroid.calendar.ui.eventdetails

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.drasatra.tpandroid.calendar.R
import com.drasatra.tpandroid.calendar.model.EventColor
import com.drasatra.tpandroid.calendar.models.EditEventType
import com.drasatra.tpandroid.calendar.models.EventType
import com.drasatra.tpandroid.calendar.models.TPCalendarEvent
import com.drasatra.tpandroid.calendar.service.CalendarService
import com.drasatra.tpandroid.calendar.utils.CalendarDateTimeUtils
import com.drasatra.tpandroid.calendar.utils.RecurringRuleUtils
import com.drasatra.tpandroid.core.networking.manager.BadgeManager
import com.drasatra.tpandroid.core.networking.models.BadgeType
import com.drasatra.tpandroid.core.networking.models.BadgeUpdateType
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.ui.R as CoreR
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.savedstate.primitiveStateDelegate
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

@HiltViewModel
class CalendarEventDetailsViewModel @Inject constructor(
    private val prefs: SharedPrefs,
    private val calendarService: CalendarService,
    private val badgeManager: BadgeManager,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Kept in savedStateHandle so that, once set to true, the badge decrement in
     * updateBadgeIfNeeded is not repeated; null counts as not yet updated.
     */
    private var hasUpdatedBadgeCount: Boolean? by savedStateHandle.primitiveStateDelegate("has_updated_unseen_events")

    /**
     * Event last passed to showCalendarEventDetails. Until it is set, the action methods that read
     * it through ?.let do nothing.
     */
    private val tpCalendarEvent: MutableLiveData<TPCalendarEvent> = MutableLiveData()

    val eventColor: MutableLiveData<Int> = MutableLiveData(CoreR.color.calendar_cerulean)

    /**
     * Follows eventColor, so every color change also updates the text resource; it starts from the
     * cerulean default.
     */
    val eventColorText: LiveData<Int> = eventColor.map { color ->
        EventColor.getTextResId(color)
    }

    val eventDate: MutableLiveData<String> = MutableLiveData()
    val eventDetails: MutableLiveData<String> = MutableLiveData()
    val eventName: MutableLiveData<String> = MutableLiveData()
    val eventRecurringText = MutableLiveData<String>()
    val eventTime: MutableLiveData<String> = MutableLiveData()
    val isDeletedEvent: MutableLiveData<Int> = MutableLiveData(View.GONE)
    val isCanceledEvent: MutableLiveData<Int> = MutableLiveData(View.GONE)
    val eventShared: MutableLiveData<String> = MutableLiveData()
    val eventViewed: MutableLiveData<String> = MutableLiveData()
    val eventEdited: MutableLiveData<String> = MutableLiveData()
    val eventCreated: MutableLiveData<String> = MutableLiveData()
    val eventSharedImage: MutableLiveData<Drawable> = MutableLiveData()
    val editedEventVisibility: MutableLiveData<Int> = MutableLiveData()

    // Current user ID, which is used for the formatting of viewedBy text.
    val userId = prefs.accountInfo?.userId

    /**
     * A null or empty recurrence string hides the recurrence row; any other text shows it.
     */
    val eventRecurringVisibility = eventRecurringText.map { text ->
        if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    // Shows the details of the given calendar event on Resume.
    fun onResume(tpCalendarEvent: TPCalendarEvent, context: Context) {
        showCalendarEventDetails(tpCalendarEvent, context)
    }

    // Loads and shows the details of the event with the given id.
    fun onNewCalendarEventCreated(eventItemId: Int, context: Context) {
        updateEventDetails(eventItemId, context, isUnseenEvent = false)
    }

    /**
     * Shows the loading state on subscribe and hides it on either outcome. Errors are logged and
     * posted as a UI error. On success the fetched event is displayed, and the badge may be
     * lowered when isUnseenEvent is true.
     */
    private fun updateEventDetails(eventItemId: Int, context: Context, isUnseenEvent: Boolean) {
        calendarService
            .getSingularEvent(eventItemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { postDisplayedLoadingState() }
            .doOnError { postHiddenLoadingState() }
            .doOnSuccess { postHiddenLoadingState() }
            .subscribeBy(onError = {
                Logger.i(throwable = it) { it.localizedMessage ?: it.message.orEmpty() }
                postUiErrorState(it.message)
            },
                onSuccess = {
                    showCalendarEventDetails(it, context)
                    updateBadgeIfNeeded(isUnseenEvent)
                })
            .let { disposable.add(it) }
    }

    private fun updateBadgeIfNeeded(isUnseenEvent: Boolean) {
        // Decrements only for an unseen event and only when the flag is not already true, so false
        // and null both let it run once.
        if (isUnseenEvent && hasUpdatedBadgeCount != true) {
            badgeManager.updateBadgeCount(BadgeUpdateType.Decrement, BadgeType.Calendar)
            hasUpdatedBadgeCount = true;
        }
    }

    /**
     * Fills every display field from the event. A new event, or one with an empty subject, is not
     * shown directly: it is fetched again by id, and the fetched result re-enters this method.
     */
    private fun showCalendarEventDetails(event: TPCalendarEvent, context: Context) {
        tpCalendarEvent.value = event
        // Runs before the early return, so the menu is chosen even for an event that is about to
        // be refetched.
        getMenu()
        if (event.isNew || event.subject.isEmpty()) {
            updateEventDetails(event.itemId, context, event.isNew)
            return
        }

        isDeletedEvent.value = if (event.deleted) {
            View.VISIBLE
        } else {
            View.GONE
        }
        isCanceledEvent.value = if (event.isCanceled) {
            View.VISIBLE
        } else {
            View.GONE
        }
        eventColor.value = EventColor.getColorResId(event.color)
        // Null or empty notes both fall back to the no_details string.
        eventDetails.value = if (event.notes != null && event.notes!!.isNotEmpty()) event.notes else context.getString(
                R.string.no_details)
        eventName.value = event.subject
        eventDate.value = CalendarDateTimeUtils.getCalendarEventDetailsDateString(event.startTime, event.isAllDay)
        eventCreated.value = CalendarDateTimeUtils.getCalendarEventCreatedDateString(event.createdWhen)

        // Three cases: all-day events show a fixed label, multi-day events show full start and end
        // dates with hours, and all others show only the start and end hours.
        if (event.isAllDay) {
            eventTime.value = context.getString(R.string.all_day)
        } else if (event.multiDayType != null) {
            // The original start and end times are used when present, otherwise startTime and
            // endTime. The UTC strings are converted to local time before formatting.
            val startDateString: String = event.originalStartDateTime ?: event.startTime
            val startDateTime: LocalDateTime = DateTimeUtils.convertUtcDateTimeStringToLocalDateTime(startDateString)
            val endDateString: String = event.originalEndDateTime ?: event.endTime
            val endDateTime: LocalDateTime = DateTimeUtils.convertUtcDateTimeStringToLocalDateTime(endDateString)
            eventTime.value = context.getString(
                    R.string.multi_day_events,
                    startDateTime.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy")),
                    startDateTime.format(DateTimeUtils.hourDateFormatter),
                    endDateTime.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy")),
                    endDateTime.format(DateTimeUtils.hourDateFormatter)
            )
        } else {
            val startDateFormat = DateTimeUtils.convertUtcDateTimeStringToLocalDateTime(event.startTime)
            val endDateFormat = DateTimeUtils.convertUtcDateTimeStringToLocalDateTime(event.endTime)
            // Handles non-all-day events without a multi-day type.
            eventTime.value = context.getString(
                    R.string.calendar_event_timestamp,
                    startDateFormat.format(DateTimeUtils.hourDateFormatter),
                    endDateFormat.format(DateTimeUtils.hourDateFormatter)
            )
        }

        // The recurrence text is built from the event's startTime, not from any original start
        // time.
        eventRecurringText.value = RecurringRuleUtils.getRecurringRulesString(context, event, event.startTime)

        // The owner sees their own first name with the normal users icon, and anyone else sees the
        // coparent's name with the flipped icon. userId comes from prefs at construction, so a
        // missing account gives null here.
        if (event.ownerId == userId) {
            val createdBy = ContextCompat.getString(context, R.string.created_by) + ' ' + prefs.accountInfo?.firstName
            eventShared.value = createdBy
            eventSharedImage.value = AppCompatResources.getDrawable(context, CoreR.drawable.ic_users)
        } else {
            val createdBy = ContextCompat.getString(context, R.string.created_by) + ' ' + prefs.coparentFirstName
            eventShared.value = createdBy
            eventSharedImage.value = AppCompatResources.getDrawable(context, CoreR.drawable.ic_users_flipped)
        }

        // Each timestamp is formatted only when non-null. Visibility uses isNullOrEmpty, so an
        // empty lastEdited hides the row even though it is still formatted.
        val modified = if (event.lastEdited != null) CalendarDateTimeUtils.getCalendarEventCreatedDateString(event.lastEdited!!) else null
        val viewed = if (event.lastViewed != null) CalendarDateTimeUtils.getCalendarEventCreatedDateString(event.lastViewed!!) else null

        eventEdited.value = modified
        editedEventVisibility.value = if (event.lastEdited.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // A viewed event shows the other person's name: the coparent's for the owner, the user's
        // own for anyone else. An unviewed event always names the coparent, whoever owns it.
        if (event.lastViewed != null && event.ownerId == userId) {
            eventViewed.value = prefs.coparentFirstName + " " + ContextCompat.getString(context, R.string.viewed_on) + " " + viewed
        } else if (event.lastViewed != null) {
            eventViewed.value = prefs.accountInfo?.firstName + " " + ContextCompat.getString(context, R.string.viewed_on) + " " + viewed
        } else {
            eventViewed.value = prefs.coparentFirstName + " " + ContextCompat.getString(context, R.string.not_viewed)
        }
    }

    /**
     * Edit items navigate, cancel and delete items only show a confirmation dialog state, and the
     * color item opens the color picker. Unknown ids are ignored.
     */
    fun handleMenuOptionSelected(itemId: Int) {
        when (itemId) {
            R.id.item_edit_series -> {
                goToEditSeries()
            }
            R.id.item_edit_event -> {
                goToEditEvent()
            }
            R.id.item_cancel_event -> {
                onUiStateUpdated.value = ShowCancelOccurrenceDialogUiState
            }
            R.id.item_delete_series -> {
                onUiStateUpdated.value = ShowDeleteSeriesDialogUiState
            }
            R.id.item_delete_event -> {
                onUiStateUpdated.value = ShowDeleteEventDialogUiState
            }
            R.id.item_edit_color ->{
                onChangeEventColorClicked()
            }
        }
    }

    /**
     * deleteEvent and deleteSeries both send the same delete request with the event's itemId; only
     * the confirmation dialog shown before them differs.
     */
    fun deleteEvent() = deleteEventOrSeries()

    fun deleteSeries() = deleteEventOrSeries()

    private fun onChangeEventColorClicked() = tpCalendarEvent.value?.color?.let {
        openColorChangeDialog(it)
    }

    /**
     * Sends the chosen color's name to the service. On success, eventColor is set from the color
     * the service returns, not from the one chosen. No loading state is shown for this call.
     */
    fun onColorChange(colorChangeResult: ChangeColorResult) {
        setEventColor(colorChangeResult.newColor.colorName)
    }

    /**
     * On completion the screen navigates up. On error the loading state is hidden and the message
     * is posted.
     */
    private fun deleteEventOrSeries() = tpCalendarEvent.value?.let { event ->
        calendarService
            .deleteCalendarEvent(event.itemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { postDisplayedLoadingState() }
            .doOnError { postHiddenLoadingState() }
            .doOnComplete { postHiddenLoadingState() }
            .subscribeBy(
                onError = { postUiErrorState(it.message) },
                onComplete = { navigateUp() }
            ).let { disposable.add(it) }
    }

    /**
     * Sends the whole event, not just its id. On success the screen navigates up, and on error the
     * message is posted.
     */
    fun cancelOccurrence() = tpCalendarEvent.value?.let { event ->
        calendarService
            .cancelOccurrence(event)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { postDisplayedLoadingState() }
            .doOnError { postHiddenLoadingState() }
            .doOnComplete { postHiddenLoadingState() }
            .subscribeBy(
                onError = { postUiErrorState(it.message) },
                onComplete = { navigateUp() }
            ).let { disposable.add(it) }
    }

    /***** Nav methods *****/

    private fun goToEditEvent() = tpCalendarEvent.value?.let { event ->
        val type = when {
            // Order matters: a normal event always gets NORMAL. Any other type with a parent id
            // edits an existing occurrence; without a parent id, a new occurrence is created.
            event.eventType == EventType.NORMAL_EVENT -> EditEventType.NORMAL
            event.parentItemId != null -> EditEventType.EDIT_OCCURRENCE
            else -> EditEventType.CREATE_OCCURRENCE
        }

        navigateTo(
            CalendarEventDetailsFragmentDirections.goToEditCalendarEvent(event, type)
        )
    }

    private fun goToEditSeries() = tpCalendarEvent.value?.let { event ->
        navigateTo(
            CalendarEventDetailsFragmentDirections.goToEditCalendarEvent(event, EditEventType.SERIES)
        )
    }

    /**
     * The dialog gets the current color, and its result comes back through onColorChange.
     */
    private fun openColorChangeDialog(color: EventColor) =
        postNavDirections(CalendarEventDetailsFragmentDirections.openChangeEventColorDialog(ChangeColorArgs(color)))

    /**** Utility Methods  *****/

    private fun setEventColor(color: String) = tpCalendarEvent.value?.let { event ->
        calendarService
            .setEventColor(event.itemId, color)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { postUiErrorState(it.message) },
                onSuccess = {
                    eventColor.value = EventColor.from(it).colorResId
                }
            )
            .let { disposable.add(it) }
    }

    private fun getMenu() = tpCalendarEvent.value?.let { event ->
        val menuResId = when {
            // A null userId is checked as 0. Users who can act get a menu chosen by event type,
            // deleted events otherwise get no menu (0), and all other events get only the
            // color-change menu.
            event.canUserPerformActions(userId ?: 0) -> when (event.eventType) {
                EventType.NORMAL_EVENT             -> R.menu.menu_event_editable
                EventType.UNEDITED_OCCURRENCE      -> R.menu.menu_event_recurring
                EventType.EDITED_OCCURRENCE        -> R.menu.menu_event_recurring
                EventType.CANCELLED_OCCURRENCE     -> R.menu.menu_event_recurring_canceled
            }
            event.deleted -> 0
            else -> R.menu.menu_event_change_color
        }

        // Emitted on every display, including ShowMenu(0) for a deleted event the user cannot act
        // on.
        onUiStateUpdated.value = ShowMenu(menuResId)
    }
}
