/*
 * Backs a create-or-edit screen for calendar events. Every form field is held as LiveData that the
 * layout binds to, and visibilities, enabled flags, chip selection and summary text are derived
 * from those fields. setCalendarEvent fills the form with defaults or from an existing event; for
 * a whole series it fetches the parent event first. onViewCreated then registers observers that
 * keep the end date, end time, repeat-until date and multi-day flag consistent while the user
 * edits. createOrUpdateEvent validates the fields, builds a CreateCalendarEvent with a recurrence
 * rule string and sends it through CalendarService, reporting loading, errors and success through
 * the base class UI state. The plain fields repeatType, previousUntilDate and
 * occurrenceEventStartTime are shared by the loading path and the submit path.
 */
package com.drasatra.tpandroid.calendar.ui.createevent

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.drasatra.tpandroid.calendar.model.EventColor
import com.drasatra.tpandroid.calendar.models.CalendarLiveDataHolder
import com.drasatra.tpandroid.calendar.models.CreateCalendarEvent
import com.drasatra.tpandroid.calendar.models.DailyIntervals
import com.drasatra.tpandroid.calendar.models.EditEventType
import com.drasatra.tpandroid.calendar.models.MonthlyOccurrences
import com.drasatra.tpandroid.calendar.models.RecurringFrequency
import com.drasatra.tpandroid.calendar.models.TPCalendarEvent
import com.drasatra.tpandroid.calendar.models.WeeklyIntervals
import com.drasatra.tpandroid.calendar.service.CalendarService
import com.drasatra.tpandroid.calendar.utils.CalendarDateTimeUtils
import com.drasatra.tpandroid.calendar.utils.CreateEventUtils
import com.drasatra.tpandroid.calendar.utils.RecurringRuleUtils
import com.drasatra.tpandroid.core.tracking.constants.ActionEvent
import com.drasatra.tpandroid.core.tracking.constants.TrackingFeatureNames
import com.drasatra.tpandroid.core.tracking.models.ActionTrackingEvent
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.RegexUtils
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject

/**
 * Hilt injects this class. The Context is a plain constructor parameter, so it is read only while
 * properties initialize (for resources and the spinner option lists) and is not kept. Properties
 * initialize top to bottom, and several mediators below call addSource on fields declared above
 * them, so any field that feeds a mediator must stay declared before that mediator.
 */
