/*
 * A bottom sheet offering six sort options. It checks the option matching the incoming
 * sortPosition and passes the chosen option back as a fragment result. A click stores the choice
 * in resultBundle and dismisses the dialog. The result is only published from onDetach, so closing
 * the sheet without a click publishes nothing. The result carries the column, the direction and
 * the position index from 0 to 5, using the same numbering that setupUi reads.
 */
package com.drasatra.tpandroid.vault.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import com.drasatra.tpandroid.vault.databinding.FragmentVaultSortingBinding
import com.drasatra.tpandroid.vault.models.SortColumn
import com.drasatra.tpandroid.vault.models.SortDirection

class VaultSortingFragment : BaseBottomSheetDialogFragment() {

    companion object {
        const val TAG = "VaultSortingFragment"
        /**
         * A listener must register under this key on the same FragmentManager to receive the sort
         * choice.
         */
        const val KEY_SORT_RESULT = "com.drasatra.tpandroid.vault.KET_SORT_RESULT"
        const val EXTRA_SORT_COLUMN = "com.drasatra.tpandroid.vault.EXTRA_SORT_COLUMN"
        const val EXTRA_SORT_DIRECTION = "com.drasatra.tpandroid.vault.EXTRA_SORT_DIRECTION"
        const val EXTRA_SORT_POSITION = "com.drasatra.tpandroid.vault.EXTRA_SORT_POSITION"
    }

    /**
     * Assigned in onCreateView before setupUi runs, and setupUi depends on it.
     */
    private lateinit var binding: FragmentVaultSortingBinding

    private val args: VaultSortingFragmentArgs by navArgs()
    /**
     * Stays null until an option is clicked, which tells onDetach whether to publish a result.
     */
    private var resultBundle: Bundle? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentVaultSortingBinding.inflate(inflater, container, false)
        setupUi()
        return binding.root
    }

    private fun setupUi() {
        // A sortPosition outside 0 to 5 leaves every option unchecked.
        when (args.sortPosition) {
            0 -> binding.sortOptionNameAscending.isChecked = true
            1 -> binding.sortOptionNameDescending.isChecked = true
            2 -> binding.sortOptionDateAscending.isChecked = true
            3 -> binding.sortOptionDateDescending.isChecked = true
            4 -> binding.sortOptionFileSizeAscending.isChecked = true
            5 -> binding.sortOptionFileSizeDescending.isChecked = true
        }

        // Each listener passes the index that the when above maps back to the same button, so
        // reopening with that index re-checks it.
        binding.sortOptionNameAscending.setOnClickListener{ closeDialog(0, SortColumn.Name, SortDirection.Ascending) }
        binding.sortOptionNameDescending.setOnClickListener{ closeDialog(1, SortColumn.Name, SortDirection.Descending) }
        binding.sortOptionDateAscending.setOnClickListener{ closeDialog(2, SortColumn.Date, SortDirection.Descending) }
        binding.sortOptionDateDescending.setOnClickListener{ closeDialog(3, SortColumn.Date, SortDirection.Ascending) }
        binding.sortOptionFileSizeAscending.setOnClickListener{ closeDialog(4, SortColumn.Size, SortDirection.Descending) }
        binding.sortOptionFileSizeDescending.setOnClickListener{ closeDialog(5, SortColumn.Size, SortDirection.Ascending) }
    }

    private fun closeDialog(sortPos: Int, sortColumn: SortColumn, sortDirection: SortDirection) {
        resultBundle = bundleOf(
            EXTRA_SORT_COLUMN to sortColumn,
            EXTRA_SORT_DIRECTION to sortDirection,
            EXTRA_SORT_POSITION to sortPos
        )
        // Dismissing leads to detach, and it is there that the stored bundle is sent.
        dialog?.dismiss()
    }

    override fun onDetach() {
        super.onDetach()

        resultBundle?.let {
            // Only a clicked choice reaches this point. Swiping or pressing back leaves
            // resultBundle null, and no result is set.
            setFragmentResult(KEY_SORT_RESULT, it)
        }
    }

}
