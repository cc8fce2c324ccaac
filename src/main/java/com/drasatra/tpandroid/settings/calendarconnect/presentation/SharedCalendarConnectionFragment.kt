/*
 * Hosts the Google Calendar connection screen. Clicks on the connection row, its re-sync and
 * disconnect buttons and the learn-more link go to the view-model as UserIntents; the UI state is
 * rendered as it changes, and the view-model's external effects are handled here: the
 * authorization request is launched with the intent from OAuthIntentFactory, and the redirect it
 * returns goes back as UserIntent.AuthRedirect.
 */
package com.drasatra.tpandroid.settings.calendarconnect.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.settings.calendarconnect.R
import com.drasatra.tpandroid.settings.calendarconnect.databinding.FragmentSharedCalendarConnectionBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.view.setUpEdgeToEdgeBottomOnly
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class SharedCalendarConnectionFragment : Hilt_SharedCalendarConnectionFragment(), BackPressHandler {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; outside that window,
     * binding throws IllegalArgumentException through requireNotNull.
     */
    private var _binding: FragmentSharedCalendarConnectionBinding? = null
    private val binding get() = requireNotNull(_binding)
    private val viewModel: SharedCalendarConnectionViewModel by viewModels()
    private val args: SharedCalendarConnectionFragmentArgs by navArgs()
    /**
     * Created with the fragment rather than the view and closed only in onDestroy, so one factory
     * serves every authorization request while the fragment lives, across view recreations.
     */
    private val oAuthIntentFactory = OAuthIntentFactory()
    /**
     * The last error passed to render, compared by equality, so an error that stays in the state
     * across several emissions shows a snackbar only once per view.
     */
    private var shownError: CalendarError? = null

    /**
     * AppAuth returns the redirect URI as the result's data; a cancelled request returns none.
     */
    private val authorizationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onUserIntent(UserIntent.AuthRedirect(result.data?.data))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handed to the base fragment here and cleared in onDestroy, so it spans the fragment's
        // whole lifetime, not the view's.
        baseViewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSharedCalendarConnectionBinding.inflate(inflater, container, false)
        // Needed for the binding to observe any LiveData in the layout; it is tied to the view's
        // lifecycle and cleared in onDestroyView before the binding is dropped.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEdgeToEdgeBottomOnly(binding.protectionLayout, binding.scrollView)
        with(binding.googleCalendarConnectionRow) {
            connectionRowContainer.setOnClickListener {
                // Only a row that is not connected starts the connect flow.
                if (viewModel.sharedCalendarConnectionUiState.value.calendarStatus?.isConnected != true) {
                    viewModel.onUserIntent(UserIntent.ConnectClicked)
                }
            }
            resyncButton.setOnClickListener { viewModel.onUserIntent(UserIntent.ReSyncClicked) }
            disconnectButton.setOnClickListener { viewModel.onUserIntent(UserIntent.DisconnectGoogleCalendarClicked) }
        }
        binding.learnMoreLink.setOnClickListener { viewModel.onUserIntent(UserIntent.LearnMoreClicked) }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run only while the view is at least STARTED; they are cancelled on
            // stop and started again on start, so render and handleEffect never touch the binding
            // after onDestroyView.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.sharedCalendarConnectionUiState.collect(::render) }
                launch { viewModel.effects.collect(::handleEffect) }
            }
        }
    }

    private fun render(state: CalendarConnectionUiState) {
        val status = state.calendarStatus
        val isConnected = status?.isConnected == true
        binding.loadingOverlay.isVisible = state.isLoading
        with(binding.googleCalendarConnectionRow) {
            // Example: connected with an email and a last-used time gives two lines, the email and
            // the formatted last-synced text; with no last-used time, only the email is shown;
            // with neither, the text is empty. The status != null test only lets Kotlin smart-cast
            // status.
            statusText.text = if (isConnected && status != null) {
                listOfNotNull(
                    status.email,
                    status.formattedLastUsedWhen?.let { getString(R.string.google_calendar_status_last_synced, it) }
                ).joinToString("\n")
            } else {
                getString(R.string.google_calendar_status_not_connected)
            }
            chevronIcon.isVisible = !isConnected
            connectedControlsContainer.isVisible = isConnected
            refreshProgress.isVisible = state.isResyncIconSpinning
            // Re-sync can be tapped only when the state reports sync ready and the sync spinner is
            // not showing.
            resyncButton.isEnabled = state.isSyncReady && !state.isResyncIconSpinning
        }
        // The error stays in the state until a later result clears it, so each one is shown once.
        val error = state.errorMessage
        // A null error also resets shownError below, so the same error coming back after being
        // cleared is shown again.
        if (error != null && error != shownError) {
            val text = when (error) {
                is CalendarError.Resource -> getString(error.id)
                is CalendarError.Literal -> error.text
            }
            Snackbar.make(binding.root, text, Snackbar.LENGTH_LONG).show()
        }
        shownError = error
    }

    private fun handleEffect(effect: SharedCalendarConnectionEffect.External) {
        when (effect) {
            is SharedCalendarConnectionEffect.External.MakeAuthorizationRequest ->
                authorizationLauncher.launch(
                    oAuthIntentFactory.createAuthorizationIntent(requireActivity(), effect.request)
                )

            is SharedCalendarConnectionEffect.External.OpenLearnMore ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_help_center))))

            is SharedCalendarConnectionEffect.External.ShowDisconnectConfirmation -> with(DialogHelper()) {
                // A new DialogHelper is made for each confirmation, and its button observer is
                // tied to the view lifecycle; only the positive button sends
                // DisconnectCalendarConfirmed, and any other button sends nothing.
                onDialogButtonClicked.observe(viewLifecycleOwner) {
                    if (it == DialogButtonType.Positive) {
                        viewModel.onUserIntent(UserIntent.DisconnectCalendarConfirmed)
                    }
                }
                showDialog(
                    context = requireContext(),
                    titleResId = R.string.google_calendar_disconnect_title,
                    messageResId = R.string.google_calendar_disconnect_message,
                    positiveButtonResId = R.string.google_calendar_disconnect,
                    negativeButtonResId = R.string.cancel
                )
            }

            is SharedCalendarConnectionEffect.External.ShowPermissionsRequired ->
                DialogHelper().showDialog(
                    context = requireContext(),
                    titleResId = R.string.google_calendar_connection_title,
                    messageResId = R.string.google_calendar_permissions_required,
                    positiveButtonResId = R.string.ok
                )
        }
    }

    override fun onDestroyView() {
        // The lifecycle owner is detached before the binding reference is dropped, and shownError
        // is reset, so a recreated view shows the current error again.
        binding.lifecycleOwner = null
        _binding = null
        shownError = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The factory lives as long as the fragment, so it is closed only here and not when the
        // view goes away.
        oAuthIntentFactory.close()
        baseViewModel = null
        super.onDestroy()
    }

    override fun onMenuItemSelected(menuItemId: Int) {
        // The toolbar up button and the system back press send the same BackPressed intent, which
        // carries the deep-link back stack entry from the navigation arguments; other menu items
        // go to the base class.
        if (menuItemId == android.R.id.home) {
            viewModel.onUserIntent(UserIntent.BackPressed(args.deepLinkBackStackEntry))
        } else {
            super.onMenuItemSelected(menuItemId)
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.onUserIntent(UserIntent.BackPressed(args.deepLinkBackStackEntry))
        // Always returns true after passing the press to the view-model; no navigation is done
        // here.
        return true
    }
}
