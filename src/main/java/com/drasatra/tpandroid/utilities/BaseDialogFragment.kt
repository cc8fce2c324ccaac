/*
 * A dialog fragment that applies one of two window stylings and turns states from an optional view
 * model into UI actions. Error updates observed in onViewCreated become error-tinted snackbars.
 * States from onUiStateUpdated are handled in handleUiState: side effects (dismiss, hide keyboard,
 * navigation, snackbars) are acted on here, and all other states go to the fragment itself if it
 * implements UiStateListener. baseViewModel must be assigned before onViewCreated and onResume, or
 * neither observer is attached.
 */
package com.drasatra.tpandroid.utilities

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.utilities.exceptions.TPApiExceptionUtils
import com.drasatra.tpandroid.utilities.logwrapper.Breadcrumb
import com.drasatra.tpandroid.utilities.logwrapper.Logger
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

open class BaseDialogFragment : DialogFragment() {

    /**
     * Read when the view is created and on each resume; while it is null, no state or error is
     * observed.
     */
    var baseViewModel: BaseViewModel? = null

    /** For callers written as setBaseViewModel(viewModel); the property keeps its own JVM setter. */
    @JvmName("assignBaseViewModel")
    fun setBaseViewModel(viewModel: BaseViewModel?) {
        baseViewModel = viewModel
    }

    private var uiStateListener: UiStateListener<BaseUiState>? = null
    /**
     * Read in both onCreate and onViewCreated: true applies the alert-dialog theme overlay, false
     * leaves the theme alone and clears the window background to transparent so the layout draws
     * its own.
     */
    open val useDefaultStyling: Boolean = false

    /**
     * Called immediately after [onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     * @param view The View returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!useDefaultStyling) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Bound to the view lifecycle, so it stops when the view is destroyed; updates whose value
        // is null show nothing.
        baseViewModel?.errorUiStateUpdates?.observe(viewLifecycleOwner) {
            it.value?.let { errorUiState ->
                showErrorSnackbar(errorUiState.errorText, errorUiState.duration)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the state observer is attached again each time the fragment
        // returns to the foreground.
        Breadcrumb.logFragment(this::class)

        setupObservers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useDefaultStyling) {
            setStyle(
                STYLE_NORMAL,
                R.style.ThemeOverlay_DrasaTra_AlertDialog
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a subclass that itself implements UiStateListener receives non-side-effect states;
        // for any other subclass those states are dropped in handleUiState.
        if (this is UiStateListener<*>) {
            uiStateListener = this as UiStateListener<BaseUiState>
        }
    }

    private fun setupObservers() {
        // The observer of an earlier resume of this view is replaced, not added to.
        baseViewModel?.onUiStateUpdated?.removeObservers(viewLifecycleOwner)
        baseViewModel?.onUiStateUpdated?.observe(
            viewLifecycleOwner
        ) {
            handleUiState(it)
        }
    }

    private fun handleUiState(uiState: BaseUiState) {
        // Side effects are handled here and never reach the listener, so a subclass cannot
        // intercept them.
        if (uiState is SideEffectUiState) {
            handleSideEffects(uiState)
        } else {
            uiStateListener?.uiStateUpdated(uiState)
        }
    }

    private fun handleSideEffects(uiState: SideEffectUiState) {
        when (uiState) {
            is CloseDialogUiState -> closeDialog(uiState.args)
            is HideKeyboardUiState -> {
                hideKeyboard()
            }
            is NavigationUiState -> attemptNavigation(uiState.navDirections)
            is NavigateUpUiState -> navigateUp()
            is ShowApiErrorUiState -> showApiError(uiState.code, uiState.message, uiState.duration)
            is ShowErrorResourceUiState -> {
                // A null resource id shows no snackbar.
                uiState.errorTextResId?.let {
                    showErrorSnackbar(getString(it), uiState.duration)
                }
            }
            is ShowSnackbar -> showSnackbar(uiState.getText(requireContext()), uiState.duration)
            else -> {}
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun closeDialog(args: Bundle?) {
        dialog?.dismiss()
    }

    private fun navigateUp() {
        // Pops the navigation back stack rather than calling dismiss on the dialog.
        findNavController().popBackStack()
    }

    private fun attemptNavigation(navDirections: NavDirections?) {
        navDirections?.let { navDirectionsNonNull ->
            navigate(navDirectionsNonNull)
        } ?: Logger.w {
            "attemptNavigation: navDirections is null"
        }
    }

    private fun showApiError(errorCode: Int, message: String, duration: Int) {
        // A code that maps to a string resource shows that string as an error snackbar; for an
        // unmapped code, a non-blank message is shown as a plain snackbar, and a blank message
        // shows nothing.
        TPApiExceptionUtils.getApiErrorString(errorCode)?.let {
            showErrorSnackbar(getString(it), duration)
        } ?: apply {
            if (message.isNotBlank()) {
                showSnackbar(message, duration)
            }
        }
    }

    private fun showSnackbar(text: String, duration: Int) {
        // With no view, because it is not yet created or already destroyed, the snackbar is
        // skipped.
        view?.let {
            Snackbar.make(it, text, duration).show()
        }
    }

    private fun showErrorSnackbar(errorText: String?, duration: Int) {
        val view = view
        // The same warning is logged whether the text or the view is missing.
        if (errorText == null || view == null) {
            Logger.w { "showErrorSnackbar: errorText is null" }
            return
        }
        Snackbar.make(view, errorText, duration)
            .setBackgroundTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_day_night_error_snackbar
                )
            )
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_day_night_on_error_snackbar
                )
            )
            .show()
    }

    private fun navigate(destination: NavDirections) =
        findNavController().let {
            // Navigates only if the current destination declares this action id; otherwise it
            // returns null instead of letting NavController throw for an unknown action.
            if (it.currentDestination?.getAction(destination.actionId) != null) it.navigate(
                destination
            ) else null
        }
}
