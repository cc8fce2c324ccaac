/*
 * Validates the entered email and, if it passes, asks LoginService to send a verification. The
 * request runs on the IO scheduler, and results come back on the main thread. Its subscription
 * joins the base class's disposable. On success, the address and the returned guid are stored on
 * the service before navigation is posted.
 */
package com.drasatra.tpandroid.login.ui.verifysignup

import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.service.LoginService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.RegexUtils
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class VerifyEmailViewModel @Inject constructor(
    private var loginService: LoginService,
    private val logger: Logger,
) : BaseViewModel() {

    val emailAddress = MutableLiveData<String>()
    val emailError = MutableLiveData<String>()
    val emailErrorResId = MutableLiveData<Int>()

    fun onNextClicked() {
        // A null value, as when the field was never edited, gets the same invalid-address error as
        // a failed pattern match.
        emailAddress.value?.let { email ->
            if (RegexUtils.isValidEmail(email)) {
                disposable.add(
                    loginService.sendEmailVerification(email, "").subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ guid -> goToVerifyEmail(guid, email) }, { t ->
                            logger.i(throwable = t) { "sendEmailVerification failed" }
                            // Setting the value directly is allowed because observeOn moved this
                            // callback onto the main thread.
                            emailError.value = t.message
                        })
                )
            } else {
                emailErrorResId.value = R.string.error_invalid_email_address
            }
        } ?: run {
            emailErrorResId.value = R.string.error_invalid_email_address
        }
    }

    private fun goToVerifyEmail(guid: String, emailAddress: String) {
        loginService.emailAddress = emailAddress
        loginService.guid = guid
        postNavDirections(VerifyEmailFragmentDirections.actionVerifyEmailFragmentToVerifySignupFragment())
    }
}
