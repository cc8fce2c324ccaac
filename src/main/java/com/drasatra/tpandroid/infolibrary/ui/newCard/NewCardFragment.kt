/*
 * Hosts the create-or-edit card form. It inflates the data-bound layout, passes the navigation
 * arguments to the view model, and turns the error states the view model reports into field error
 * messages. The steps in onCreateView must run in order, because the lateinit binding and view
 * model it assigns are read later by uiStateUpdated and setupTitle. The action bar title depends
 * on whether an existing card was passed in.
 */
package com.drasatra.tpandroid.infolibrary.ui.newCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.infolibrary.R
import com.drasatra.tpandroid.infolibrary.databinding.FragmentNewCardBinding
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class NewCardFragment : Hilt_NewCardFragment(), UiStateListener<NewCardUiState> {

    /**
     * Parsed lazily on first access from the fragment's arguments bundle, through
     * NewCardFragmentArgs.fromBundle.
     */
    private val args by navArgs<NewCardFragmentArgs>()
    private lateinit var viewModel: NewCardViewModel
    private lateinit var binding: FragmentNewCardBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentNewCardBinding.inflate(inflater, container, false)

        // Scoped to this fragment, so the same instance survives configuration changes of this
        // fragment.
        viewModel = ViewModelProvider(this).get(NewCardViewModel::class.java)
        binding.viewModel = viewModel
        baseViewModel = viewModel
        // Tied to the view's lifecycle rather than the fragment's. Observable data in the layout
        // then refreshes while the view exists, and stops with it.
        binding.lifecycleOwner = viewLifecycleOwner
        // A null editCard means a new card is being created; setupTitle makes the same null check
        // to choose the title.
        viewModel.editCurrentInfoCard(args.editCard)
        viewModel.addCardToTabList(args.tabId)
        viewModel.setTabName(args.tabName)
        viewModel.setPlaceHolderText(requireContext(), args.cardType)

        setupTitle()
        return binding.root
    }

    /**
     * Each state only sets the error text on its own field; nothing here clears an error shown
     * earlier.
     */
    override fun uiStateUpdated(uiState: NewCardUiState) {
        when (uiState) {
            InputCardTitleUiState -> binding.titleTextLayout.error = getString(R.string.enter_title)
            InputPhoneNumberUiState -> binding.phoneTextLayout.error = getString(R.string.phoneNumber_error)
            InputEmailAddressUiState -> binding.emailTextLayout.error = getString(R.string.email_error)
        }
    }

    private fun setupTitle() {
        // The host must be an AppCompatActivity or this cast throws; if there is no action bar,
        // the title is skipped without error.
        if (args.editCard == null) (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.create_card)
        else (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.edit_card)
    }
}
