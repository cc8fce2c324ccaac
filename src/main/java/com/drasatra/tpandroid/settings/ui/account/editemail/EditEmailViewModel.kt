/*
 * Backs the edit email screen: it fills in the address from stored account info and checks it when
 * the change button is pressed. Valid addresses go to the settings service off the main thread. On
 * success it posts a one-shot verification event and records the address as the last logged-in
 * email. On failure it posts either an email error state or a general error message.
 */
package com.drasatra.tpandroid.settings.ui.account.editemail

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.settings.service.SettingsService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.RegexUtils
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class EditEmailViewModel @Inject constructor(
    private val settingsService: SettingsService,
    private val prefs: SharedPrefs,
    private val appSharedPrefs: AppSharedPrefs
): BaseViewModel() {

    val emailAddress = MutableLiveData<String>().also{
        it.value = prefs.getAccountInfo()?.email
    }


    //region- Header Visibility
    val headerVisibility = MutableLiveData<Int>().also {
        it.value = View.GONE
    }
    fun setHeaderVisibility(previousFragment: Int?){
        // A null id means there is no previous destination, so the header is shown only for a
        // known screen other than AccountInfoFragment.
        if(previousFragment != null && previousFragment != R.id.AccountInfoFragment)
            headerVisibility.value = View.VISIBLE
        else headerVisibility.value = View.GONE
    }
    //endregion

    //region- Verify Email
    private val _verifyEmailState = MutableLiveData<LiveEvent<String>>()
    val verifyEmailState: LiveData<LiveEvent<String>>
        get() = _verifyEmailState

    fun onChangeEmailClicked(){
        val email = emailAddress.value
        email?.let{
            if(!RegexUtils.isValidEmail(it)){
                onUiStateUpdated.value = EmailErrorUiState(R.string.error_invalid_email_address)
                return
            }
            updateEmailAddress(it)
        } ?: run { onUiStateUpdated.value = EmailErrorUiState(R.string.error_invalid_email_address) }
    }

    private fun updateEmailAddress(newEmail: String){
        // The call is tracked in disposable; the loader is shown on subscribe and hidden on both
        // completion and error.
        disposable.add(
            settingsService.changeEmailAddress(newEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {postDisplayedLoadingState()}
                .doOnComplete {
                    // doOnComplete runs before the subscribe success action, so the loader is
                    // hidden and the event posted before the last logged-in email is saved; an
                    // empty address posts no event.
                    postHiddenLoadingState()
                    if(newEmail.length > 0) _verifyEmailState.postLiveEvent(newEmail)}
                .doOnError { postHiddenLoadingState() }
                .subscribe({
                    appSharedPrefs.lastLoggedInEmailAddress = newEmail
                }, { e -> postUiErrorState(e.message) })

        )
    }


    //endregion
}