@HiltViewModel
class CreateCalendarEventViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val calendarService: CalendarService,
    private val trackingService: TrackingService
) : BaseViewModel() {

    // All Day Event
    val allDay = MutableLiveData(false)

    /**
     * Index into colorArray and colorNames, which are parallel lists: position 2 is both the green
     * color resource and the green name string. Defaults to the first entry.
     */
    val colorPosition = MutableLiveData(0)
    val colorArray = listOf(
        R.color.calendar_cerulean,
        R.color.calendar_blue,
        R.color.calendar_green,
        R.color.calendar_yellow,
        R.color.calendar_orange,
        R.color.calendar_pink,
        R.color.calendar_purple,
        R.color.calendar_gray
    )

    val colorNames = listOf(
        R.string.color_name_blue,
        R.string.color_name_navy,
        R.string.color_name_green,
        R.string.color_name_yellow,
        R.string.color_name_orange,
        R.string.color_name_pink,
        R.string.color_name_purple,
        R.string.color_name_gray
    )

    /**
     * Dates and times are kept as display strings that the CalendarDateTimeUtils helpers parse;
     * times use the "h:mm a" pattern seen in onStartTimeUpdated, such as "9:05 AM".
     */
    val endDate = MutableLiveData<String>()
    val endTime = MutableLiveData<String>()

    val eventDetails = MutableLiveData<String>()
    val eventName = MutableLiveData<String>()

    // Repeat
    val repeat = MutableLiveData(false)
    /**
     * Recurrence frequency chosen in the form. The daily, weekly and monthly visibility maps and
     * setupSeriesEdit write it, and selectedRepeatChip and getRecurringRuleString read it. It
     * stays null until one of those writers runs.
     */
    private var repeatType: RecurringFrequency? = null
    val repeatEndDate = MutableLiveData<String>()
    val startDate = MutableLiveData<String>()
    val startTime = MutableLiveData<String>()
    /**
     * Whether start and end fall on different days. It has no value until updateIsMultiDayEvent
     * sees all four date and time strings, so the mediators that read it stay unset or GONE until
     * then.
     */
    private val isMultiDayTimeSpan = MutableLiveData<Boolean>()

    /**
     * Disabled while a create or edit request is in flight, so the button cannot submit twice.
     */
    val createEventEnabled = MutableLiveData(true)

    /**
     * One flag per weekday. getSelectedDaysSet and setupSelectedDaysUi map them to 1 for Monday
     * through 7 for Sunday, the same numbering as java.time DayOfWeek.
     */
    val sundaySelected = MutableLiveData(false)
    val mondaySelected = MutableLiveData(false)
    val tuesdaySelected = MutableLiveData(false)
    val wednesdaySelected = MutableLiveData(false)
    val thursdaySelected = MutableLiveData(false)
    val fridaySelected = MutableLiveData(false)
    val saturdaySelected = MutableLiveData(false)

    /**
     * These two act as a radio pair: selectRepeatForever, selectRepeatUntilDate and
     * setupRecurringEndsUi always set one true and the other false.
     */
    val repeatForeverChecked = MutableLiveData(true)
    val repeatUntilDateChecked = MutableLiveData(false)

    /**
     * Set of frequencies the current dates and times allow, recomputed by CalendarDateTimeUtils on
     * any date, time or all-day change. An empty set turns off repeating altogether through
     * repeatingEnabled.
     */
    private val eventRepeatingTypes = getRepeatingEnabledResult()
    val repeatingEnabled = eventRepeatingTypes.map { it.isNotEmpty() }
    val repeatDailyEnabled = eventRepeatingTypes.map { if (it.contains(RecurringFrequency.Daily)) View.VISIBLE else View.GONE }
    val repeatWeeklyEnabled = eventRepeatingTypes.map { if (it.contains(RecurringFrequency.Weekly)) View.VISIBLE else View.GONE }
    val repeatMonthlyEnabled = eventRepeatingTypes.map { if (it.contains(RecurringFrequency.Monthly)) View.VISIBLE else View.GONE }
    /**
     * Keeps the chip already picked while its frequency is still allowed; otherwise falls back to
     * the first allowed frequency in Daily, Weekly, Monthly order, or null when none is allowed.
     * Example: repeatType is Weekly but only Daily and Monthly remain allowed, so the daily chip
     * id is returned.
     */
    val selectedRepeatChip = eventRepeatingTypes.map {
        if (repeatType != null && it.contains(repeatType)) {
            getFrequencyChipIdForType(repeatType!!)
        } else {
            getDefaultFrequencyChipId(it)
        }
    }

    val daySelectionRequired = MutableLiveData(false)

    // Visibilities
    val repeatingVisibility = repeat.map { if (it) View.VISIBLE else View.GONE }

    /**
     * Start and end time fields are hidden for all-day events.
     */
    val timeVisibility = allDay.map { if (it) View.GONE else View.VISIBLE }

    // Repeat frequency
    val repeatDaily = MutableLiveData(true)
    val repeatWeekly = MutableLiveData(false)
    val repeatMonthly = MutableLiveData(false)

    /**
     * These maps change state as well as returning a visibility. Their lambda runs only while the
     * result has an active observer, so repeatType and the day flags are updated only once the
     * layout or setupObservers observes them. Selecting daily clears any chosen weekdays, since
     * daily rules carry no days.
     */
    val dailyVisibility = repeatDaily.map {
        if (it) {
            repeatType = RecurringFrequency.Daily
            daySelectionRequired.value = false
            clearSelectedDays()
            View.VISIBLE
        } else View.GONE
    }

    /**
     * Weekly turns the day picker back on, because a monthly option may have turned it off, and
     * starts with no selected days.
     */
    val weeklyVisibility = repeatWeekly.map {
        if (it) {
            repeatType = RecurringFrequency.Weekly
            daySelectionRequired.value = false
            allowDayPicker.value = true
            clearSelectedDays()
            View.VISIBLE
        } else View.GONE
    }
    /**
     * Monthly requires at least one day. The days were just cleared, so the emptiness check finds
     * an empty set and today's weekday becomes the default selection.
     */
    val monthlyVisibility = repeatMonthly.map {
        if (it) {
            daySelectionRequired.value = true
            clearSelectedDays()
            if (getSelectedDaysSet().isEmpty()) {
                setDefaultDaySelection()
            }
            repeatType = RecurringFrequency.Monthly
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Emits only once both repeatMonthly and isMultiDayTimeSpan have a value, because each source
     * reads the other's current value. Visible only for a monthly repeat on an event that stays
     * within one day: monthly true and multi-day false gives VISIBLE.
     */
    val monthlyOptionsVisibility: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(repeatMonthly) { repeatingMonthly ->
            value = isMultiDayTimeSpan.value?.let { multiDayEvent ->
                determineMonthlyOptionsVisibility(repeatingMonthly, multiDayEvent)
            }
        }
        addSource(isMultiDayTimeSpan) { multiDayEvent ->
            value = repeatMonthly.value?.let { repeatingMonthly ->
                determineMonthlyOptionsVisibility(repeatingMonthly, multiDayEvent)
            }
        }
    }

    /**
     * Set by weeklyVisibility and updateDayOfWeekVisibility. It starts without a value, which
     * keeps the weekday picker hidden.
     */
    private val allowDayPicker = MutableLiveData<Boolean>()

    private fun determineMonthlyOptionsVisibility(isRepeatMonthly: Boolean, isMultiDayEvent: Boolean): Int {
        return if (isRepeatMonthly && !isMultiDayEvent) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Recomputed from the same five inputs whenever any one of them changes, so the result does
     * not depend on which source fired.
     */
    val dayOfWeekVisibility: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(allowDayPicker) {
            value = determineDayOfWeekVisibility()
        }
        addSource(isMultiDayTimeSpan) {
            value = determineDayOfWeekVisibility()
        }
        addSource(repeatDaily) {
            value = determineDayOfWeekVisibility()
        }
        addSource(repeatWeekly) {
            value = determineDayOfWeekVisibility()
        }
        addSource(repeatMonthly) {
            value = determineDayOfWeekVisibility()
        }
    }

    /**
     * Any input still without a value hides the picker. Example: weekly true, daily false, monthly
     * false, single-day and picker allowed gives VISIBLE; the same inputs with multi-day true give
     * GONE.
     */
    private fun determineDayOfWeekVisibility(): Int {
        val daily = repeatDaily.value
        val weekly = repeatWeekly.value
        val monthly = repeatMonthly.value
        val multiDay = isMultiDayTimeSpan.value
        val dayPickerAllowed = allowDayPicker.value
        if (daily == null || weekly == null || monthly == null || multiDay == null || dayPickerAllowed == null) {
            return View.GONE
        }
        return if (!daily && dayPickerAllowed && (weekly || monthly) && !multiDay) View.VISIBLE else View.GONE
    }

    /**
     * Set only by setAllDay, where INVISIBLE hides the end date but keeps its space in the layout.
     */
    val endDateVisibility = MutableLiveData<Int>()

    /**
     * Each spinner's selection defaults to the first item CreateEventUtils returns for that
     * spinner.
     */
    val frequencyDailyOptions =
        MutableLiveData<List<BindableSpinnerAdapter.SpinnerItem>>(CreateEventUtils.getDailyRepeatingOptions(context))
    val selectedDailyOption =
        MutableLiveData<BindableSpinnerAdapter.SpinnerItem>(CreateEventUtils.getDailyRepeatingOptions(context)[0])

    val frequencyMonthOptions =
        MutableLiveData<List<BindableSpinnerAdapter.SpinnerItem>>(CreateEventUtils.getMonthOptions(context))
    val selectedMonth =
        MutableLiveData<BindableSpinnerAdapter.SpinnerItem>(CreateEventUtils.getMonthOptions(context)[0])

    val frequencyMonthlyOptions =
        MutableLiveData<List<BindableSpinnerAdapter.SpinnerItem>>(CreateEventUtils.getMonthlyRepeatingOptions(context))
    val selectedMonthlyOption =
        MutableLiveData<BindableSpinnerAdapter.SpinnerItem>(CreateEventUtils.getMonthlyRepeatingOptions(context)[0])

    val frequencyWeeklyOptions =
        MutableLiveData<List<BindableSpinnerAdapter.SpinnerItem>>(CreateEventUtils.getWeeklyRepeatingOptions(context))
    val selectedWeeklyOption =
        MutableLiveData<BindableSpinnerAdapter.SpinnerItem>(CreateEventUtils.getWeeklyRepeatingOptions(context)[0])

    /**
     * Holds a string resource id. setupCalendarEventUi switches it to update_event once an
     * existing event is loaded.
     */
    val eventButtonText = MutableLiveData(com.drasatra.tpandroid.calendar.R.string.create_event)

    /**
     * A non-null value means an existing item is being edited; for a series edit it holds the
     * parent item id. isEditEvent derives from it, and createOrUpdateEvent uses isEditEvent to
     * choose editing over creating.
     */
    private val calendarItemId = MutableLiveData<Int?>(null)

    private val resources: Resources = context.resources

    val eventScheduledDate = getEventScheduledDateResult() // Used to display text depending on start and end date and time
    val repeatEventText = getEventRepeatResult() // Used to display text depending on repeat info

    /**
     * Mode set by setCalendarEvent, CREATE until then. The repeating-types mediator and
     * setupCalendarEventUi read it when they run, so it must be set before either of them runs.
     */
    private val editEventType = MutableLiveData(EditEventType.CREATE)

    /**
     * Sanitized start of the loaded event. getCalendarEvent converts it to UTC ticks and sends it
     * only when a single occurrence is being created.
     */
    private var occurrenceEventStartTime: String? = null

    /**
     * Returns the frequencies CalendarDateTimeUtils allows for the current date and time strings,
     * all-day flag and edit mode; null fields are passed through unchanged.
     */
    private fun getEventRepeatingTypes(editEventType: EditEventType?): Set<RecurringFrequency> {
        return CalendarDateTimeUtils.getEventRepeatingTypes(
            startDate.value,
            startTime.value,
            endDate.value,
            endTime.value,
            allDay.value,
            editEventType
        )
    }

    /**
     * A change to any of the five inputs triggers a full recompute. editEventType is read at that
     * moment rather than observed, so changing only the mode does not re-emit.
     */
    private fun getRepeatingEnabledResult(): LiveData<Set<RecurringFrequency>> =
        MediatorLiveData<Set<RecurringFrequency>>().apply {
            addSource(startDate) {
                value = getEventRepeatingTypes(editEventType.value)
            }
            addSource(endDate) {
                value = getEventRepeatingTypes(editEventType.value)
            }
            addSource(startTime) {
                value = getEventRepeatingTypes(editEventType.value)
            }
            addSource(endTime) {
                value = getEventRepeatingTypes(editEventType.value)
            }
            addSource(allDay) {
                value = getEventRepeatingTypes(editEventType.value)
            }
        }

    /**
     * On each date, time or all-day change, the end is first re-validated against the start, which
     * can post an input error state. The summary is then rebuilt from all five current values, so
     * a summary is shown even when the end is invalid.
     */
    private fun getEventScheduledDateResult(): LiveData<String> {
        return MediatorLiveData<String>().apply {
            addSource(startDate) {
                validateEndDateAndTime()
                value = CalendarDateTimeUtils.getCalendarEventDateString(
                    resources,
                    startDate.value,
                    startTime.value,
                    endDate.value,
                    endTime.value,
                    allDay.value
                )
            }
            addSource(startTime) {
                validateEndDateAndTime()
                value = CalendarDateTimeUtils.getCalendarEventDateString(
                    resources,
                    startDate.value,
                    startTime.value,
                    endDate.value,
                    endTime.value,
                    allDay.value
                )
            }
            addSource(endDate) {
                validateEndDateAndTime()
                value = CalendarDateTimeUtils.getCalendarEventDateString(
                    resources,
                    startDate.value,
                    startTime.value,
                    endDate.value,
                    endTime.value,
                    allDay.value
                )
            }
            addSource(endTime) {
                validateEndDateAndTime()
                value = CalendarDateTimeUtils.getCalendarEventDateString(
                    resources,
                    startDate.value,
                    startTime.value,
                    endDate.value,
                    endTime.value,
                    allDay.value
                )
            }
            addSource(allDay) {
                validateEndDateAndTime()
                value = CalendarDateTimeUtils.getCalendarEventDateString(
                    resources,
                    startDate.value,
                    startTime.value,
                    endDate.value,
                    endTime.value,
                    allDay.value
                )
            }
        }
    }

    /**
     * Rebuilds the repeat summary when any repeat-related input changes, including each weekday
     * flag and the multi-day flag; every source triggers the same full recompute.
     */
    private fun getEventRepeatResult(): LiveData<String> {
        return MediatorLiveData<String>().apply {
            addSource(repeatDaily) {
                value = getCalendarRepeatString()
            }
            addSource(repeatWeekly) {
                value = getCalendarRepeatString()
            }
            addSource(repeatMonthly) {
                value = getCalendarRepeatString()
            }
            addSource(selectedDailyOption) {
                value = getCalendarRepeatString()
            }
            addSource(selectedWeeklyOption) {
                value = getCalendarRepeatString()
            }
            addSource(selectedMonth) {
                value = getCalendarRepeatString()
            }
            addSource(selectedMonthlyOption) {
                value = getCalendarRepeatString()
            }
            addSource(repeatForeverChecked) {
                value = getCalendarRepeatString()
            }
            addSource(repeatUntilDateChecked) {
                value = getCalendarRepeatString()
            }
            addSource(repeatEndDate) {
                value = getCalendarRepeatString()
            }
            addSource(mondaySelected) {
                value = getCalendarRepeatString()
            }
            addSource(tuesdaySelected) {
                value = getCalendarRepeatString()
            }
            addSource(wednesdaySelected) {
                value = getCalendarRepeatString()
            }
            addSource(thursdaySelected) {
                value = getCalendarRepeatString()
            }
            addSource(fridaySelected) {
                value = getCalendarRepeatString()
            }
            addSource(saturdaySelected) {
                value = getCalendarRepeatString()
            }
            addSource(sundaySelected) {
                value = getCalendarRepeatString()
            }
            addSource(isMultiDayTimeSpan) {
                value = getCalendarRepeatString()
            }
        }
    }

    /**
     * Gathers the frequency flags, the selected spinner texts, the monthly option value as an Int,
     * the interval label, the end choice and the joined weekday text into a
     * CalendarLiveDataHolder, which CalendarDateTimeUtils then formats.
     */
    private fun getCalendarRepeatString(): String {
        val calendarHolder = CalendarLiveDataHolder(
            resources,
            repeatDaily.value,
            repeatWeekly.value,
            repeatMonthly.value,
            selectedDailyOption.value?.text,
            selectedWeeklyOption.value?.text,
            selectedMonthlyOption.value?.text,
            selectedMonthlyOption.value?.value?.let { it.toInt() },
            selectedMonth.value?.text,
            repeatForeverChecked.value,
            repeatEndDate.value,
            getRecurringRuleEventString()
        )

        return CalendarDateTimeUtils.getCalendarEventRepeatString(calendarHolder)
    }

    /**
     * All-day can be toggled only when creating. eventNameEnabled below blocks renaming while
     * either occurrence mode is active.
     */
    val allDayEnabled = editEventType.map {
        it == EditEventType.CREATE
    }

    val eventNameEnabled = editEventType.map {
        it != EditEventType.CREATE_OCCURRENCE && it != EditEventType.EDIT_OCCURRENCE
    }

    /**
     * True whenever an item id is set, which every setup path for a non-null event does except the
     * default branch.
     */
    private val isEditEvent: LiveData<Boolean> = calendarItemId.map {
        it != null
    }

    /**
     * Once an item id is set, hides the controls that apply only to new events.
     */
    val notVisibleDuringEdit = isEditEvent.map {
        if (it) View.GONE else View.VISIBLE
    }

    val editSeriesVisibility = editEventType.map {
        if (it == EditEventType.SERIES) View.VISIBLE else View.GONE
    }

    /**
     * editEventType is assigned before any setup, so setupCalendarEventUi (which reads it to
     * decide the repeat flag) and the enabled maps see the new mode. Both occurrence modes share
     * one setup. CREATE, any other mode or a null event gets today's defaults.
     */
    fun setCalendarEvent(calendarEvent: TPCalendarEvent?, editEventType: EditEventType) {
        this.editEventType.value = editEventType

        if (calendarEvent != null) {
            when (editEventType) {
                EditEventType.SERIES ->
                    setupSeriesEdit(calendarEvent)
                EditEventType.CREATE_OCCURRENCE ->
                    setupOccurenceEdit(calendarEvent)
                EditEventType.EDIT_OCCURRENCE ->
                    setupOccurenceEdit(calendarEvent)
                EditEventType.NORMAL ->
                    setupEventEdit(calendarEvent)
                else ->
                    setupDefaultCalendarUi()
            }
        } else {
            setupDefaultCalendarUi()
        }
    }

    /**
     * For a series the form shows the parent event, so the id falls back to the event's own id
     * when there is no parent. The parent is fetched on the io scheduler and applied on the main
     * thread behind a loading indicator. On failure the form falls back to defaults and the error
     * is logged.
     */
    private fun setupSeriesEdit(event: TPCalendarEvent) {
        calendarItemId.value = event.parentItemId ?: event.itemId
        disposable.add(
            calendarService.getSingularEvent(
                event.parentItemId ?: event.itemId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    postDisplayedLoadingState()
                }
                .doOnSuccess {
                    repeatType = it.recurringRules?.recurringFrequency
                    setupCalendarEventUi(it, null)
                    postHiddenLoadingState()
                }
                .subscribe({
                    repeatType = it.recurringRules?.recurringFrequency
                    setupCalendarEventUi(it, null)
                    postHiddenLoadingState()
                }, {
                    postHiddenLoadingState()
                    setupDefaultCalendarUi()
                    Logger.d(throwable = it) { "Failed to getSingularEvent" }
                })
        )
        // Runs right after the request is subscribed, normally before the result arrives, so
        // selectedRepeatChip has the passed event's frequency while the parent loads; the loaded
        // parent's frequency replaces it afterwards.
        repeatType = event.recurringRules?.recurringFrequency
    }

    /**
     * Repeat is switched off before the event is applied. setupCalendarEventUi then keeps it off
     * for CREATE_OCCURRENCE and recalculates it from isRecurring for EDIT_OCCURRENCE.
     */
    private fun setupOccurenceEdit(event: TPCalendarEvent) {
        repeat.value = false
        calendarItemId.value = event.itemId
        setupCalendarEventUi(event, null)
    }

    private fun setupEventEdit(event: TPCalendarEvent) {
        calendarItemId.value = event.itemId
        setupCalendarEventUi(event, null)
    }

    /**
     * Call once per view with the view lifecycle owner, because each call registers every observer
     * again. The Context given here is used for the ordinal text in onStartDateUpdated.
     */
    fun onViewCreated(context: Context, lifecycleOwner: LifecycleOwner) {
        setupObservers(context, lifecycleOwner)
    }

    /**
     * These observers keep related fields consistent and keep the side-effecting monthlyVisibility
     * map active. Any change of spinner selection recomputes the until date using the currently
     * checked frequency.
     */
    private fun setupObservers(context: Context, viewLifecycleOwner: LifecycleOwner) {
        startDate.observe(viewLifecycleOwner) { onStartDateUpdated(context, it) }
        endDate.observe(viewLifecycleOwner) { onEndDateUpdated(it) }
        startTime.observe(viewLifecycleOwner) { onStartTimeUpdated(it) }
        endTime.observe(viewLifecycleOwner) { onEndTimeUpdated(it) }
        isMultiDayTimeSpan.observe(viewLifecycleOwner) { onIsMultiDayEventUpdated(context, it) }
        repeatWeekly.observe(viewLifecycleOwner) { onRepeatOptionUpdated(it, RecurringFrequency.Weekly) }
        repeatDaily.observe(viewLifecycleOwner) { onRepeatOptionUpdated(it, RecurringFrequency.Daily) }
        repeatMonthly.observe(viewLifecycleOwner) { onRepeatOptionUpdated(it, RecurringFrequency.Monthly) }
        listOf(
            selectedDailyOption,
            selectedMonth,
            selectedWeeklyOption,
        ).forEach {
            it.observe(viewLifecycleOwner) { onRepeatOptionUpdated(true) }
        }
        selectedMonthlyOption.observe(viewLifecycleOwner) { onSelectedMonthlyOptionUpdated(it) }
        monthlyVisibility.observe(viewLifecycleOwner) { onMonthlyVisibilityUpdated(it) }
    }

    /**
     * Rebuilds the monthly options so their text carries the start day's ordinal from a string
     * resource. The end date is then pulled up to the start date when the helpers report the two
     * out of order, or the start not after the end. Setting endDate reaches onEndDateUpdated
     * through its observer. Finally the date dialogs are asked to refresh and the multi-day flag
     * is recomputed.
     */
    private fun onStartDateUpdated(context: Context, startDateString: String?) {
        startDateString?.let { startDate ->
            val dayOfMonth = context.getString(
                com.drasatra.tpandroid.calendar.R.string.the_ordinal,
                DateTimeUtils.getDayOfMonthOrdinal(
                    context,
                    DateTimeUtils.getAmericanDateDayOfMonth(startDate)
                )
            )
            frequencyMonthlyOptions.value = CreateEventUtils.getMonthlyRepeatingOptions(context, dayOfMonth)

            if (CalendarDateTimeUtils.calendarDatesIncorrect(startDate, endDate.value)) {
                endDate.value = startDate
            }
            if (endDate.value?.let { !CalendarDateTimeUtils.isDateAfter(startDate, it) } == true) {
                endDate.value = startDate
            }
        }
        onUiStateUpdated.value = UpdateDateDialogsUiState
        updateIsMultiDayEvent()
    }

    /**
     * Does nothing until all four strings are set, so isMultiDayTimeSpan keeps its previous value,
     * or none, while any string is missing.
     */
    private fun updateIsMultiDayEvent() {
        val startDateStr = startDate.value
        val startTimeStr = startTime.value
        val endDateStr = endDate.value
        val endTimeStr = endTime.value
        if (startDateStr != null && startTimeStr != null && endDateStr != null && endTimeStr != null) {
            val startDateTime =
                CalendarDateTimeUtils.convertDateAndTimeStringsToLocalDateTimeObject(
                    startDateStr,
                    startTimeStr
                )
            val endDateTime = CalendarDateTimeUtils.convertDateAndTimeStringsToLocalDateTimeObject(
                endDateStr,
                endTimeStr
            )
            isMultiDayTimeSpan.value = CalendarDateTimeUtils.isMultidayEvent(startDateTime, endDateTime)
        }
    }

    /**
     * A multi-day event drops any weekday selection, matching dayOfWeekVisibility, which hides the
     * picker in that case.
     */
    private fun onIsMultiDayEventUpdated(context: Context, isMultiDayEvent: Boolean?) {

        if (isMultiDayEvent == true) {
            clearSelectedDays()
        }
    }

    /**
     * When CalendarDateTimeUtils.isDateAfter(end, until) is false, the until date becomes
     * incrementDate of the end date and the until-date dialog is told to refresh. The date dialogs
     * and the multi-day flag are refreshed in every case.
     */
    internal fun onEndDateUpdated(endDateString: String?) {
        val repeatEndDateStr = repeatEndDate.value
        if (endDateString != null && repeatEndDateStr != null) {
            if (!CalendarDateTimeUtils.isDateAfter(endDateString, repeatEndDateStr)) {
                repeatEndDate.value = CalendarDateTimeUtils.incrementDate(endDateString)
                onUiStateUpdated.value = UpdateUntilDateDialogUiState
            }
        }

        onUiStateUpdated.value = UpdateDateDialogsUiState
        updateIsMultiDayEvent()
    }

    /**
     * When the helpers report the end time out of order with the new start, the end time becomes
     * incrementDateTime of the start under "h:mm a". That change reaches onEndTimeUpdated through
     * its observer.
     */
    internal fun onStartTimeUpdated(startTimeString: String?) {
        startTimeString?.let { startTime ->
            if (CalendarDateTimeUtils.calendarTimesIncorrect(
                    "h:mm a",
                    startTime,
                    endTime.value
                )
            ) {
                endTime.value = CalendarDateTimeUtils.incrementDateTime(
                    "h:mm a",
                    startTime
                )
            }
        }
        updateIsMultiDayEvent()
    }

    internal fun onEndTimeUpdated(endTimeString: String?) {
        updateIsMultiDayEvent()
    }

    /**
     * Only a selection (true) recomputes the until date; deselecting a chip changes nothing.
     * Without an explicit frequency, as with the spinner observers, the currently checked chip
     * decides.
     */
    private fun onRepeatOptionUpdated(selected: Boolean, frequency: RecurringFrequency? = null) {
        if (selected) {
            updateRecurringUntilDate(frequency ?: getCurrentRecurringFrequency())
        }
    }

    /**
     * Ignored while the monthly section is hidden, so spinner changes made for other frequencies
     * leave the day picker alone.
     */
    internal fun onSelectedMonthlyOptionUpdated(selectedItem: BindableSpinnerAdapter.SpinnerItem?) {
        if (monthlyVisibility.value == View.VISIBLE) {
            updateDayOfWeekVisibility(selectedItem)
        }
    }

    /**
     * Applies the current monthly option as soon as the monthly section appears, because the
     * spinner may already hold a value that turns the day picker off.
     */
    internal fun onMonthlyVisibilityUpdated(visibility: Int?) {
        if (visibility == View.VISIBLE) {
            updateDayOfWeekVisibility(selectedMonthlyOption.value)
        }
    }

    /**
     * Until date of a loaded event, in its stored form. It is null for new events and for loaded
     * events whose until date lies after repeatEndNeverDate.
     */
    private var previousUntilDate: String? = null

    /**
     * Nothing changes without an end date. A loaded until date that is still after the end date
     * wins over any computed default. Otherwise the default comes from the end date, the frequency
     * and the interval spinner's value, with 1 when there is no value; monthly reads selectedMonth
     * here, not selectedMonthlyOption. Example: weekly with a spinner value of 2 passes interval 2
     * to getDefaultRepeatEndTime.
     */
    private fun updateRecurringUntilDate(frequency: RecurringFrequency) {
        val endDateVal = endDate.value ?: return
        previousUntilDate?.let {
            if (CalendarDateTimeUtils.isSavedUntilDateAfterEndDate(endDateVal, it)) {
                repeatEndDate.value = CalendarDateTimeUtils.getCalendarDateString(it)
                onUiStateUpdated.value =
                    UpdateUntilDateDialogUiState

                return // Keep the saved until date while it is still after the end date
            }
        }

        val interval = when (frequency) {
            RecurringFrequency.Daily -> selectedDailyOption.value?.value?.let { it.toInt() }
            RecurringFrequency.Weekly -> selectedWeeklyOption.value?.value?.let { it.toInt() }
            RecurringFrequency.Monthly -> selectedMonth.value?.value?.let { it.toInt() }
        } ?: 1

        repeatEndDate.value =
            CalendarDateTimeUtils.getDefaultRepeatEndTime(endDateVal, frequency, interval)
        onUiStateUpdated.value = UpdateUntilDateDialogUiState
    }

    /**
     * Checks the flags in Daily, Weekly, Monthly order, so Daily wins when more than one is true
     * and also when none is.
     */
    private fun getCurrentRecurringFrequency(): RecurringFrequency {
        return when {
            repeatDaily.value == true -> RecurringFrequency.Daily
            repeatWeekly.value == true -> RecurringFrequency.Weekly
            repeatMonthly.value == true -> RecurringFrequency.Monthly
            else -> RecurringFrequency.Daily
        }
    }

    /**
     * A null selection allows the picker, and so does an item whose value is null, through the
     * else branch.
     */
    private fun updateDayOfWeekVisibility(selectedItem: BindableSpinnerAdapter.SpinnerItem?) {
        // Monthly options 6 and 7 hide the day picker
        allowDayPicker.value =
            selectedItem == null ||
                when {
                    selectedItem.value != null && selectedItem.value!!.toInt() == 6 -> {
                        false
                    }
                    selectedItem.value != null && selectedItem.value!!.toInt() == 7 -> {
                        false
                    }
                    else -> {
                        true
                    }
                }
    }

    /**
     * Fills the form from an event. A parentEvent takes precedence for the dates. Otherwise an
     * event with a multiDayType uses its original start and end when both are present, and any
     * other event uses its own times.
     */
    private fun setupCalendarEventUi(
        calendarEvent: TPCalendarEvent,
        parentEvent: TPCalendarEvent? = null
    ) {
        eventName.value = calendarEvent.subject
        eventDetails.value = calendarEvent.notes
        allDay.value = calendarEvent.isAllDay
        // indexOf returns -1 when the event's color resource is not in colorArray.
        colorPosition.value = colorArray.indexOf(EventColor.getColorResId(calendarEvent.color))

        if (parentEvent != null) {
            setStartAndEndDateTimes(parentEvent.startTime, parentEvent.endTime)
        } else if (calendarEvent.multiDayType != null &&
            calendarEvent.originalStartDateTime != null &&
            calendarEvent.originalEndDateTime != null) {
            setStartAndEndDateTimes(
                calendarEvent.originalStartDateTime!!,
                calendarEvent.originalEndDateTime!!
            )
        } else {
            setStartAndEndDateTimes(calendarEvent.startTime, calendarEvent.endTime, calendarEvent.isAllDay)
        }

        eventButtonText.value = com.drasatra.tpandroid.calendar.R.string.update_event
        // Repeat stays off when creating an occurrence; in every other mode it follows
        // isRecurring.
        repeat.value = editEventType.value != EditEventType.CREATE_OCCURRENCE && calendarEvent.isRecurring

        val untilDateString = calendarEvent.untilDate

        // An until date after repeatEndNeverDate counts as repeating forever: previousUntilDate is
        // cleared and the default until date is shown. An earlier until date is stored in
        // previousUntilDate and shown as a calendar date string. A null until date, or a null
        // formatted result, also falls back to the default.
        val repeatEndString = untilDateString?.let {
            val untilLocalDateTime = DateTimeUtils.convertUtcDateTimeStringToLocalDateTime(it)

            (if (untilLocalDateTime.toLocalDate().isAfter(CalendarDateTimeUtils.repeatEndNeverDate)) {
                previousUntilDate = null
                CalendarDateTimeUtils.getDefaultRepeatEndTime()
            } else {
                previousUntilDate = calendarEvent.untilDate
                CalendarDateTimeUtils.getCalendarDateString(it)
            }) ?: CalendarDateTimeUtils.getDefaultRepeatEndTime()
        } ?: CalendarDateTimeUtils.getDefaultRepeatEndTime()

        repeatEndDate.value = repeatEndString

        setupRecurringUi(calendarEvent)

        // Stored for getCalendarEvent, which sends it only in CREATE_OCCURRENCE mode.
        occurrenceEventStartTime = CalendarDateTimeUtils.sanitizeCalendarDateString(calendarEvent.startTime)
    }

    /**
     * isAllDay affects only the start date formatting; the end date uses the helper's default.
     */
    private fun setStartAndEndDateTimes(
        startDateTimeString: String,
        endDateTimeString: String,
        isAllDay: Boolean = false
    ) {
        startDate.value = CalendarDateTimeUtils.getCalendarDateString(startDateTimeString, isAllDay)
        startTime.value = CalendarDateTimeUtils.getCalendarEventTime(startDateTimeString)
        endDate.value = CalendarDateTimeUtils.getCalendarDateString(endDateTimeString)
        endTime.value = CalendarDateTimeUtils.getCalendarEventTime(endDateTimeString)
    }

    /**
     * Sets only the date and time fields and the until date: start and end today, the default
     * start and end times and the default until date.
     */
    private fun setupDefaultCalendarUi() {
        val today = CalendarDateTimeUtils.getCalendarDateToday()

        startDate.value = today
        endDate.value = today
        startTime.value = CalendarDateTimeUtils.getDefaultEventStartTime()
        endTime.value = CalendarDateTimeUtils.getDefaultEventEndTime()
        repeatEndDate.value = CalendarDateTimeUtils.getDefaultRepeatEndTime()
    }

    /**
     * java.time numbers Monday as 1 through Sunday as 7, the same scheme as the weekday flags, so
     * on a Wednesday wednesdaySelected is set. The device's current date is used here, not the
     * event's start date.
     */
    private fun setDefaultDaySelection() {
        val todayDayOfWeek = LocalDate.now().dayOfWeek.value
        when (todayDayOfWeek) {
            1 -> {
                mondaySelected.value = true
            }
            2 -> {
                tuesdaySelected.value = true
            }
            3 -> {
                wednesdaySelected.value = true
            }
            4 -> {
                thursdaySelected.value = true
            }
            5 -> {
                fridaySelected.value = true
            }
            6 -> {
                saturdaySelected.value = true
            }
            7 -> {
                sundaySelected.value = true
            }
        }
    }

    /**
     * Non-recurring events keep the form's repeat defaults. Each frequency maps its stored
     * interval or occurrence to a spinner position through the matching helper and indexes the
     * current option list with it. Weekly and monthly also restore the weekday flags. For monthly
     * the list is frequencyMonthlyOptions, which onStartDateUpdated may have rebuilt with the
     * start day's ordinal.
     */
    private fun setupRecurringUi(calendarEvent: TPCalendarEvent) {
        if (!calendarEvent.isRecurring) return
        val recurringRule = calendarEvent.recurringRules
        when (recurringRule?.recurringFrequency) {
            RecurringFrequency.Daily -> {
                selectedDailyOption.value =
                    frequencyDailyOptions.value!![DailyIntervals.getSelectedOptionPosition(recurringRule.dailyInterval)]

                setupRecurringEndsUi(calendarEvent)
            }
            RecurringFrequency.Weekly -> {
                selectedWeeklyOption.value =
                    frequencyWeeklyOptions.value!![WeeklyIntervals.getSelectedOptionPosition(recurringRule.weeklyInterval)]

                setupSelectedDaysUi(recurringRule.bySetDays)
                setupRecurringEndsUi(calendarEvent)
            }
            RecurringFrequency.Monthly -> {
                selectedMonthlyOption.value =
                    frequencyMonthlyOptions.value!![MonthlyOccurrences.getSelectedOptionPosition(recurringRule.monthlyOccurrences)]

                setupSelectedDaysUi(recurringRule.bySetDays)
                setupRecurringEndsUi(calendarEvent)
            }
            else -> {
                // nothing
            }
        }
    }

    /**
     * A null set leaves the flags as they are. Otherwise every flag is written, so days missing
     * from the set are cleared; for example {1, 3} selects only Monday and Wednesday.
     */
    private fun setupSelectedDaysUi(daysToRepeat: Set<Int>?) {
        val days = daysToRepeat ?: return

        sundaySelected.value = days.contains(7)
        mondaySelected.value = days.contains(1)
        tuesdaySelected.value = days.contains(2)
        wednesdaySelected.value = days.contains(3)
        thursdaySelected.value = days.contains(4)
        fridaySelected.value = days.contains(5)
        saturdaySelected.value = days.contains(6)
    }

    /**
     * Same forever rule as setupCalendarEventUi: no until date, or one after repeatEndNeverDate,
     * checks repeat forever; any other until date checks the until-date option.
     */
    private fun setupRecurringEndsUi(calendarEvent: TPCalendarEvent) {
        if (calendarEvent.untilDate == null) {
            repeatForeverChecked.value = true
            repeatUntilDateChecked.value = false
        } else {
            val repeatEndDateTime =
                DateTimeUtils.convertUtcDateTimeStringToLocalDateTime(calendarEvent.untilDate!!)

            if (repeatEndDateTime.toLocalDate()
                .isAfter(CalendarDateTimeUtils.repeatEndNeverDate)
            ) {
                repeatForeverChecked.value = true
                repeatUntilDateChecked.value = false
            } else {
                repeatForeverChecked.value = false
                repeatUntilDateChecked.value = true
            }
        }
    }

    /**
     * Nothing is sent when validation fails, because verifyInputs has already posted the errors. A
     * set item id selects editing; otherwise a new event is created.
     */
    fun createOrUpdateEvent() {
        if (verifyInputs()) {
            if (isEditEvent.value == true) {
                editCalendarEvent()
            } else {
                createCalendarEvent()
            }
        }
    }

    /**
     * The request completes without a value. doOnComplete or doOnError restores the loading state
     * and the button before the subscriber's callbacks run. Success then records a CreateEntry
     * tracking event and navigates up; failure posts the error message.
     */
    private fun createCalendarEvent() {
        disposable.add(
            calendarService.createCalendarEvent(getCalendarEvent())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    postDisplayedLoadingState()
                    createEventEnabled.value = false
                }
                .doOnComplete {
                    postHiddenLoadingState()
                    createEventEnabled.value = true
                }.doOnError {
                    postHiddenLoadingState()
                    createEventEnabled.value = true
                }.subscribe({
                    trackingService.trackEvent(ActionTrackingEvent(
                        ActionEvent.CreateEntry,
                        TrackingFeatureNames.Calendar
                    ))
                    navigateUp()
                }, {
                    it.printStackTrace()
                    postUiErrorState(it.message)
                })
        )
    }

    /**
     * Same pattern as creation, but the request returns a value, which is passed to the view in
     * EventUpdatedSuccessfullyUiState instead of navigating up. The edit mode defaults to NORMAL
     * when unset.
     */
    private fun editCalendarEvent() {
        disposable.add(
            calendarService.editCalendarEvent(getCalendarEvent(), editEventType.value ?: EditEventType.NORMAL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    postDisplayedLoadingState()
                    createEventEnabled.value = false
                }
                .doOnSuccess {
                    postHiddenLoadingState()
                    createEventEnabled.value = true
                }.doOnError {
                    postHiddenLoadingState()
                    createEventEnabled.value = true
                }.subscribe({
                    onUiStateUpdated.value = EventUpdatedSuccessfullyUiState(it)
                }, {
                    postUiErrorState(it.message)
                })
        )
    }

    /**
     * The non-null assertions on dates, times, name and all-day rely on setCalendarEvent having
     * filled those fields and on verifyInputs having passed. Repeat forever sends a null until
     * date. The occurrence start is parsed with "yyyy-MM-dd'T'HH:mm:ss" and sent as UTC ticks only
     * in CREATE_OCCURRENCE mode.
     */
    private fun getCalendarEvent(): CreateCalendarEvent {
        return CreateCalendarEvent(
            calendarItemId.value,
            startDate.value!!,
            endDate.value!!,
            startTime.value!!,
            endTime.value!!,
            eventName.value!!,
            EventColor.getEventColorNameFromResource(colorArray[colorPosition.value ?: 0]),
            eventDetails.value,
            allDay.value!!,
            getRecurringRuleString(),
            repeat.value ?: false,
            if (repeatForeverChecked.value == true) {
                null
            } else {
                CalendarDateTimeUtils.convertUntilDateToDateTimeString(
                    repeatEndDate.value
                )
            },
            if (editEventType.value == EditEventType.CREATE_OCCURRENCE && occurrenceEventStartTime != null) {
                occurrenceEventStartTime?.let {
                    DateTimeUtils.getUtcTicksForLocalDateTime(it, "yyyy-MM-dd'T'HH:mm:ss", ZoneId.of("UTC"))
                }
            } else {
                null
            }
        )
    }

    /**
     * Only an explicit false for repeat gives no rule; a null repeat value still builds one. The
     * interval, weekdays and monthly option come from whichever frequency section is visible.
     */
    private fun getRecurringRuleString(): String? {
        return if (repeat.value == false) {
            null
        } else {
            RecurringRuleUtils.getRecurringRulesString(
                repeatType,
                getInterval(),
                getSelectedDaysSet(),
                selectedMonthlyOption.value?.value?.let { it.toInt() },
                repeatEndDate.value,
                repeatForeverChecked.value,
            )
        }
    }

    /**
     * The visible section decides which spinner supplies the interval. With no section visible, or
     * before the visibility maps have been observed, the result is null.
     */
    private fun getInterval(): Int? {
        if (dailyVisibility.value == View.VISIBLE) {
            return selectedDailyOption.value?.value?.let { it.toInt() }
        }

        if (weeklyVisibility.value == View.VISIBLE) {
            return selectedWeeklyOption.value?.value?.let { it.toInt() }
        }

        if (monthlyVisibility.value == View.VISIBLE) {
            return selectedMonth.value?.value?.let { it.toInt() }
        }

        return null
    }

    /**
     * Joins day names from RecurringRuleUtils. The first day gets no prefix, the last of two or
     * more gets the localized "and" string, and the others get ", ". Example: iterating 1, 3, 5
     * gives the Monday name, ", ", the Wednesday name, the "and" string, then the Friday name.
     * Order follows HashSet iteration. A single day gives just its name, and no days give an empty
     * string.
     */
    private fun getRecurringRuleEventString(): String {
        val daysString = StringBuilder()
        val daysHashSet = getSelectedDaysSet()
        daysHashSet.forEach { day ->

            if (day == daysHashSet.last() && daysHashSet.size > 1) {
                daysString.append(resources.getString(com.drasatra.tpandroid.calendar.R.string.and))
            } else if (day != daysHashSet.first()) {
                daysString.append(", ")
            }
            daysString.append(RecurringRuleUtils.getDayString(resources, day))
        }
        return daysString.toString()
    }

    /**
     * All-day events always pass, and missing fields fail without posting an error. If the end is
     * not after the start, InvalidEndTime is posted, followed by InvalidEndDate when
     * isDateAfter(start, end) is also false. A valid pair posts ResetEndDateErrorUiState instead.
     * Called both from the summary mediator and from verifyInputs.
     */
    private fun validateEndDateAndTime(): Boolean {
        if (allDay.value == true) return true

        val startDateString = startDate.value
        val startTimeString = startTime.value
        val endDateString = endDate.value
        val endTimeString = endTime.value

        if (startDateString == null ||
            startTimeString == null ||
            endDateString == null ||
            endTimeString == null) {
            return false
        }

        return if (!CalendarDateTimeUtils.isEventEndDateAndTimeInFuture(
                startDateString,
                startTimeString,
                endDateString,
                endTimeString
            )
        ) {
            onUiStateUpdated.value =
                InputErrorUiState(
                    InputError.InvalidEndTime
                )
            val areDatesTheSame = CalendarDateTimeUtils.isDateAfter(startDateString, endDateString)
            if (!areDatesTheSame) {
                onUiStateUpdated.value =
                    InputErrorUiState(
                        InputError.InvalidEndDate
                    )
            }
            false
        } else {
            onUiStateUpdated.value = ResetEndDateErrorUiState
            true
        }
    }

    /**
     * Daily rules carry no days, so the set is empty while the daily section is visible. Otherwise
     * the flags map to 1 for Monday through 7 for Sunday.
     */
    private fun getSelectedDaysSet(): HashSet<Int> {
        if (dailyVisibility.value == View.VISIBLE) {
            return hashSetOf()
        }
        val days = hashSetOf<Int>()
        if (mondaySelected.value == true) {
            days.add(1)
        }
        if (tuesdaySelected.value == true) {
            days.add(2)
        }
        if (wednesdaySelected.value == true) {
            days.add(3)
        }
        if (thursdaySelected.value == true) {
            days.add(4)
        }
        if (fridaySelected.value == true) {
            days.add(5)
        }
        if (saturdaySelected.value == true) {
            days.add(6)
        }
        if (sundaySelected.value == true) {
            days.add(7)
        }
        return days
    }

    private fun clearSelectedDays() {
        mondaySelected.value = false
        tuesdaySelected.value = false
        wednesdaySelected.value = false
        thursdaySelected.value = false
        fridaySelected.value = false
        saturdaySelected.value = false
        sundaySelected.value = false
    }

    /**
     * Clears earlier errors, then runs every basic check, so each failure posts its own
     * InputErrorUiState in turn. The recurring checks run only when all basic checks pass.
     */
    private fun verifyInputs(): Boolean {
        onUiStateUpdated.value = ResetErrorUiState

        var successful = true

        if (eventName.value.isNullOrEmpty()) {
            successful = false
            onUiStateUpdated.value =
                InputErrorUiState(
                    InputError.NoEventName
                )
        }

        if (startDate.value.isNullOrEmpty()) {
            successful = false
            onUiStateUpdated.value =
                InputErrorUiState(
                    InputError.NoStartDate
                )
        }

        if (!validateEndDateAndTime()) {
            successful = false
        }

        if (!RegexUtils.isValidDateFormat(startDate.value)) {
            successful = false
            onUiStateUpdated.value =
                InputErrorUiState(
                    InputError.InvalidStartDate
                )
        }

        if (endDate.value.isNullOrEmpty() && allDay.value == false) {
            successful = false
            onUiStateUpdated.value =
                InputErrorUiState(
                    InputError.NoEndDate
                )
        }

        if (!RegexUtils.isValidDateFormat(endDate.value)) {
            successful = false
            onUiStateUpdated.value =
                InputErrorUiState(
                    InputError.InvalidEndDate
                )
        }

        // Time formats are checked only for timed events, end time first.
        if (allDay.value == false) {
            if (!CalendarDateTimeUtils.isValidCalendarEventTimeFormat(endTime.value)) {
                successful = false
                onUiStateUpdated.value =
                    InputErrorUiState(
                        InputError.InvalidEndTime
                    )
            }

            if (!CalendarDateTimeUtils.isValidCalendarEventTimeFormat(startTime.value)) {
                successful = false
                onUiStateUpdated.value =
                    InputErrorUiState(
                        InputError.InvalidStartTime
                    )
            }
        }

        if (successful && !verifyRecurringInputs()) {
            successful = false
        }

        return successful
    }

    /**
     * Without repeat there is nothing to check. A chosen until date must be present and well
     * formed; after that, any missing date ends the checks successfully. The until date then fails
     * if the start is after it or if it equals the start or end date. Example: an event that
     * starts and ends on the same day, with the until date on that day, fails two checks, each
     * posting InvalidRepeatEndDate.
     */
    private fun verifyRecurringInputs(): Boolean {
        if (repeat.value != true) return true

        if (repeatUntilDateChecked.value == true && repeatEndDate.value.isNullOrEmpty()) {
            onUiStateUpdated.value =
                InputErrorUiState(
                    InputError.NoRepeatEndDate
                )
            return false
        }

        if (repeatUntilDateChecked.value == true &&
            !RegexUtils.isValidDateFormat(repeatEndDate.value)
        ) {
            onUiStateUpdated.value =
                InputErrorUiState(
                    InputError.InvalidRepeatEndDate
                )
            return false
        }

        var successful = true

        val startDateString = startDate.value ?: return true
        val endDateString = endDate.value ?: return true
        val repeatEndDateString = repeatEndDate.value ?: return true

        if (CalendarDateTimeUtils.isStartDateAfterRepeatingDate(startDateString, repeatEndDateString)) {
            successful = false
            onUiStateUpdated.value =
                InputErrorUiState(
                    InputError.InvalidRepeatEndDate
                )
        }

        if (CalendarDateTimeUtils.areSameDates(startDateString, repeatEndDateString)) {
            successful = false
            onUiStateUpdated.value =
                InputErrorUiState(
                    InputError.InvalidRepeatEndDate
                )
        }

        if (CalendarDateTimeUtils.areSameDates(endDateString, repeatEndDateString)) {
            successful = false
            onUiStateUpdated.value =
                InputErrorUiState(
                    InputError.InvalidRepeatEndDate
                )
        }

        return successful
    }

    /**
     * Turning all-day on hides the end date field and copies the start date into it; through the
     * endDate observer this also refreshes the until date and the multi-day flag. Turning all-day
     * off shows the field again but keeps the copied date.
     */
    fun setAllDay(value: Boolean) {
        allDay.value = value

        if (allDay.value == true) {
            endDateVisibility.value = View.INVISIBLE
            endDate.value = startDate.value
        } else {
            endDateVisibility.value = View.VISIBLE
        }
    }

    fun setRepeating(value: Boolean) {
        repeat.value = value
    }

    /**
     * Selecting either end option clears the other, keeping the pair exclusive.
     */
    fun selectRepeatForever() {
        repeatForeverChecked.value = true
        repeatUntilDateChecked.value = false
    }

    fun selectRepeatUntilDate() {
        repeatForeverChecked.value = false
        repeatUntilDateChecked.value = true
    }

    /**
     * These convert the stored date strings to milliseconds for the date pickers, the Disabled
     * variants through getDisabledCalendarDateInMillis.
     */
    fun getDisabledStartDateInMillis(): Long? {
        return CalendarDateTimeUtils.getDisabledCalendarDateInMillis(startDate.value)
    }

    fun getDisabledRepeatEndDateInMillis(): Long? {
        return CalendarDateTimeUtils.getDisabledCalendarDateInMillis(repeatEndDate.value)
    }

    fun getEndDateInMillis(): Long? {
        return CalendarDateTimeUtils.getCalendarDateInMillis(endDate.value)
    }

    fun getStartDateInMillis(): Long? {
        return CalendarDateTimeUtils.getCalendarDateInMillis(startDate.value)
    }

    fun getRepeatEndDateInMillis(): Long? {
        return CalendarDateTimeUtils.getCalendarDateInMillis(repeatEndDate.value)
    }

    /**
     * Uses the same priority as getCurrentRecurringFrequency, Daily first, and returns null when
     * no frequency is allowed.
     */
    private fun getDefaultFrequencyChipId(types: Set<RecurringFrequency>): Int? {
        if (types.contains(RecurringFrequency.Daily)) {
            return com.drasatra.tpandroid.calendar.R.id.chip_daily
        } else if (types.contains(RecurringFrequency.Weekly)) {
            return com.drasatra.tpandroid.calendar.R.id.chip_weekly
        } else if (types.contains(RecurringFrequency.Monthly)) {
            return com.drasatra.tpandroid.calendar.R.id.chip_monthly
        } else {
            return null
        }
    }

    /**
     * The when covers every RecurringFrequency with no else branch, so adding a frequency stops
     * this compiling until it is given a chip.
     */
    private fun getFrequencyChipIdForType(type: RecurringFrequency): Int {
        return when (type) {
            RecurringFrequency.Daily -> return com.drasatra.tpandroid.calendar.R.id.chip_daily
            RecurringFrequency.Weekly -> return com.drasatra.tpandroid.calendar.R.id.chip_weekly
            RecurringFrequency.Monthly -> return com.drasatra.tpandroid.calendar.R.id.chip_monthly
        }
    }
}
