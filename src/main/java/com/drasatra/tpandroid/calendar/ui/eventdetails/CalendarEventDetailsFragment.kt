/*
 * Shows one calendar event passed in through navigation arguments and forwards user actions to
 * CalendarEventDetailsViewModel. onCreateView binds the layout and the fragment-scoped view model.
 * onViewCreated registers the change-colour result listener. Each onResume passes the event to the
 * view model again, sets the action bar title and checks the back stack for a newly created event
 * id. UI states delivered to uiStateUpdated show or remove the options menu, or open a
 * confirmation dialog whose positive button calls the matching view model action.
 */
package com.drasatra.tpandroid.calendar.ui.eventdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.drasatra.tpandroid.calendar.R
import com.drasatra.tpandroid.calendar.databinding.FragmentCalendarEventDetailsBinding
import com.drasatra.tpandroid.calendar.utils.CalendarBundleHelper
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class CalendarEventDetailsFragment : Hilt_CalendarEventDetailsFragment(), UiStateListener<CalendarEventDetailsUiState> {

    private lateinit var binding: FragmentCalendarEventDetailsBinding

    @Inject
    lateinit var bundleHelper: CalendarBundleHelper

    private lateinit var viewModel: CalendarEventDetailsViewModel
    private val args by navArgs<CalendarEventDetailsFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCalendarEventDetailsBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes but not the fragment itself.
        viewModel = ViewModelProvider(this)[CalendarEventDetailsViewModel::class.java]
        // Uses the view lifecycle so LiveData bound in the layout stops updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setBaseViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returning from another screen, so the view model
        // receives the event again each time.
        viewModel.onResume(args.calendarEvent, requireContext())
        setTitle()
        checkForNewEventId()
    }

    private fun setTitle() {
        // Deleted is checked first: an event that is both deleted and canceled gets the
        // deleted-event title.
        val titleRes = when {
            args.calendarEvent.deleted -> R.string.deleted_event
            args.calendarEvent.isCanceled -> R.string.canceled_event
            else -> R.string.event_details
        }
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(getString(titleRes))
    }

    private fun checkForNewEventId() {
        // A missing key yields null, and then nothing is passed to the view model.
        findNavController().currentBackStackEntry?.savedStateHandle?.get<Int>("newEventId")?.let {
            viewModel.onNewCalendarEventCreated(it, requireContext())
        }
    }

    private fun setupObservers() {
        // Results sent under this key are routed to onFragmentResult as long as this fragment is
        // alive.
        setFragmentResultListener(bundleHelper.changeColorRequestKey, ::onFragmentResult)
    }

    override fun uiStateUpdated(uiState: CalendarEventDetailsUiState) {
        when (uiState) {
            is ShowMenu -> showOptionsMenu(uiState.resId)
            is ShowCancelOccurrenceDialogUiState -> showCancelOccurrenceDialog()
            is ShowDeleteEventDialogUiState -> showDeleteEventDialog()
            is ShowDeleteSeriesDialogUiState -> showDeleteSeriesDialog()
            // Nothing on this screen posts it.
            is ShowHyperlinkDialogUiState -> Unit
        }
    }

    private fun showOptionsMenu(resId: Int) {
        // A resId of 0 means no menu, so the menu is removed; any other id is added as the options
        // menu.
        if (resId == 0) removeMenu()
        else addOptionsMenu(resId, true)
    }

    override fun onMenuItemSelected(menuItemId: Int) {
        // The base handling runs first, then the view model decides what the item does.
        super.onMenuItemSelected(menuItemId)
        viewModel.handleMenuOptionSelected(menuItemId)
    }

    /**
     * Each dialog gets a fresh DialogHelper whose button LiveData is observed with the view
     * lifecycle. Only a Positive click triggers the action; any other button does nothing.
     */
    private fun showCancelOccurrenceDialog() =
        DialogHelper().apply {
            onDialogButtonClicked.observe(viewLifecycleOwner) {
                if (it == DialogButtonType.Positive) {
                    viewModel.cancelOccurrence()
                }
            }
        }.showDialog(requireContext(), R.string.cancel_event, R.string.cancel_event_description,
            R.string.yes_cancel, R.string.no)

    /**
     * Only a Positive click deletes the single event.
     */
    private fun showDeleteEventDialog() =
        DialogHelper().apply {
            onDialogButtonClicked.observe(viewLifecycleOwner) {
                if (it == DialogButtonType.Positive) {
                    viewModel.deleteEvent()
                }
            }
        }.showDialog(requireContext(), R.string.delete_event, R.string.delete_event_description,
            R.string.yes_delete, R.string.no)

    /**
     * Only a Positive click deletes the whole series.
     */
    private fun showDeleteSeriesDialog() =
        DialogHelper().apply {
            onDialogButtonClicked.observe(viewLifecycleOwner) {
                if (it == DialogButtonType.Positive) {
                    viewModel.deleteSeries()
                }
            }
        }.showDialog(requireContext(), R.string.delete_series, R.string.delete_series_description,
            R.string.yes_delete, R.string.no)

    /**
     * Only the change-colour key is handled. A result that getChangeColorResult parses to null is
     * ignored.
     */
    fun onFragmentResult(key: String, result: Bundle) {
        when (key) {
            bundleHelper.changeColorRequestKey -> {
                bundleHelper.getChangeColorResult(result)?.let {
                    viewModel.onColorChange(it)
                }
            }
        }
    }
}
