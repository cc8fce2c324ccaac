/*
 * Backs a screen for changing or deleting the account's phone number. initialize must run first:
 * it stores the mode flags, keeps the country selection feeding CountryCodeUpdatedUiState, shows
 * the stored number and listens to the delete dialog. Sending a code validates the input, then
 * either goes straight to the MFA flow or asks the service to verify the number before showing SMS
 * confirmation. Confirming deletion runs removePhoneNumber, which refreshes tokens, clears the
 * number and the two-factor flag in prefs, and navigates up.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.telephony.PhoneNumberUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.settings.service.SettingsService
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class EditPhoneNumberViewModel @Inject constructor(
    private val prefs: SharedPrefs,
    private val appSharedPrefs: AppSharedPrefs,
    private val settingsService: SettingsService,
) : BasePhoneInputViewModel() {

    /**
     * Set by initialize; picks which confirmation state showConfirmVerificationCodeUi posts and
     * whether onSendCodeClicked skips verifyPhoneNumber.
     */
    private var enableMfa: Boolean = false

    val phoneNumber = MutableLiveData<String?>(null)
    val countryCodes = MutableLiveData<Array<String>>()
    val selectedCountryCode = MutableLiveData<String?>()
    val currentPhoneNumber = MutableLiveData<String?>(null)
    val currentPhoneNumberVisibility = MutableLiveData(View.INVISIBLE)
    val launchedFromMatchStatus = MutableLiveData(false)
    /**
     * Hides the match-status views without keeping their space unless the screen was opened from
     * match status.
     */
    val matchStatusVisibility = launchedFromMatchStatus.map {
        if (it) View.VISIBLE else View.GONE
    }

    fun initialize(launchedFromMatchStatus: Boolean, enableMfa: Boolean) {
        this.launchedFromMatchStatus.value = launchedFromMatchStatus
        this.enableMfa = enableMfa
        // The mapped source only runs while observed, so keep it observed to push country code updates
        selectedCountryCode.map {
            onUiStateUpdated.value = CountryCodeUpdatedUiState(countryCodeMap[it]!!.code)
        }.observeForever {}
        // On the first call selectedCountryCode has not been set yet (that happens below), so the
        // stored number is formatted with "US"; with no stored number the field is empty and stays
        // INVISIBLE.
        currentPhoneNumber.value =
            prefs.accountInfo?.phoneNumber.let {
                if (it != null) {
                    PhoneNumberUtils.formatNumber(
                        it,
                        selectedCountryCode.value ?: "US"
                    )
                } else {
                    ""
                }
            }
        countryCodes.value = countryCodeList
        // Selecting the first entry fires the observer above, so the UI receives that country's
        // code at once.
        selectedCountryCode.value = countryCodeList[0]

        currentPhoneNumberVisibility.value =
            if (currentPhoneNumber.value?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE

        // observeForever is not tied to a lifecycle, so onCleared removes this observer.
        dialogHelper.onDialogButtonClicked.observeForever(dialogObserver)
    }

    private val dialogHelper = DialogHelper()
    /**
     * Only the positive ("yes") button deletes the number; any other button leaves it unchanged.
     */
    private val dialogObserver: Observer<DialogButtonType> = Observer {
        when (it) {
            DialogButtonType.Positive -> {
                removePhoneNumber()
            }
            else -> {}
        }
    }

    /**
     * Does nothing unless both a country code and a number are present.
     */
    private fun showConfirmVerificationCodeUi() {
        selectedCountryCode.value?.let { code ->
            phoneNumber.value?.let { number ->
                generateFullPhoneNumber(code, number).let { enteredPhoneNumber ->
                    onUiStateUpdated.postValue(
                        if (enableMfa) {
                            ShowEnableMfaUiState(enteredPhoneNumber)
                        } else {
                            ShowSmsConfirmationUiState(enteredPhoneNumber)
                        }
                    )
                }
            }
        }
    }

    private fun removePhoneNumber() {
        // The loading indicator is shown on subscribe and hidden on both success and error.
        disposable.add(
            settingsService.removePhoneNumber(appSharedPrefs.isBiometricsEnabled())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { postDisplayedLoadingState() }
                .doOnError { postHiddenLoadingState() }
                .doOnSuccess { postHiddenLoadingState() }
                .subscribe(
                    {
                        // Tokens are saved on an IO coroutine, while the prefs writes below run
                        // immediately on the main thread; a missing refresh token is stored as an
                        // empty string.
                        viewModelScope.launch(Dispatchers.IO) {
                            prefs.updateAuthorization(it.authToken, it.refreshToken ?: "")
                        }
                        prefs.removePhoneNumber()
                        prefs.accountInfo?.let { accountInfo ->
                            accountInfo.twoFactorEnabled = false
                            prefs.setAccountInfo(accountInfo)
                        }
                        prefs.setMfaCookie(it.mfaCookie)
                        navigateUp()
                    },
                    { postUiErrorState(it.message) }
                ))
    }

    fun onDeleteNumberClicked(view: View) {
        dialogHelper.showDialog(
            view.context,
            R.string.dialog_delete_number_title,
            R.string.dialog_delete_number_description,
            R.string.yes,
            R.string.no
        )
    }

    fun onSendCodeClicked() {
        // Clears any earlier error before checking the new input.
        onUiStateUpdated.value = OnErrorReceivedUiState(null)

        val code = selectedCountryCode.value
        val number = phoneNumber.value

        // A missing code or number reports EmptyPhoneNumber rather than InvalidPhoneNumber.
        if (code == null || number == null) {
            onUiStateUpdated.value = OnErrorReceivedUiState(EditPhoneNumberErrorType.EmptyPhoneNumber)
            return
        }

        if (!phoneNumberIsValid(code, number)) {
            onUiStateUpdated.value = OnErrorReceivedUiState(EditPhoneNumberErrorType.InvalidPhoneNumber)
            return
        }

        // In MFA mode no verification request is sent here; otherwise the SMS confirmation UI
        // appears only after verifyPhoneNumber succeeds.
        if (enableMfa) {
            showConfirmVerificationCodeUi()
        } else {
            disposable.add(
                settingsService.verifyPhoneNumber(
                    generateFullPhoneNumber(code, number)
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { showConfirmVerificationCodeUi() },
                        {
                            it.printStackTrace()
                            // Every failure of the request is reported to the user as
                            // TooManyAttempts, whatever its cause.
                            onUiStateUpdated.value =
                                OnErrorReceivedUiState(EditPhoneNumberErrorType.TooManyAttempts)
                        }
                    )
            )
        }
    }

    override fun onCleared() {
        dialogHelper.onDialogButtonClicked.removeObserver(dialogObserver)
        super.onCleared()
    }

    /**
     * A failed MFA result keeps the user on this screen.
     */
    fun onMfaResult(mfaResult: MfaResult) {
        if (mfaResult.success) {
            navigateUp()
        }
    }

    /**
     * The screen closes only once the number is confirmed; otherwise it stays open for another
     * attempt.
     */
    fun onConfirmSmsResult(result: ConfirmSmsResult) {
        if (result.phoneNumberIsConfirmed) {
            navigateUp()
        }
    }
}
