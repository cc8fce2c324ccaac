/*
 * Handles the match-successful screen's actions: opening subscriptions with plans shown, opening
 * match status, and logging out. Logout takes two steps: logoutClicked only emits the dialog
 * state, and the fragment calls handleLogout after the user confirms.
 */
package com.drasatra.tpandroid.login.ui.matchsuccessful

import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MatchSuccessfulViewModel @Inject constructor(
    private val prefs: SharedPrefs,
    private val debugPrefs: DebugSharedPrefs
) : BaseViewModel() {
    fun goToSubscriptions(){
        // Passes true, so the subscriptions destination gets showPlans = true.
        navigateTo(MatchSuccessfulFragmentDirections.goToSubscriptions(true))
    }

    fun manageAccountClicked(){
        navigateTo(MatchSuccessfulFragmentDirections.goToMatchStatus())
    }

    fun logoutClicked(){
        onUiStateUpdated.value = ShowLogoutDialogUiState
    }

    fun handleLogout(){
        // Both stores are cleared before the restart deeplink, so the restarted app finds no saved
        // data in either.
        debugPrefs.deleteAllData()
        prefs.deleteAllData()
        deeplinkTo(NavDeeplinkType.RestartApp)
    }
}
