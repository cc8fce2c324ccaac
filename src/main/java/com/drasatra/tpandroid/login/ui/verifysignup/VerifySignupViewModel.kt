/*
 * Runs the email-verification step of signup. verifyEmail sends the entered code through
 * loginService on the io scheduler and handles the answer on the main thread. A true result tracks
 * a VerifyEmail event and navigates to account creation, while a false result or an error sets
 * codeErrorResId and errorVisibility so the view shows the invalid-code message.
 * resendVerification asks loginService to resend and passes any failure message to
 * postUiErrorState. Both subscriptions are added to the inherited disposable.
 */
package com.drasatra.tpandroid.login.ui.verifysignup

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.core.tracking.constants.SignupAction
import com.drasatra.tpandroid.core.tracking.models.SignupTrackingEvent
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.service.LoginService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class VerifySignupViewModel @Inject constructor(
    var loginService: LoginService,
    private val trackingService: TrackingService,
    private val logger: Logger
) : BaseViewModel() {

    /**
     * Read once at construction, so later changes to loginService.emailAddress are not reflected
     * here.
     */
    var emailAddress: String = loginService.emailAddress
    var codeErrorResId = MutableLiveData<Int>()
    var errorVisibility = MutableLiveData(View.INVISIBLE)

    fun verifyEmail(otpCode: String) {
        // Hides any earlier error before each attempt so a stale message is not left showing while
        // the new request runs.
        errorVisibility.value = View.INVISIBLE

        disposable.add(
            loginService.verifySignup(otpCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isSuccess ->
                        if (isSuccess) {
                            // The event is tracked only for an accepted code, and always before
                            // navigation.
                            trackingService.trackEvent(SignupTrackingEvent(SignupAction.VerifyEmail))
                            navigateTo(VerifySignupFragmentDirections.createAccount())
                        } else {
                            logger.i { "The entered code's verification call succeeded but the code is invalid" }
                            // A rejected code and a failed call end in the same message and
                            // visibility.
                            codeErrorResId.value = R.string.error_invalid_otp_code
                            errorVisibility.value = View.VISIBLE
                        }
                    },
                    { exc ->
                        logger.i(throwable = exc) { "The entered code's verification call failed, it's invalid" }
                        codeErrorResId.value = R.string.error_invalid_otp_code
                        errorVisibility.value = View.VISIBLE
                    }
                )
        )
    }

    fun resendVerification() {
        disposable.add(
            loginService.resendVerificationEmail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    { exc ->
                        logger.i(throwable = exc) { "resetVerificationEmail failed" }
                        // exc.message may be null, and that null is passed on unchanged.
                        postUiErrorState(exc.message)
                    }
                )
        )
    }
}
