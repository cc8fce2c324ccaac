/*
 * Shows one info-library card passed in as a navigation argument, through a fragment-scoped
 * ViewCardViewModel. onCreate gets the ViewModel, registers it with the base fragment and hands it
 * the card; onCreateView then binds the already-loaded ViewModel into the layout. onStart adds the
 * edit/delete menu for the user's own cards, installs long-press copy handlers and sets the action
 * bar title and subtitle, and onStop clears the subtitle again. UI states that carry an intent are
 * launched as activities.
 */
package com.drasatra.tpandroid.infolibrary.ui.viewCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.infolibrary.R
import com.drasatra.tpandroid.infolibrary.databinding.FragmentViewCardBinding
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ViewInfoCardFragment : Hilt_ViewInfoCardFragment(), UiStateListener<ViewCardUiState> {

    private val args: ViewInfoCardFragmentArgs by navArgs()
    private lateinit var viewModel: ViewCardViewModel
    private lateinit var binding: FragmentViewCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ViewCardViewModel::class.java].also {
            setBaseViewModel(it)
        }

        args.cardView.let {
            // The card is loaded here, before onCreateView, so the binding sees populated fields
            // from its first frame.
            viewModel.onCreate(it, requireContext())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.let {
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            binding = FragmentViewCardBinding.inflate(inflater, container, false).apply {
                viewModel = it
                // Uses the view's lifecycle rather than the fragment's, so bound LiveData stops
                // updating once the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Edit and delete are offered only when isMyCard accepts the argument card; otherwise no
        // menu is added.
        if (viewModel.isMyCard(args.cardView)) {
            addOptionsMenu(R.menu.menu_view_card_fragment)
        }
        longClickListeners()
        setupTitle()
    }

    override fun onStop() {
        // Removes the tab-name subtitle set by setupTitle, so it does not stay on the action bar
        // after this screen stops.
        super.onStop()
        (activity as AppCompatActivity).supportActionBar?.subtitle = null
    }

    override fun onMenuItemSelected(menuItemId: Int) {
        when (menuItemId) {
            R.id.edit_card -> viewModel.editCurrentCard()
            R.id.delete_card -> deleteCardDialog()
            else -> { super.onMenuItemSelected(menuItemId) }
        }
    }

    override fun uiStateUpdated(uiState: ViewCardUiState) {
        // Each of these states carries a ready-made intent, which is started as is; any other
        // state is ignored here.
        when (uiState) {
            is OnPhoneClickedUiState -> startActivity(uiState.intent)
            is OnEmailAddressClickedUiState -> startActivity(uiState.intent)
            is OnAddressClickedUiState -> startActivity(uiState.intent)
        }
    }

    private fun setupTitle() {
        (activity as AppCompatActivity).supportActionBar?.apply {
            // A null tabName gives an empty subtitle rather than leaving an earlier one in place.
            title = args.cardView.title
            (activity as? AppCompatActivity)?.supportActionBar?.subtitle = args.cardView.tabName ?: ""
        }
    }

    private fun deleteCardDialog() {
        val dialogHelper = DialogHelper()
        dialogHelper.showDialog(
            requireContext(),
            R.string.remove_card,
            R.string.remove_card_dialog,
            R.string.delete,
            R.string.cancel,
            messageVarArgs = args.cardView.title
        )
        // Observed with the view lifecycle; only a Positive click deletes, by the card's itemId,
        // and any other button does nothing.
        dialogHelper.onDialogButtonClicked.observe(viewLifecycleOwner) {
            when(it) {
                DialogButtonType.Positive -> viewModel.deleteCard(args.cardView.itemId)
                else -> { /* Do nothing here */ }
            }
        }
    }

    private fun longClickListeners() {
        // The address is built once, when onStart runs, from the four field values at that moment.
        // For example, "12 Main St", "Springfield", "IL" and "62701" give "12 Main St Springfield
        // IL 62701". A null field appears as the text "null".
        val address = "${viewModel.fieldAddress.value} ${viewModel.fieldCity.value} ${viewModel.fieldState.value} ${viewModel.fieldZip.value}"
        binding.addressLayout.root.setOnLongClickListener {
            viewModel.copyToClipboard(requireContext(), address)
            // Returning true marks the long press as consumed.
            true
        }

        binding.nameLayout.root.setOnLongClickListener {
            // Unlike the address, these fields are read when the long press happens, not when
            // onStart runs.
            viewModel.copyToClipboard(requireContext(), viewModel.fieldName.value)
            true
        }

        binding.phoneLayout.root.setOnLongClickListener {
            viewModel.copyToClipboard(requireContext(), viewModel.fieldPhone.value)
            true
        }

        binding.emailLayout.root.setOnLongClickListener {
            viewModel.copyToClipboard(requireContext(), viewModel.fieldEmail.value)
            true
        }

    }
}
