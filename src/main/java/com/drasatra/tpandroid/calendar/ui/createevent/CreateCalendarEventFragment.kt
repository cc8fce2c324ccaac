/*
 * A fragment that shows a form for creating or editing a calendar event, bound to
 * CreateCalendarEventViewModel. onCreateView inflates the binding, fetches the view model and
 * builds the date and time pickers. It also titles the action bar by whether a calendarEvent
 * navigation argument was passed. onViewCreated lets the view model initialise, attaches the
 * colour spinner and observes the monthly frequency options. Each onResume hands the navigation
 * arguments to the view model. The view model then answers through uiStateUpdated, which shows or
 * clears field errors, rebuilds pickers after dates change, or returns the saved event id to the
 * previous screen.
 */
package com.drasatra.tpandroid.calendar.ui.createevent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.calendar.R
import com.drasatra.tpandroid.calendar.databinding.FragmentCreateCalendarEventBinding
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.view.CalendarSelectionType
import com.drasatra.tpandroid.utilities.view.transformIntoDatePicker
import com.drasatra.tpandroid.utilities.view.transformIntoTimePicker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_CreateCalendarEventFragment on top of BaseFragment. This class extends that
 * generated base so that prefs is injected before isDarkTheme reads it in onCreateView.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreateCalendarEventFragment :
    Hilt_CreateCalendarEventFragment(), UiStateListener<CreateCalendarEventUiState> {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCreateCalendarEventBinding

    @Inject
    lateinit var prefs: AppSharedPrefs

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it outlives configuration
     * changes but not the fragment itself.
     */
    private lateinit var viewModel: CreateCalendarEventViewModel

    /**
     * A null calendarEvent means create mode; a non-null one means edit mode, together with
     * editEventType.
     */
    private val args: CreateCalendarEventFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateCalendarEventBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[CreateCalendarEventViewModel::class.java]
        // Setting the lifecycle owner lets LiveData bindings in the layout update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setBaseViewModel(viewModel)

        // This runs before viewModel.onViewCreated and setCalendarEvent, so the view model getters
        // return whatever state it holds at this point. Later UpdateDateDialogsUiState and
        // UpdateUntilDateDialogUiState rebuild the pickers with current values.
        setupDateAndTimePickers()

        // For example, with no event argument the title is create_event; with an event it is
        // edit_event.
        val title = if (args.calendarEvent == null) {
            R.string.create_event
        } else {
            R.string.edit_event
        }
        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(title)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the view lifecycle owner, which only exists from onCreateView onwards, so it
        // cannot move earlier.
        viewModel.onViewCreated(requireContext(), viewLifecycleOwner)
        binding.eventColor.adapter = CalendarEventColorAdapter(
            requireContext(),
            viewModel.colorNames,
            viewModel.colorArray
        )
        // Observes with viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not once, so coming back to the fragment passes the same
        // arguments to the view model again.
        viewModel.setCalendarEvent(args.calendarEvent, args.editEventType)
    }

    override fun uiStateUpdated(uiState: CreateCalendarEventUiState) {
        when (uiState) {
            is InputErrorUiState -> showInputError(uiState.inputError)
            is ResetErrorUiState -> resetErrorUi()
            is ResetEndDateErrorUiState -> {
                // Only the end date and end time errors are cleared here; other field errors stay
                // until a ResetErrorUiState arrives.
                binding.endDateLayout.error = null
                binding.endTimeLayout.error = null
            }
            is UpdateDateDialogsUiState -> updateDateDialogs()
            is UpdateUntilDateDialogUiState -> updateUntilDateDialog()
            is EventUpdatedSuccessfullyUiState -> updateCalendarEventDetailsUi(uiState.newEventId)
        }
    }

    private fun updateCalendarEventDetailsUi(newEventId: Int) {
        // Stores the id under "newEventId" in the previous entry's SavedStateHandle before
        // popping, so that screen can read it. With no previous entry the id is dropped, but the
        // pop still runs.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("newEventId", newEventId)
        findNavController().popBackStack()
    }

    private fun updateUntilDateDialog() {
        // Removes the current click listener before installing a picker with the latest selected
        // and disabled repeat-end dates.
        binding.repeatEndDateEditText.setOnClickListener(null)
        binding.repeatEndDateEditText.transformIntoDatePicker(
            fragment = this,
            titleTextResId = R.string.stop_repeating,
            selectedDateInMillis = viewModel.getRepeatEndDateInMillis(),
            disableDates = true,
            disabledDateInMillis = viewModel.getDisabledRepeatEndDateInMillis(),
            isDarkTheme = isDarkTheme()
        )
    }

    /**
     * Rebuilds the start and end pickers from the view model's current dates. The end picker only
     * allows forward selection and is bounded by getDisabledStartDateInMillis.
     */
    private fun updateDateDialogs() {
        // Unlike updateUntilDateDialog, no listener is cleared first; the picker is installed
        // again over the existing one.
        binding.startDateEditText.transformIntoDatePicker(
            fragment = this,
            titleTextResId = R.string.start_date,
            selectedDateInMillis = viewModel.getStartDateInMillis(),
            selectionType = CalendarSelectionType.ALL,
            disableDates = false,
            isDarkTheme = isDarkTheme()
        )
        binding.endDateEditText.transformIntoDatePicker(
            fragment = this,
            titleTextResId = R.string.end_date,
            selectedDateInMillis = viewModel.getEndDateInMillis(),
            selectionType = CalendarSelectionType.FORWARD,
            disableDates = true,
            disabledDateInMillis = viewModel.getDisabledStartDateInMillis(),
            isDarkTheme = isDarkTheme()
        )
    }

    /**
     * Installs every picker once per created view. The three date fields read their values from
     * the view model, while the two time fields get only a title, the theme and, for end time,
     * forward-only selection.
     */
    private fun setupDateAndTimePickers() {
        // Unlike updateDateDialogs, the start picker gets no selected date here.
        binding.startDateEditText.transformIntoDatePicker(
            fragment = this,
            titleTextResId = R.string.start_date,
            selectionType = CalendarSelectionType.ALL,
            disableDates = false,
            isDarkTheme = isDarkTheme()
        )
        binding.endDateEditText.transformIntoDatePicker(
            fragment = this,
            titleTextResId = R.string.end_date,
            selectedDateInMillis = viewModel.getEndDateInMillis(),
            selectionType = CalendarSelectionType.FORWARD,
            disableDates = true,
            disabledDateInMillis = viewModel.getDisabledStartDateInMillis(),
            isDarkTheme = isDarkTheme()
        )
        binding.repeatEndDateEditText.transformIntoDatePicker(
            fragment = this,
            titleTextResId = R.string.stop_repeating,
            selectedDateInMillis = viewModel.getRepeatEndDateInMillis(),
            disableDates = true,
            disabledDateInMillis = viewModel.getDisabledRepeatEndDateInMillis(),
            isDarkTheme = isDarkTheme()
        )

        // The time pickers get no initial value or bound from the view model.
        binding.startTimeEditText.transformIntoTimePicker(
            fragment = this,
            titleTextResId = R.string.start_time,
            isDarkTheme = isDarkTheme()
        )
        binding.endTimeEditText.transformIntoTimePicker(
            fragment = this,
            titleTextResId = R.string.end_time,
            isFutureTimeSelection = true,
            isDarkTheme = isDarkTheme()
        )
    }

    /**
     * Reads the preference on each call, so each picker uses the theme active when it is built.
     */
    private fun isDarkTheme(): Boolean = prefs.appTheme.isDarkModeActive(requireContext())

    private fun resetErrorUi() {
        binding.apply {
            eventNameLayout.error = null
            eventDetailsLayout.error = null
            startDateLayout.error = null
            endDateLayout.error = null
            startTimeLayout.error = null
            endTimeLayout.error = null
            // The repeat end field is cleared on the EditText itself, because its errors are shown
            // there rather than on a surrounding layout.
            repeatEndDateEditText.error = null
        }
    }

    private fun showInputError(inputError: InputError) {
        // Each call sets one field's error. A missing value and an invalid value for the same
        // field share that field, so the newer message replaces the older one.
        when (inputError) {
            InputError.NoEventName -> binding.eventNameLayout.error =
                getString(inputError.errorResId)
            InputError.NoStartDate -> binding.startDateLayout.error =
                getString(inputError.errorResId)
            InputError.NoEndDate -> binding.endDateLayout.error =
                getString(inputError.errorResId)
            InputError.NoRepeatEndDate -> binding.repeatEndDateEditText.error =
                getString(inputError.errorResId)
            InputError.InvalidStartDate -> binding.startDateLayout.error =
                getString(inputError.errorResId)
            InputError.InvalidEndDate -> binding.endDateLayout.error =
                getString(inputError.errorResId)
            InputError.InvalidRepeatEndDate -> binding.repeatEndDateEditText.error =
                getString(inputError.errorResId)
            InputError.InvalidStartTime -> binding.startTimeLayout.error =
                getString(inputError.errorResId)
            InputError.InvalidEndTime -> binding.endTimeLayout.error =
                getString(inputError.errorResId)
        }
    }

    private fun setupObservers() {
        // Each emission replaces the spinner adapter with one built from the new option list.
        viewModel.frequencyMonthlyOptions.observe(viewLifecycleOwner) { frequencyOptions ->
            binding.frequencyMonthlySpinner.adapter = BindableSpinnerAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                frequencyOptions
            )
        }
    }

    override fun updateLoadingBarVisibility(visibility: Int) {
        // Shows the overlay with the same visibility value and then lets the base class apply its
        // own loading handling.
        binding.loadingOverlay.visibility = visibility
        super.updateLoadingBarVisibility(visibility)
    }
}
