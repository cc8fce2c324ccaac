package com.drasatra.tpandroid.accountablepayments.ui.selectdaterange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentSelectDateRangeDialogBinding
import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A Dialog Fragment view for selecting a date range.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class SelectDateRangeDialogFragment : Hilt_SelectDateRangeDialogFragment(),
												  UiStateListener<SelectDateRangeUiState> {
	/**
	 * Instance of the Binding Class
	 */
	private lateinit var binding: FragmentSelectDateRangeDialogBinding
	
	/**
	 * Instance of the SelectDateRangeDialogViewModel
	 */
	private lateinit var viewModel: SelectDateRangeDialogViewModel
	
	@Inject
	lateinit var bundleHelper: PaymentsBundleHelper
	
	override fun onCreateView(inflater: LayoutInflater,
			 container: ViewGroup?,
			 savedInstanceState: Bundle?): View {
		binding = FragmentSelectDateRangeDialogBinding.inflate(inflater, container, false)
		// Scoped to this fragment, so the selection lasts only as long as this dialog instance.
		viewModel = ViewModelProvider(this)[SelectDateRangeDialogViewModel::class.java]
		// Lets the layout's data-bound observers follow the view lifecycle rather than the
		// fragment's.
		binding.lifecycleOwner = viewLifecycleOwner
		binding.viewModel = viewModel
		setBaseViewModel(viewModel)
		setupCalendar()
		return binding.root
	}
	
	/**
	 * A utility method for setting up calendar.
	 *
	 * @param Void
	 * @return Void
	 */
	private fun setupCalendar() {
		binding.calendarView.dayBinder = viewModel.getMonthDayBinder()
		// Keeps the displayed month and year in step with scrolling. This includes the smooth
		// scrolls started by the previous/next arrows.
		binding.calendarView.monthScrollListener = {
			viewModel.updateMonthAndYear(
				binding.calendarView.findFirstVisibleMonth()
			)
		}
		
		viewModel.setupCalendar(binding.calendarView)
		viewModel.setupDaysOfWeekHeaders(binding.titlesContainer.container)
		
	}
	
	/**
	 * An interface method for updating the UI based on the current UI state.
	 *
	 * @param uiState Current UI state
	 * @return Void
	 */
	override fun uiStateUpdated(uiState: SelectDateRangeUiState) {
		when (uiState) {
			is SelectPreviousMonthUiState -> selectPreviousMonth()
			is SelectNextMonthUiState -> selectNextMonth()
			is DatesUpdatedUiState -> binding.calendarView.notifyCalendarChanged()
			is DismissDateRangeDialogUiState -> dismiss()
			
		}
	}
	
	/**
	 * A utility method for selecting the next month
	 *
	 * @param Void
	 * @return Void
	 */
	private fun selectNextMonth() {
		// Steps from the first visible month. If none is visible yet, the call chain yields null
		// and nothing scrolls.
		binding.calendarView.findFirstVisibleMonth()?.yearMonth?.plusMonths(1)?.let {
			binding.calendarView.smoothScrollToMonth(it)
		}
	}
	
	/**
	 * A utility method for selecting the previous month
	 *
	 * @param Void
	 * @return Void
	 */
	private fun selectPreviousMonth() {
		binding.calendarView.findFirstVisibleMonth()?.yearMonth?.minusMonths(1)?.let {
			binding.calendarView.smoothScrollToMonth(it)
		}
	}
	
	/**
	 * A generic callback method for handling actions prior to closing the dialog.
	 *
	 * @param Void
	 * @return Void
	 */
	override fun onDetach() {
		super.onDetach()
		// Runs on every detach, whether from dismiss or otherwise. A partial selection with only a
		// start date sends no result.
		val startDate = viewModel.selectedStartDate
		val endDate = viewModel.selectedEndDate
		if (startDate != null && endDate != null) {
			setFragmentResult(
				bundleHelper.dateRangeRequestKey,
				bundleHelper.buildDateRangeResultBundle(startDate, endDate)
			)
		}
	}
}
