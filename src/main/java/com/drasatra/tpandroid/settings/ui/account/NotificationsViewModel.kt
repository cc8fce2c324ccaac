/*
 * Holds the notification screen's email preference and runs its service calls on the io scheduler,
 * delivering results on the main thread. sendNewMessages mirrors the cached account info. A toggle
 * sends the inverted value, and on success writes it to prefs and reads it back. getConsentsUrl
 * shows loading, fetches a URL, then navigates to it. Every subscription is kept in disposable.
 */
package com.drasatra.tpandroid.settings.ui.account

import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.settings.service.SettingsService
import com.drasatra.tpandroid.utilities.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val settingsService: SettingsService,
    private val prefs: SharedPrefs
) : BaseViewModel() {
    val sendNewMessages = MutableLiveData<Boolean>()
    fun setEmailPreference() {
        val accountInfo = prefs.getAccountInfo()
        // With no stored account info, the previous value is left unchanged.
        if(accountInfo != null)
            sendNewMessages.value = accountInfo.sendNewMessageEmails
    }

    fun goToAppNotificationSettings() {
        onUiStateUpdated.value = AppNotificationsSelectedUiState
    }

    fun updateAllowNewMessageEmails() {
        disposable.add(
            settingsService.updateAllowNewMessageEmails(!sendNewMessages.value!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The value is still unchanged here, so inverting again stores what was
                        // sent: true sends false, stores false, and setEmailPreference then reads
                        // false.
                        prefs.updateSendMessageEmails(!sendNewMessages.value!!)
                        setEmailPreference()
                    },
                    {
                        postUiErrorState(it.message)
                    }
                )
        )
    }

    fun getConsentsUrl() {
        disposable.add(
            settingsService.getConsentsUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    postDisplayedLoadingState()
                }
                .doOnSuccess {
                    postHiddenLoadingState()
                }
                .doOnError {
                    postHiddenLoadingState()
                }
                .subscribe(
                    {
                       goToNewsletters(it)
                    },
                    {
                        postUiErrorState(it.message)
                    }
                )
        )
    }

    private fun goToNewsletters(url: String) {
        navigateTo(NotificationsFragmentDirections.goToEmailNewsletters(url))
    }
}
