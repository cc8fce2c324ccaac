/*
 * Drives a dialog that sends an SMS code and then confirms it to turn on MFA. initialize must run
 * first: it stores the phone number and verification flag and can trigger the first SMS request,
 * while onSendCodeButtonClicked sends it again. When a code is entered, optional phone
 * verification runs before the MFA confirmation. On success, tokens and MFA flags are written to
 * prefs, and LiveData reports loading, success and the failure or success UI state.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.tracking.constants.ActionEvent
import com.drasatra.tpandroid.core.tracking.constants.TrackingFeatureNames
import com.drasatra.tpandroid.core.tracking.models.ActionTrackingEvent
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.settings.service.SettingsService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class EnableMfaDialogViewModel @Inject constructor(
  private val prefs: SharedPrefs,
  private val appSharedPrefs: AppSharedPrefs,
  private val settingsService: SettingsService,
  private val trackingService: TrackingService,
) : BaseViewModel() {

  private var phoneNumber: String? = null
  private var verifyPhoneNumber: Boolean = false

  val loadingVisibility: MutableLiveData<Int> = MutableLiveData()
  private val _clearCode = SingleLiveEvent<Unit>()
  val clearCode: LiveData<Unit>
    get() = _clearCode

  /**
   * Read once in init, so onCodeInputCompleted does not see a change to the biometrics setting
   * made after the dialog opens.
   */
  private val biometricsEnabled: Boolean
  private val _mfaUpdateSuccess = MutableLiveData(false)
  val mfaUpdateSuccess: LiveData<Boolean>
    get() = _mfaUpdateSuccess

  init {
    loadingVisibility.value = View.INVISIBLE
    biometricsEnabled = appSharedPrefs.isBiometricsEnabled()
  }

  /**
   * Must run before onCodeInputCompleted, because phoneNumber and verifyPhoneNumber steer both the
   * SMS request and the confirmation; with requestToken false, no SMS is sent until the button is
   * clicked.
   */
  fun initialize(requestToken: Boolean, phoneNumber: String?, verifyPhoneNumber: Boolean) {
    this.phoneNumber = phoneNumber
    this.verifyPhoneNumber = verifyPhoneNumber
    if (requestToken) {
      requestSmsToken()
    }
  }

  fun onSendCodeButtonClicked() {
    requestSmsToken()
  }

  fun onCodeInputCompleted(mfaCode: String) {
    // Phone verification runs first; if it fails, confirmMfaSms is never subscribed and the error
    // goes straight to onError, with the loading indicator hidden.
    confirmPhoneNumber(verifyPhoneNumber, mfaCode)
      .doOnComplete {
        // Without phone verification, the stored number and the tracking event are left untouched.
        if (!verifyPhoneNumber) return@doOnComplete
        this@EnableMfaDialogViewModel.phoneNumber?.let { prefs.updatePhoneNumber(it) }
        trackingService.trackEvent(
          ActionTrackingEvent(ActionEvent.PhoneVerified, TrackingFeatureNames.Settings))
      }
      .andThen(settingsService.confirmMfaSms(mfaCode, biometricsEnabled))
      .doOnSubscribe { loadingVisibility.postValue(View.VISIBLE) }
      .doOnSuccess { loadingVisibility.postValue(View.INVISIBLE) }
      .doOnError { loadingVisibility.postValue(View.INVISIBLE) }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(
        onError = {
          _mfaUpdateSuccess.postValue(false)
          onUiStateUpdated.postValue(MfaFailureUiState(it.message))
        },
        onSuccess = {
          _mfaUpdateSuccess.postValue(true)

          viewModelScope.launch(Dispatchers.IO) {
            // Written on an IO coroutine, so it may finish after the MFA flags below are set; a
            // null refresh token is stored as an empty string.
            prefs.updateAuthorization(it.authToken, it.refreshToken ?: "")
          }

          prefs.setMfaEnabled(true)
          prefs.setMfaCookie(it.mfaCookie)

          if (biometricsEnabled) {
            viewModelScope.launch(Dispatchers.IO) {
              appSharedPrefs.updateBiometricToken(
                it.newBiometricsToken ?: "",
                it.newBiometricsExpiration ?: "")
            }
          }
          onUiStateUpdated.postValue(MfaSuccessUiState)
        })
      .addTo(disposable)
  }

  private fun confirmPhoneNumber(
    verifyPhoneNumber: Boolean,
    mfaCode: String
  ): Completable =
    if (verifyPhoneNumber) {
      settingsService.confirmVerificationCode(mfaCode)
    } else {
      Completable.complete()
    }

  private fun requestSmsToken() {
    // The number passed to initialize wins, otherwise the saved account info is used; if both are
    // null, no request is made and no error is shown.
    val phoneToRequest = this.phoneNumber ?: prefs.getAccountInfo()?.phoneNumber
    if (phoneToRequest != null) {
      val smsRequest = settingsService.enableSms(phoneToRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

      // Results arrive on the main thread, so _clearCode can be set directly instead of posted; a
      // completed send clears any code already typed.
      smsRequest.subscribeBy(
        onError = {
          _mfaUpdateSuccess.postValue(false)
          onUiStateUpdated.postValue(MfaFailureUiState(it.message))
        },
        onComplete = {
          _clearCode.value = Unit
        }
      ).addTo(disposable)
    }
  }
}
