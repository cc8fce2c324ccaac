/*
 * Displays one journal entry received as a navigation argument and routes its update and delete
 * actions to ViewJournalEntryViewModel. onCreateView binds the view model to the layout and asks
 * it to show the entry. onResume adds the menu and wires the update button. uiStateUpdated loads
 * full-screen images, and deletion waits for a confirming dialog.
 */
package com.drasatra.tpandroid.journal.ui.viewEntry

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.drasatra.tpandroid.journal.R
import com.drasatra.tpandroid.journal.databinding.FragmentViewJournalEntryBinding
import com.drasatra.tpandroid.journal.ui.journalList.JournalItem
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ViewJournalEntryFragment: Hilt_ViewJournalEntryFragment(),
    UiStateListener<ViewJournalEntryUiState> {

    private lateinit var binding: FragmentViewJournalEntryBinding
    private lateinit var viewModel: ViewJournalEntryViewModel
    /**
     * Read from the fragment's arguments on first access; the same journalItem feeds display,
     * update and delete.
     */
    private val args: ViewJournalEntryFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentViewJournalEntryBinding.inflate(inflater, container, false)

        // Scoped to this fragment, so the view model survives configuration changes but is cleared
        // when the fragment is finally destroyed.
        viewModel = ViewModelProvider(this)[ViewJournalEntryViewModel::class.java]
        // Lets LiveData-bound expressions in the layout follow the view's lifecycle rather than
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setBaseViewModel(viewModel)

        viewModel.showJournalEntryItems(args.journalItem)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        addOptionsMenu(R.menu.menu_view_entry)

        binding.updateEntryButton.setOnClickListener {
            viewModel.updateChosenEntry(args.journalItem)
        }
    }

    override fun onMenuItemSelected(menuItemId: Int) {
        if (menuItemId == R.id.delete_entry) {
            showDeleteDialog(args.journalItem)
        } else {
            // Other menu ids fall back to the base fragment's handling.
            super.onMenuItemSelected(menuItemId)
        }
    }

    override fun uiStateUpdated(uiState: ViewJournalEntryUiState) {
        // Only the full-screen state is acted on; any other state subtype is ignored here.
        when (uiState) {
            is ShowFullscreenAttachmentUiState -> {
                showPreview(uiState.url)
            }
        }
    }

    private fun showPreview(url: String) {
        var requestBuilder: RequestBuilder<Drawable> = Glide.with(requireContext()).load(url)
        requestBuilder.into(binding.fullscreenPhotoView)
    }

    private fun showDeleteDialog(journalItem: JournalItem) {
        val dialogHelper = DialogHelper()
        // Observed with the view lifecycle, so the observer is dropped when the view is destroyed;
        // only the positive button deletes, by the entry's itemId.
        dialogHelper.onDialogButtonClicked.observe(viewLifecycleOwner) { buttonType ->
            if (buttonType == DialogButtonType.Positive) {
                viewModel.deleteJournalEntry(journalItem.itemId)
            }
        }

        dialogHelper.showDialog(requireContext(), R.string.confirm_delete,
                                R.string.delete_entry_message,
        R.string.delete_entry, R.string.cancel)
    }

}
