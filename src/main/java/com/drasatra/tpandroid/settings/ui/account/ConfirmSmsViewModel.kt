/*
 * Drives the SMS confirmation sheet. It shows the phone number, sends the typed code to
 * SettingsService, and exposes loading and error visibility as View constants for the bound
 * layout. A success saves the number to SharedPrefs and records a PhoneVerified tracking event. It
 * also posts a one-shot success event, which the fragment uses to dismiss and report back.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.tracking.constants.ActionEvent
import com.drasatra.tpandroid.core.tracking.constants.TrackingFeatureNames
import com.drasatra.tpandroid.core.tracking.models.ActionTrackingEvent
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.settings.service.SettingsService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ConfirmSmsViewModel @Inject constructor(
    private val settingsService: SettingsService,
    private val prefs: SharedPrefs,
    private val trackingService: TrackingService,
) : BaseViewModel() {

    private val _phoneNumber = MutableLiveData<String>()
    val phoneNumber: LiveData<String> = _phoneNumber

    /**
     * Holds View.VISIBLE or View.INVISIBLE; it starts hidden and is hidden again at the start of
     * each attempt.
     */
    private val _errorVisibility = MutableLiveData(View.INVISIBLE)
    val errorVisibility: LiveData<Int> = _errorVisibility

    private val _loadingVisibility = MutableLiveData(View.INVISIBLE)
    val loadingVisibility: LiveData<Int> = _loadingVisibility

    /**
     * Wrapped in LiveEvent so the fragment can mark the success handled and act on it once.
     */
    private val _addedPhoneNumber = MutableLiveData<LiveEvent<SuccessfullyAddedPhoneNumberUiState>>()
    val addedPhoneNumber: LiveData<LiveEvent<SuccessfullyAddedPhoneNumberUiState>> = _addedPhoneNumber

    fun onCreate(phoneNumberArg: String) {
        _phoneNumber.postValue(phoneNumberArg)
    }

    fun onCodeInputCompleted(isInputComplete: Boolean, phoneNumber: String, signupCode: String) {
        if (!isInputComplete) return
        // postValue applies the value later on the main thread, so it is not yet set when this
        // line returns.
        _phoneNumber.postValue(phoneNumber)
        _errorVisibility.postValue(View.INVISIBLE)

        // The request runs on the io scheduler and its callbacks run on the main thread; the
        // subscription is kept in the base class's disposable container.
        disposable.add(
            settingsService.confirmVerificationCode(signupCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _loadingVisibility.postValue(View.VISIBLE) }
                .doOnError { _loadingVisibility.postValue(View.INVISIBLE) }
                .doOnComplete { _loadingVisibility.postValue(View.INVISIBLE) }
                .subscribeBy(
                    onError = {
                        _errorVisibility.postValue(View.VISIBLE)
                        postUiErrorState(it.message)
                    },
                    onComplete = {
                        prefs.updatePhoneNumber(phoneNumber)
                        _addedPhoneNumber.postLiveEvent(
                            SuccessfullyAddedPhoneNumberUiState
                        )
                        trackingService.trackEvent(
                            ActionTrackingEvent(ActionEvent.PhoneVerified, TrackingFeatureNames.Settings)
                        )
                    },
                ),
        )
    }
}
