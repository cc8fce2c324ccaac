/*
 * Holds the state of the invitation dialog and sends a match code by email or SMS through
 * loginService. initialize must run first: it sets the method, title and hint, and for phone it
 * also emits SetupForPhoneUIState. Until initialize runs, the method is UNKNOWN and sending does
 * nothing. onSendClicked clears errors and validates the input for the current method. Bad input
 * emits InvitationErrorUIState; good input calls sendMatchCode, which toggles showLoading and ends
 * in SuccessUIState or FailureUIState. countryCodeVisibility and loadingVisibility map the method
 * and the loading flag to View visibility constants for the layout.
 */
package com.drasatra.tpandroid.login.ui.coparent

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.service.LoginService
import com.drasatra.tpandroid.settings.ui.account.BasePhoneInputViewModel
import com.drasatra.tpandroid.utilities.RegexUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * ViewModel for SendInvitationDialogFragment, that abstracts the email and text logic from the
 * fragment.
 */
@HiltViewModel
class SendInvitationDialogViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val loginService: LoginService
) :
    BasePhoneInputViewModel() {
    /**
     * UNKNOWN keeps the country picker hidden and makes onSendClicked a no-op until initialize
     * sets a real method.
     */
    private val invitationMethod = MutableLiveData(SignUpInvitationMethodType.UNKNOWN)

    val title = MutableLiveData("")

    /**
     * The default is the first entry of the base class's countryCodeList.
     */
    val selectedCountryCode = MutableLiveData(countryCodeList[0])
    val countryCodes = countryCodeList

    /**
     * The country picker is VISIBLE only for PHONE; EMAIL and UNKNOWN both give GONE.
     */
    val countryCodeVisibility: LiveData<Int> = invitationMethod.map {
        if (it == SignUpInvitationMethodType.PHONE) View.VISIBLE else View.GONE
    }

    private val _inputHint = MutableLiveData("")
    val inputHint: LiveData<String>
        get() = _inputHint
    val inviteInput = MutableLiveData("")

    private val showLoading = MutableLiveData(false)
    val loadingVisibility: LiveData<Int> = showLoading.map { isLoading ->
        if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Initialize the view for the given invitation method
     */
    fun initialize(context: Context?, method: SignUpInvitationMethodType) {
        // The caller's context is preferred for loading strings, with the injected application
        // context used when it is null.
        val usedContext = context ?: this.context
        invitationMethod.value = method
        // Resetting the flag means a re-initialized dialog does not keep a spinner left over from
        // an earlier send.
        showLoading.value = false

        when (method) {
            SignUpInvitationMethodType.EMAIL -> {
                initEmail(usedContext)
            }

            SignUpInvitationMethodType.PHONE -> {
                initPhone(usedContext)
            }

            else -> {
            }
        }
    }

    /**
     * Updates on the country code update
     */
    fun onSelectedCountryCodeChanged(newCode: String) {
        // Strips the formatting from the current input and formats the digits again for the new
        // country's code. If the input is null, or removeFormatting returns null, the raw input is
        // used, or an empty string when that is null too.
        val newInputText =
            inviteInput.value?.let {
                RegexUtils.removeFormatting(it)?.run {
                    val countryCode = (countryCodeMap[newCode] as CountryValidator).code
                    RegexUtils.formatPhoneNumber(countryCode, this)
                }
            } ?: inviteInput.value ?: ""

        // A new state is emitted even when the text is unchanged; the fragment writes the text
        // into the input field.
        onUiStateUpdated.value = PhoneNumberFormatUpdatedUIState(newInputText)
    }

    /**
     * Informs the viewmodel that the send button was clicked, so it can update accordingly
     */
    fun onSendClicked() {
        // Any earlier inline error is cleared before validation, so only the result of this
        // attempt is shown.
        onUiStateUpdated.value = ClearErrorUIState

        // A null or UNKNOWN method only clears the error; nothing is sent.
        when (invitationMethod.value) {
            SignUpInvitationMethodType.EMAIL -> {
                sendEmail()
            }

            SignUpInvitationMethodType.PHONE -> {
                sendSms()
            }

            else -> {}
        }
    }

    private fun initEmail(context: Context) {
        title.value = ContextCompat.getString(context, R.string.send_email)
        _inputHint.value = ContextCompat.getString(context, R.string.coparent_email)
    }

    private fun initPhone(context: Context) {
        // This state is emitted so the fragment attaches its phone formatting watcher to the
        // input.
        onUiStateUpdated.value = SetupForPhoneUIState

        title.value = ContextCompat.getString(context, R.string.send_sms_text)
        _inputHint.value = ContextCompat.getString(context, R.string.coparent_phone)
    }

    private fun sendSms() {
        // A missing country code or blank input fails before any number is built. This also
        // guarantees the two non-null assertions below.
        if (selectedCountryCode.value == null
            || inviteInput.value.isNullOrBlank()
        ) {
            onUiStateUpdated.value =
                InvitationErrorUIState(R.string.error_invalid_phone_number)
            return
        }
        val fullPhoneNumber =
            generateFullPhoneNumber(selectedCountryCode.value!!, inviteInput.value!!)

        // The combined number from the base class's generateFullPhoneNumber must pass its
        // phoneNumberIsValid before anything is sent.
        if (!phoneNumberIsValid(fullPhoneNumber)) {
            onUiStateUpdated.value =
                InvitationErrorUIState(R.string.error_invalid_phone_number)
            return
        }

        sendMatchCode(fullPhoneNumber, SignUpInvitationMethodType.PHONE)
    }

    private fun sendEmail() {
        // Null input returns silently with no error. Blank or malformed text goes on to
        // isValidEmail and gets the invalid-email error.
        if (inviteInput.value == null) {
            return
        }

        if (!RegexUtils.isValidEmail(inviteInput.value!!)) {
            onUiStateUpdated.value =
                InvitationErrorUIState(R.string.error_invalid_email_address)
            return
        }

        sendMatchCode(inviteInput.value!!, SignUpInvitationMethodType.EMAIL)
    }

    private fun sendMatchCode(input: String, method: SignUpInvitationMethodType) {
        // The subscription is kept in the base class's disposable container.
        disposable.add(
            loginService.sendMatchCode(input, method)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The spinner appears at subscription and is cleared on either completion or
                    // error.
                    showLoading.value = true
                }
                .doOnComplete {
                    showLoading.value = false
                }
                .doOnError {
                    showLoading.value = false
                }
                .subscribe({
                    // The fragment reacts to this state by closing the dialog with a success
                    // result.
                    onUiStateUpdated.value = SuccessUIState
                }, { error ->
                    if (!error.message.isNullOrBlank()) {
                        onUiStateUpdated.value =
                            FailureUIState(error.message!!)
                    } else {
                        onUiStateUpdated.value =
                            FailureUIState(R.string.invitation_error)
                    }
                })
        )
    }


}
