package com.drasatra.tpandroid.calendar.ui.viewtype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.calendar.databinding.FragmentCalendarViewTypeDialogBinding
import com.drasatra.tpandroid.calendar.utils.CalendarBundleHelper
import com.drasatra.tpandroid.utilities.BaseDialogFragment
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseDialogFragment::class)
class CalendarViewTypeDialogFragment: Hilt_CalendarViewTypeDialogFragment(),
    UiStateListener<CalendarViewTypeUiState> {

    private lateinit var binding: FragmentCalendarViewTypeDialogBinding

    @Inject
    lateinit var bundleHelper: CalendarBundleHelper

    private lateinit var viewModel: CalendarViewTypeViewModel

    private val dialogArgs: CalendarViewTypeDialogFragmentArgs by navArgs()
    private val args: CalendarViewArgs by lazy { dialogArgs.args }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalendarViewTypeDialogBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[CalendarViewTypeViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        baseViewModel = viewModel
        // On first creation the selection starts at the type passed in the navigation arguments.
        // On recreation the surviving view model's selection is checked again, so it is kept.
        viewModel.initialize(
            if (savedInstanceState == null) args.currentViewType
            else viewModel.calendarViewType.value ?: args.currentViewType
        )
        return binding.root
    }

    /**
     * DismissCalendarViewDialog is the only state, so any update closes the dialog.
     */
    override fun uiStateUpdated(uiState: CalendarViewTypeUiState) {
        when (uiState) {
            is DismissCalendarViewDialog -> dismissDialog()
        }
    }

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * A result is sent on every detach, including dismissal without saving. In that case it
     * carries no view type, so the calendar keeps its current one.
     */
    override fun onDetach() {
        super.onDetach()
        val requestKey = bundleHelper.calendarViewRequestKey
        setFragmentResult(requestKey, bundleHelper.buildCalendarViewResultBundle(viewModel.calendarViewResult.value))
    }
}
