/*
 * Backs the password-reset-by-email screen. The email field drives whether the submit button is
 * enabled, and submitting calls the login service and then either navigates or posts an error. A
 * coroutine copies the Zendesk provider's initialization flow into LiveData, and that LiveData
 * decides whether the contact-us link or the live-chat link is visible. onViewCreated must be
 * called for that collector to start, and clicks on help text are sent to either live chat or the
 * contact-us deeplink.
 */
package com.drasatra.tpandroid.login.ui.resetwithemail

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.service.LoginService
import com.drasatra.tpandroid.login.utils.LoginBuildConfigProvider
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.RegexUtils
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.view.ViewUtils
import com.drasatra.tpandroid.utilities.zendesk.ZendeskProvider

import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ResetWithEmailViewModel @Inject constructor(
  private val loginService: LoginService,
  private val resourcesProvider: ResourcesProvider,
  private val zendeskProvider: ZendeskProvider,
  buildConfigValueProvider: LoginBuildConfigProvider,
  @IoDispatcher ioDispatcher: CoroutineDispatcher,
  @MainDispatcher mainDispatcher: CoroutineDispatcher,
) : BaseViewModel(mainDispatcher, ioDispatcher) {

  val emailAddress = MutableLiveData("")
  /**
   * Recomputed on every edit, so the button stays disabled until the text matches the email
   * pattern; the initial empty string gives false.
   */
  val submitButtonEnabled = emailAddress.map { RegexUtils.isValidEmail(it) }
  private val isZendeskInitialized = MutableLiveData(false)
  private var zendeskCollectorJob: Job? = null
  /**
   * This flag is the exact negation of the one in liveChatVisibility, so these two maps always
   * pass opposite booleans and exactly one link is shown.
   */
  val contactUsVisibility = isZendeskInitialized.map {
    ViewUtils.toVisibility(!it || !buildConfigValueProvider.isLiveChatEnabled())
  }

  val liveChatVisibility = isZendeskInitialized.map {
    ViewUtils.toVisibility(it && buildConfigValueProvider.isLiveChatEnabled())
  }

  fun onViewCreated() {
    setupCollectors()
  }

  /**
   * Matches the clicked span against the localized labels; any other text does nothing.
   */
  fun onSpanClick(context: Context, textClicked: String) {
    when (textClicked) {
      resourcesProvider.getString(R.string.live_chat) -> onLiveChatClick(context)
      resourcesProvider.getString(R.string.email_support) -> onNeedHelpClicked()
    }
  }

  fun onNeedHelpClicked() {
    deeplinkTo(NavDeeplinkType.ContactUs)
  }

  fun onSubmitButtonClicked() {
    hideKeyboard()
    val email = emailAddress.value
    // Validity is checked again here, so a null or malformed value posts an error instead of
    // reaching the service.
    if (email != null && RegexUtils.isValidEmail(email)) {
      disposable.add(
        loginService.forgotPassword(email)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            {
              // The navigation event is posted only after the service completes, and the result is
              // observed on the main thread.
              postNavDirections(
                ResetWithEmailFragmentDirections.goToResetInstructionsSent()
              )
            }
          ) { postUiErrorState(it.message) },
      )
    } else {
      postUiErrorState(R.string.error_invalid_email_address)
    }
  }

  private fun onLiveChatClick(context: Context) {
    zendeskProvider.launchMessaging(context)
  }

  private fun setupCollectors() {
    // Cancelling the previous job first means repeated onViewCreated calls leave only one
    // collector running.
    zendeskCollectorJob?.cancel()
    zendeskCollectorJob = viewModelScope.launch(ioDispatcher) {
      zendeskProvider.isZendeskInitialized.collect {
        // postValue is used because this runs on the IO dispatcher, not the main thread.
        isZendeskInitialized.postValue(it)
      }
    }
  }
}
