/*
 * Shows the message filters bottom sheet and wires its view model only once the navigation back
 * stack holds the needed entries. onViewCreated checks for this dialog's entry: if present,
 * observation is set up at once; otherwise a destination listener waits for the message list
 * entry, sets up observation, then unregisters itself. When the view model signals dismissal, the
 * completion is stored in the previous entry's saved state under FiltersSelectionCompletion.KEY
 * and the dialog is popped. onDestroyView clears the binding and any listener still registered.
 */
package com.drasatra.tpandroid.messaging.ui.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.drasatra.tpandroid.messaging.R
import com.drasatra.tpandroid.messaging.databinding.FragmentMessageFiltersDialogBinding
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.navigation.getBackStackEntryOrNull
import com.drasatra.tpandroid.utilities.view.ViewUtils

import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class MessageFiltersDialogFragment : Hilt_MessageFiltersDialogFragment() {

    private val args: MessageFiltersDialogFragmentArgs by navArgs()

    // Initialized lazily, when the hosting NavGraph is loaded. See initUponNavGraphRecovery().
    private var viewModel: MessageFiltersViewModel? = null

    // Valid only between onCreateView and onDestroyView.
    private var _binding: FragmentMessageFiltersDialogBinding? = null
    private val binding: FragmentMessageFiltersDialogBinding
        get() = _binding!!

    private var destinationChangedListener: NavController.OnDestinationChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMessageFiltersDialogBinding.inflate(inflater, container, false).apply {
            // Lets data-binding expressions in the layout observe LiveData against the view
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUponNavGraphRecovery()
    }

    private fun initUponNavGraphRecovery() {
        val navController = findNavController()
        when (navController.getBackStackEntryOrNull(R.id.MessageFiltersDialogFragment)) {
            null -> { // NavGraph not recovered; set up a listener and wait for it
                val listener = NavController.OnDestinationChangedListener { controller, destination, arguments ->
                    Logger.i { "Navigating to: $destination with ${arguments?.let { ViewUtils.toExtrasCountDescription(it) }}" }
                    // Wait until the message list entry is recovered
                    if (controller.getBackStackEntryOrNull(R.id.MessageListFragment) == null) {
                        // Leaves the listener registered, so later destination changes repeat the
                        // check.
                        return@OnDestinationChangedListener
                    }
                    // Message list entry recovered, set up view model observation
                    setUpViewModelObservation(controller)
                    // Remove the listener
                    destinationChangedListener?.let {
                        // Removing it stops setUpViewModelObservation from running again on later
                        // destination changes.
                        navController.removeOnDestinationChangedListener(it)
                    }
                }
                navController.addOnDestinationChangedListener(listener)
                // Kept in a field so the listener can remove itself and onDestroyView can remove
                // it if it never reached setup.
                destinationChangedListener = listener
            }
            else -> { // NavGraph recovered, set up view model observation now
                setUpViewModelObservation(navController)
            }
        }
    }

    private fun setUpViewModelObservation(navController: NavController) {
        // Scoped to this fragment's ViewModelStore, so repeated calls return the same instance
        // while the fragment lives.
        val vm = ViewModelProvider(this)[MessageFiltersViewModel::class.java].also {
            viewModel = it
        }
        binding.viewModel = vm
        setBaseViewModel(vm)

        // Receives the navigation arguments on every setup, which happens once per created view.
        vm.initialize(args)

        // Observed with the view lifecycle owner, so the observer is dropped in onDestroyView and
        // not duplicated when the view is recreated.
        vm.getDismissDialogWithSelection().observe(viewLifecycleOwner) { filtersSelectionCompletion ->
            navController.previousBackStackEntry?.savedStateHandle?.set(FiltersSelectionCompletion.KEY, filtersSelectionCompletion)
            // Popping after writing to savedStateHandle lets the previous destination find the
            // completion when it becomes current again.
            navController.popBackStack() // dismiss the dialog
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy; any binding access after this throws through the
        // non-null assertion.
        _binding = null
        // Remove the listener if it is registered already
        destinationChangedListener?.let {
            // Covers a view destroyed before the message list entry appeared, while the listener
            // has not yet removed itself.
            findNavController().removeOnDestinationChangedListener(it)
        }
        destinationChangedListener = null
    }
}
