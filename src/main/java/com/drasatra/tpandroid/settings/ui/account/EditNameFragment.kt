/*
 * Shows a first and last name form bound to EditNameViewModel and turns its validation states into
 * field errors. onCreateView runs first: it inflates the binding, gets the view model and hands it
 * to the layout and the base fragment. onViewCreated then gives the view model the previous
 * back-stack destination and observes the back-button flag it derives. uiStateUpdated puts an
 * error on the matching input or clears both.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.settings.databinding.FragmentEditNameBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Responsible for allowing the user to set their first and last name
 */
@AndroidEntryPoint(BaseFragment::class)
class EditNameFragment : Hilt_EditNameFragment(), UiStateListener<EditNameUiState> {
    private lateinit var binding: FragmentEditNameBinding
    private lateinit var viewModel: EditNameViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditNameBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[EditNameViewModel::class.java]
        binding.viewModel = viewModel
        // Lets LiveData expressions in the layout refresh while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        setBaseViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        // Null when this screen is the back stack's root, which the view model treats like
        // arriving from AccountInfoFragment.
        val previousFragment = navController.previousBackStackEntry?.destination?.id
        viewModel.onViewCreated(previousFragment)
        setUpObservers()
    }

    private fun setUpObservers() {
        viewModel.isBackButtonVisible().observe(viewLifecycleOwner) { isVisible ->
            binding.header.backButton.apply {
                visibility = if (isVisible) View.VISIBLE else View.GONE
                // The listener is re-set on each emission, and back navigation goes through the
                // view model, not the nav controller.
                setOnClickListener { viewModel.navigateUp() }
            }
        }
    }

    override fun uiStateUpdated(uiState: EditNameUiState) {
        // An error set here stays on its field until a ResetInputsUiState clears both, and setting
        // one field's error leaves the other unchanged.
        when (uiState) {
            is FirstNameEmptyUiState ->
                binding.firstNameLayout.error = getString(R.string.error_invalid_name)
            is LastNameEmptyUiState ->
                binding.lastNameLayout.error = getString(R.string.error_invalid_name)
            is ResetInputsUiState -> {
                binding.firstNameLayout.error = null
                binding.lastNameLayout.error = null
            }
        }
    }
}
