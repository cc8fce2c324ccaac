/*
 * Turns the account-created screen's button actions into navigation or UI-state events. The
 * find-match and manual-entry actions pass NavDirections to navigateTo. Logout first posts a
 * dialog state. The fragment calls handleLogout only after a positive answer.
 */
package com.drasatra.tpandroid.login.ui.createaccount

import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountCreatedViewModel @Inject constructor(
    private val prefs: SharedPrefs,
    private val debugPrefs: DebugSharedPrefs,
) : BaseViewModel() {
    fun onFindMatchClicked() {
        navigateTo(AccountCreatedFragmentDirections.actionAccountCreatedFragmentToMatchFragment())
    }

    fun onManualEntryClicked() {
        navigateTo(AccountCreatedFragmentDirections.actionAccountCreatedFragmentToAddCoparentFragment())
    }

    fun onLogoutClicked() {
        onUiStateUpdated.value = ShowLogoutDialogUiState
    }

    fun handleLogout() {
        // Both preference stores are cleared before the restart deeplink, so the restarted app
        // finds no stored data.
        debugPrefs.deleteAllData()
        prefs.deleteAllData()
        deeplinkTo(NavDeeplinkType.RestartApp)
    }
}
