/*
 * Creates a new account from the name kept by this view model and the password entered through the
 * base password flow, then acts on the result. onViewCreated must run before the base flow calls
 * setPassword, because setPassword sends the stored first and last name to
 * loginService.createAccount. A LoginSucceeded result is tracked and leads to the add-two-factor
 * screen. A LoginFailed result clears both preference stores and restarts the app. An
 * AccountCreationFailed result, or any failure passed to onPasswordFailure, posts the throwable's
 * message as a UI error and logs it.
 */
package com.drasatra.tpandroid.login.ui.createaccount

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.tracking.constants.SignupAction
import com.drasatra.tpandroid.core.tracking.models.SignupTrackingEvent
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.login.service.LoginService
import com.drasatra.tpandroid.login.service.models.AccountCreationResult
import com.drasatra.tpandroid.settings.ui.account.BasePasswordViewModel
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.logwrapper.Breadcrumb
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

@HiltViewModel
class CreatePasswordViewModel @Inject constructor(
  private val loginService: LoginService,
  private val debugPrefs: DebugSharedPrefs,
  private val sharedPrefs: SharedPrefs,
  private val trackingService: TrackingService,
  @ApplicationContext context: Context,
  resourcesProvider: ResourcesProvider
) : BasePasswordViewModel<AccountCreationResult>(context, resourcesProvider) {
  /**
   * These stay empty until onViewCreated sets them, so a createAccount call made before that would
   * send empty names.
   */
  private var firstName = ""
  private var lastName = ""

  fun onViewCreated(context: Context, firstName: String, lastName: String, lifecycleOwner: LifecycleOwner) {
    this.firstName = firstName
    this.lastName = lastName
    super.onViewCreated(context, lifecycleOwner)
  }

  /**
   * currentPassword is not used here; the account is created from the stored names and newPassword
   * only.
   */
  override fun setPassword(currentPassword: String, newPassword: String): Single<AccountCreationResult> {
    return loginService.createAccount(firstName, lastName, newPassword)
  }

  override fun updatePassword() {
    // A new account has no existing password, so the new one stands in for it
    currentPassword.value = newPassword.value.orEmpty()
    super.updatePassword()
  }

  /**
   * LoginSucceeded and LoginFailed both record the signup breadcrumb as true. Only
   * AccountCreationFailed records it as false.
   */
  override fun onPasswordSuccess(result: AccountCreationResult) {
    when (result) {
      is AccountCreationResult.LoginSucceeded -> {
        trackingService.trackEvent(SignupTrackingEvent(SignupAction.CreateAccount))
        navigateToAddTwoFactor()
      }
      is AccountCreationResult.LoginFailed -> logOut()
      is AccountCreationResult.AccountCreationFailed -> showAccountCreationError(result.throwable)
    }
  }

  /**
   * Handles a failure passed in by the base class the same way as an AccountCreationFailed result.
   */
  override fun onPasswordFailure(throwable: Throwable) {
    showAccountCreationError(throwable)
  }

  /**
   * throwable.message may be null, and it is posted unchanged as the UI error.
   */
  private fun showAccountCreationError(throwable: Throwable) {
    Breadcrumb.signup(false)
    postUiErrorState(throwable.message)
    Logger.i(throwable = throwable) { "Failed to create account" }
  }

  private fun navigateToAddTwoFactor() {
    Breadcrumb.signup(true)
    navigateTo(CreatePasswordFragmentDirections.goToAddTwoFactor())
  }

  /**
   * Both preference stores are cleared before the RestartApp deeplink, so the restarted app finds
   * no data left in either one.
   */
  private fun logOut() {
    Breadcrumb.signup(true)
    debugPrefs.deleteAllData()
    sharedPrefs.deleteAllData()
    deeplinkTo(NavDeeplinkType.RestartApp)
  }
}
