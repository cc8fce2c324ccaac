/*
 * Base bottom sheet that opens fully expanded with zero peek height and dismisses itself once
 * collapsed. UI states from the assigned view model are observed from onResume against the view
 * lifecycle. Side-effect states (closing, keyboard, navigation, snackbars, API errors) are handled
 * here, and the rest go to the fragment itself when it implements UiStateListener. Error events
 * are observed from onViewCreated, so the view model must be set before then.
 */
package com.drasatra.tpandroid.utilities

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.drasatra.tpandroid.utilities.exceptions.TPApiExceptionUtils
import com.drasatra.tpandroid.utilities.logwrapper.Breadcrumb
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.navigation.OnDeeplinkSelectedListener
import com.drasatra.tpandroid.utilities.navigation.SnackbarAnchorProvider
import com.drasatra.tpandroid.utilities.uistate.CloseDialogUiState
import com.drasatra.tpandroid.utilities.uistate.HideKeyboardUiState
import com.drasatra.tpandroid.utilities.uistate.NavigateUpUiState
import com.drasatra.tpandroid.utilities.uistate.NavigationUiState
import com.drasatra.tpandroid.utilities.uistate.ShowApiErrorUiState
import com.drasatra.tpandroid.utilities.uistate.ShowErrorResourceUiState
import com.drasatra.tpandroid.utilities.uistate.ShowSnackbar
import com.drasatra.tpandroid.utilities.uistate.SideEffectUiState
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.view.hideKeyboard

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), SnackbarAnchorProvider {

    override fun getSnackbarAnchor(): View? = null

    var baseViewModel: BaseViewModel? = null

    /** For callers written as setBaseViewModel(viewModel); the property keeps its own JVM setter. */
    @JvmName("assignBaseViewModel")
    fun setBaseViewModel(viewModel: BaseViewModel?) {
        baseViewModel = viewModel
    }

    private var uiStateListener: UiStateListener<BaseUiState>? = null
    protected var deeplinkSelectedListener: OnDeeplinkSelectedListener? = null

    override fun onResume() {
        super.onResume()

        Breadcrumb.logFragment(this::class)

        setupObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every layout pass of the view, each time re-applying the expanded state and
        // registering the collapse callback on the sheet's behavior.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            // The cast assumes the dialog is the BottomSheetDialog that BottomSheetDialogFragment
            // creates by default, and the design_bottom_sheet lookup is asserted non-null.
            val dialog = dialog as BottomSheetDialog
            val bottomSheetInternal: View =
                dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With a peek height of 0 a collapsed sheet has no visible part, which the callback
            // below treats as a dismissal.
            bottomSheetBehavior.peekHeight = 0

            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        }

        // Error events show the tinted error snackbar with the event's text and duration, and an
        // event whose value is null shows nothing.
        baseViewModel?.errorUiStateUpdates?.observe(viewLifecycleOwner) { event ->
            event.value?.let { uiState ->
                showErrorSnackbar(uiState.errorText, uiState.duration)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a host context that implements OnDeeplinkSelectedListener is kept; otherwise the
        // field stays null for subclasses to check.
        if (context is OnDeeplinkSelectedListener) deeplinkSelectedListener = context

        // A subclass implementing UiStateListener receives the states that are not side effects;
        // otherwise those states are dropped.
        if (this is UiStateListener<*>) {
            @Suppress("UNCHECKED_CAST")
            uiStateListener = this as UiStateListener<BaseUiState>
        }
    }

    // Dismisses the dialog once the sheet is collapsed
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Reaching STATE_COLLAPSED, as when the user drags the expanded sheet down, closes the
            // dialog.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) dialog?.dismiss()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. The observer of
        // an earlier resume of this view is replaced, not added to.
        baseViewModel?.onUiStateUpdated?.removeObservers(viewLifecycleOwner)
        baseViewModel?.onUiStateUpdated?.observe(viewLifecycleOwner) { uiState ->
            handleUiState(uiState)
        }
    }

    /**
     * SideEffectUiState instances are consumed here and never reach the listener, while everything
     * else is forwarded.
     */
    private fun handleUiState(uiState: BaseUiState) {
        if (uiState is SideEffectUiState) {
            handleSideEffects(uiState)
        } else {
            uiStateListener?.uiStateUpdated(uiState)
        }
    }

    private fun handleSideEffects(uiState: SideEffectUiState) {
        // Side-effect types not listed fall into else and are ignored, and a
        // ShowErrorResourceUiState without a resource id shows nothing.
        when (uiState) {
            is CloseDialogUiState -> {
                closeDialog(uiState.args)
            }
            is HideKeyboardUiState -> hideKeyboard()
            is NavigationUiState -> attemptNavigation(uiState.navDirections)
            is NavigateUpUiState -> navigateUp()
            is ShowApiErrorUiState -> showApiError(uiState.code, uiState.message, uiState.duration)
            is ShowErrorResourceUiState -> uiState.errorTextResId?.let {
                showErrorSnackbar(getString(it), uiState.duration)
            }
            is ShowSnackbar -> showSnackbar(uiState.getText(requireContext()), uiState.duration)
            else -> {}
        }
    }

    private fun closeDialog(args: Bundle?) {
        dialog?.dismiss()
    }

    /**
     * A code with a mapped string resource wins over the server message; with no mapping, a
     * non-blank message is shown as is and a blank one shows nothing.
     */
    private fun showApiError(errorCode: Int, message: String, duration: Int) {
        TPApiExceptionUtils.getApiErrorString(errorCode)?.let { errorTextResId ->
            showErrorSnackbar(getString(errorTextResId), duration)
        } ?: run {
            if (message.isNotBlank()) showErrorSnackbar(message, duration)
        }
    }

    private fun attemptNavigation(navDirections: NavDirections?) {
        navDirections?.let {
            // The sheet is dismissed first, and navigation then happens only if the current
            // destination defines the action; a null direction only logs a warning.
            dismiss()
            navigate(it)
        } ?: run {
            Logger.w { "attemptNavigation: navDirections is null" }
        }
    }

    private fun navigateUp() {
        // Navigating up from a sheet only means closing it, and the nav controller is not touched.
        dismiss()
    }

    private fun showSnackbar(text: String, duration: Int) {
        view?.let { view ->
            Snackbar.make(view, text, duration).show()
        }
    }

    private fun showErrorSnackbar(errorText: String?, duration: Int) {
        val v = view
        // Without text or a view to attach to, no snackbar is shown and a warning is logged.
        if (errorText == null || v == null) {
            Logger.w { "showErrorSnackbar: errorText is null" }
            return
        }

        val snackbar = Snackbar.make(v, errorText, duration).setBackgroundTint(
            ContextCompat.getColor(
                requireContext(),
                com.drasatra.tpandroid.core.ui.R.color.color_day_night_error_snackbar
            )
        ).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.drasatra.tpandroid.core.ui.R.color.color_day_night_on_error_snackbar
            )
        )

        snackbar.show()
    }

    private fun navigate(destination: NavDirections) {
        with(findNavController()) {
            // Check to see given destination and source destination (current) are associated
            currentDestination?.let {
                // NavController.navigate throws when the current destination lacks the action, so
                // an unknown action, or no current destination, returns silently instead.
                if (it.getAction(destination.actionId) == null) return
            } ?: return

            navigate(destination)
        }
    }
}
