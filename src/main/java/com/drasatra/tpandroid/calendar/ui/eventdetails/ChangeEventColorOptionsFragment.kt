/*
 * Lets the user pick a new color for an event from a sheet of radio buttons, starting on the
 * event's current color. Save posts the picked color as a fragment result under the bundle
 * helper's change-color key and closes the sheet.
 */
package com.drasatra.tpandroid.calendar.ui.eventdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import com.drasatra.tpandroid.calendar.R
import com.drasatra.tpandroid.calendar.databinding.FragmentChangeEventColorOptionsBinding
import com.drasatra.tpandroid.calendar.model.EventColor
import com.drasatra.tpandroid.calendar.utils.CalendarBundleHelper
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import com.drasatra.tpandroid.utilities.view.ViewUtils.Companion.getParcelableCompat
import com.drasatra.tpandroid.utilities.view.setUpBottomSheetEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ChangeEventColorOptionsFragment : Hilt_ChangeEventColorOptionsFragment() {

    private var _binding: FragmentChangeEventColorOptionsBinding? = null
    private val binding get() = requireNotNull(_binding)

    @Inject
    lateinit var bundleHelper: CalendarBundleHelper

    /**
     * Written under the key "args" by CalendarEventDetailsFragmentDirections.
     */
    private val args: ChangeColorArgs by lazy {
        requireNotNull(requireArguments().getParcelableCompat(ARGS_KEY, ChangeColorArgs::class.java))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangeEventColorOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpBottomSheetEdgeToEdge(
            protectionLayout = binding.protectionLayout,
            scrollingView = binding.scrollView
        )

        // A restored view keeps the user's last pick; only a fresh sheet starts on the current color.
        if (savedInstanceState == null) {
            binding.colorButtonGroup.check(getButtonId(args.currentColor))
        }

        binding.saveColorButton.setOnClickListener {
            setFragmentResult(
                bundleHelper.changeColorRequestKey,
                bundleHelper.buildChangeColorResultBundle(
                    ChangeColorResult(getEventColor(binding.colorButtonGroup.checkedRadioButtonId))
                )
            )
            dismiss()
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * The buttons are named after the color resources: blue is OceanBlue, cerulean is Cerulean.
     */
    private fun getButtonId(eventColor: EventColor) = when (eventColor) {
        EventColor.Cerulean -> R.id.cerulean_button
        EventColor.GrassGreen -> R.id.green_button
        EventColor.Honey -> R.id.yellow_button
        EventColor.OceanBlue -> R.id.blue_button
        EventColor.Rose -> R.id.pink_button
        EventColor.SlateGray -> R.id.gray_button
        EventColor.Tangerine -> R.id.orange_button
        EventColor.Violet -> R.id.purple_button
    }

    /**
     * With no button checked the event keeps its current color.
     */
    private fun getEventColor(buttonId: Int) = when (buttonId) {
        R.id.cerulean_button -> EventColor.Cerulean
        R.id.green_button -> EventColor.GrassGreen
        R.id.yellow_button -> EventColor.Honey
        R.id.blue_button -> EventColor.OceanBlue
        R.id.pink_button -> EventColor.Rose
        R.id.gray_button -> EventColor.SlateGray
        R.id.orange_button -> EventColor.Tangerine
        R.id.purple_button -> EventColor.Violet
        else -> args.currentColor
    }

    companion object {
        private const val ARGS_KEY = "args"
    }
}
