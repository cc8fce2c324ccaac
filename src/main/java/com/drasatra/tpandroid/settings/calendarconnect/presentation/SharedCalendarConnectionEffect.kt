package com.drasatra.tpandroid.settings.calendarconnect.presentation

import android.net.Uri
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer
import net.openid.appauth.AuthorizationRequest

/**
 * Represents side effects or actions that the UI layer of Calendar Connection Fragment
 * should respond to.
 */
sealed interface SharedCalendarConnectionEffect {

    /**
     * Represents user triggered actions that the UI layer of Calendar Connection
     * Fragment should respond to.
     */
    sealed interface External: SharedCalendarConnectionEffect {

        /**
         * Open the learn-more information for calendar sync.
         */
        data object OpenLearnMore : External

        /**
         * Show the disconnect confirmation dialog to the user.
         */
        data object ShowDisconnectConfirmation : External

        /**
         * Show a message indicating the user must grant permissions in browser.
         */
        data object ShowPermissionsRequired : External

        /**
         * Make the authorization request via AppAuth SDK
         */
        data class MakeAuthorizationRequest(val request: AuthorizationRequest): External
    }


    /**
     * Represents internal events that the UI layer of Calendar Connection
     * Fragment should respond to.
     */
    sealed interface Internal: SharedCalendarConnectionEffect {

        /**
         * Emit the current pending auth state.
         */
        data class UpdateAuthPendingState(
            val authStateInput: String?,
            val authCodeVerifier: String?
        ): Internal

        /**
         * Navigate back with the deepLinkBackStackEntry params.
         */
        data class BackPressed(val navGraphContainer: NavGraphContainer?): Internal
    }


    /**
     * Represents events that are handled asynchronously.
     */
    sealed interface AsyncEffect: SharedCalendarConnectionEffect {

        /**
         * Start a new authorization process.
         */
        data object CreateAuthorizationRequest: AsyncEffect

        /**
         * Handle the redirect returned by the AppAuth authorization flow.
         */
        data class HandleAppAuthRedirect(
            val uri: Uri?
        ): AsyncEffect

        /**
         * Disconnect the active calendar.
         */
        data object DisconnectCalendar: AsyncEffect

        /**
         * Resync the connected calendar.
         */
        data object ResyncCalendar: AsyncEffect

        /**
         * Refresh the calendar connection state.
         */
        data object RefreshCalendarState: AsyncEffect

        /**
         * Enables the sync button after a delay.
         */
        data object EnableSyncButtonAfterDelay: AsyncEffect
    }
}
