/*
 * Shows a bottom sheet of four sort choices and hands the picked one back to whoever listens for a
 * fragment result. A click stores the choice in result and dismisses the sheet. onDetach then
 * publishes that result, which stays null when the sheet closes without a click.
 */
package com.drasatra.tpandroid.infolibrary.ui.itemoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.drasatra.tpandroid.infolibrary.databinding.FragmentSortCardsOptionsBinding
import com.drasatra.tpandroid.infolibrary.utils.InfoLibraryBundleHelper
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class SortCardsOptionsFragment : Hilt_SortCardsOptionsFragment() {

    private lateinit var binding: FragmentSortCardsOptionsBinding

    /**
     * Null until a row is clicked, and sent as null if the sheet is closed any other way.
     */
    private var result: SortCardsResult? = null

    @Inject
    lateinit var bundleHelper: InfoLibraryBundleHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSortCardsOptionsBinding.inflate(inflater, container, false)
        // Ties data binding to the view's lifecycle, so observers stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setupUi()
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Sending on detach rather than on click means a back press or outside tap also reports,
        // so listeners on sortingRequestKey must accept a null value.
        setFragmentResult(bundleHelper.sortingRequestKey, bundleOf(bundleHelper.sortingRequestResultKey to result))
    }

    private fun setupUi() {
        binding.dateAscLayout.setOnClickListener { closeDialog(SortCardsOptions.DateAsc) }
        binding.dateDescLayout.setOnClickListener { closeDialog(SortCardsOptions.DateDesc) }
        binding.titleAscLayout.setOnClickListener { closeDialog(SortCardsOptions.TitleAsc) }
        binding.titleDescLayout.setOnClickListener { closeDialog(SortCardsOptions.TitleDesc) }
    }

    private fun closeDialog(sortOption: SortCardsOptions) {
        // Set before dismiss so that onDetach, which runs later, reads the chosen option.
        result = SortCardsResult(sortOption)
        dismiss()
    }

}
