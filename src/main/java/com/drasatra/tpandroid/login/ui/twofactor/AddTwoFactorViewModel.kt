/*
 * Drives the screen where a user adds a phone number for two-factor sign-in. initialize fills the
 * country code list and selects its first entry, which emits a CountryCodeUpdatedUiState.
 * onSendCodeClicked validates the combined number and asks SettingsService to enable SMS; on
 * success it emits ShowMfaDialogState. The dialog's result comes back through onMfaResult, and all
 * feedback to the view travels through onUiStateUpdated.
 */
package com.drasatra.tpandroid.login.ui.twofactor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.settings.service.SettingsService
import com.drasatra.tpandroid.settings.ui.account.BasePhoneInputViewModel
import com.drasatra.tpandroid.settings.ui.account.MfaResult
import com.drasatra.tpandroid.utilities.RegexUtils
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AddTwoFactorViewModel @Inject constructor(
    private val settingsService: SettingsService,
    private val prefs: SharedPrefs,
    private val debugPrefs: DebugSharedPrefs,
) : BasePhoneInputViewModel() {
    var phoneNumber = MutableLiveData<String>()
    val countryCodes = MutableLiveData<Array<String>>()
    val selectedCountryCode = MutableLiveData<String>()

    fun initialize() {
        // The mapping only runs while the result is observed, so it is observed with a no-op observer.
        selectedCountryCode.map {
            // Throws if the selected value is not a key of countryCodeMap, so selectedCountryCode
            // must only be set to entries of countryCodeList.
            onUiStateUpdated.value = CountryCodeUpdatedUiState(countryCodeMap[it]!!.code)
        }.observeForever { }
        countryCodes.value = countryCodeList
        // Because this is set after the mapping is attached, the first entry's code reaches the
        // view straight away.
        selectedCountryCode.value = countryCodeList[0]
    }

    fun onMfaResult(mfaResult: MfaResult) {
        // A failed result does nothing, so the user stays on this screen.
        if(mfaResult.success)
            goToAccountCreatedUi()
    }

    fun goToAccountCreatedUi() {
        navigateTo(AddTwoFactorFragmentDirections.actionAddTwoFactorFragmentToAccountCreatedFragment())
    }

    fun onSendCodeClicked() {
        // Clears any earlier error first, so a retry never leaves a stale message.
        onUiStateUpdated.value = ResetErrorState
        val phoneNumberLocal = phoneNumber.value
        val countryCodeLocal = selectedCountryCode.value
        if (phoneNumberLocal == null || countryCodeLocal == null) {
            onUiStateUpdated.value = PhoneNumberErrorUiState(R.string.error_invalid_phone_number)
            return
        }
        val fullPhoneNumber = generateFullPhoneNumber(countryCodeLocal, phoneNumberLocal)
        if (!RegexUtils.isValidFullPhoneNumber(fullPhoneNumber)) {
            onUiStateUpdated.value = PhoneNumberErrorUiState(R.string.error_invalid_phone_number)
            return
        }
        disposable.add(
            settingsService.enableSms(fullPhoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        onUiStateUpdated.value = ShowMfaDialogState
                    },
                    {
                        Logger.i(throwable = it) { "Failed to enableSms" }
                        // Any service failure is shown as an invalid number, the same as a
                        // validation error.
                        onUiStateUpdated.value = PhoneNumberErrorUiState(R.string.error_invalid_phone_number)
                    }
                )
        )
    }

    fun onLogoutClicked() {
        onUiStateUpdated.value = ShowLogoutDialogUiState
    }

    fun handleLogout() {
        // Both stores are cleared before the restart, so the app starts with no saved data.
        debugPrefs.deleteAllData()
        prefs.deleteAllData()
        deeplinkTo(NavDeeplinkType.RestartApp)
    }
}
