/*
 * Decides whether to show the invite-coparent option, sends calling reminders, and navigates
 * onward. getCoparentCallSettings loads a Boolean off the main thread and writes it on the main
 * thread into a private LiveData. A mapped observer turns that value into View.GONE or
 * View.VISIBLE. Both service calls show the loading state on subscribe and hide it on error or
 * success, and each subscription is added to the base class disposable.
 */
package com.drasatra.tpandroid.settings.ui.callingsetupcomplete

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.drasatra.tpandroid.settings.service.SettingsService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class CallingSetupCompleteViewModel @Inject constructor(
    private val settingsService: SettingsService
) : BaseViewModel() {
    private val coparentCallingSetupComplete = MutableLiveData<Boolean>()
    val inviteCoparentVisibility = MutableLiveData<Int>()

    init {
        // Starts visible, so the option shows until settings arrive and stays shown if loading
        // fails.
        inviteCoparentVisibility.value = View.VISIBLE
        // Hide the invite option once the coparent has completed calling setup
        coparentCallingSetupComplete.map {
            inviteCoparentVisibility.value = if (it) View.GONE else View.VISIBLE
        }.observeForever {}
    }

    fun continueClicked() {
        deeplinkTo(NavDeeplinkType.JoinActiveVideoCall)
    }

    fun getCoparentCallSettings(){
        disposable.add(
            settingsService.getCoparentCallingSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { postDisplayedLoadingState() }
                .doOnError { postHiddenLoadingState() }
                .subscribe({
                        // setValue needs the main thread, which observeOn guarantees here.
                        coparentCallingSetupComplete.value = it
                        postHiddenLoadingState()
                }, { postUiErrorState(it.message) })
        )
    }

    fun inviteCoparent(){
        disposable.add(
            settingsService.sendCoparentCallingReminder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { postDisplayedLoadingState() }
                .doOnError { postHiddenLoadingState() }
                .doOnComplete { postHiddenLoadingState() }
                .subscribe({
                }, { postUiErrorState(it.message) })
        )
    }
}
