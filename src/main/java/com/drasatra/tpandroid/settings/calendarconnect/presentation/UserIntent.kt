/*
 * Lists every user action the calendar connection screen sends to the reducer; only AuthRedirect
 * and BackPressed carry data, and both allow null.
 */
package com.drasatra.tpandroid.settings.calendarconnect.presentation

import android.net.Uri
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer

sealed interface UserIntent {
    // Connect flow
    data object ConnectClicked : UserIntent
    /**
     * The redirect uri is nullable and is forwarded unchecked.
     */
    data class AuthRedirect(val uri: Uri?) : UserIntent

    // Disconnect flow
    data object DisconnectCalendarConfirmed : UserIntent
    data object DisconnectGoogleCalendarClicked : UserIntent

    // Info
    data object LearnMoreClicked : UserIntent

    // Maintenance
    data object RefreshConnectionState : UserIntent
    data object ReSyncClicked : UserIntent
    data class BackPressed(val deepLinkBackStackEntry: NavGraphContainer?) : UserIntent
}
