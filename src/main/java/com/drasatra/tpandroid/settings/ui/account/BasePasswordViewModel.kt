/*
 * Drives a password-change form: three LiveData fields hold the current, new and confirmation
 * input, and each observed change of the new password recomputes four requirement flags. Each flag
 * is mapped to a text color and a check icon. updatePassword turns the inputs into a
 * PasswordErrorType and publishes it through onUiStateUpdated. Only on VALID_INPUT does it run the
 * subclass's setPassword Single on the io scheduler, then hand the result to onPasswordSuccess or
 * onPasswordFailure on the main thread. The flags change only after onViewCreated, since that is
 * where the observer is registered.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.RegexUtils
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * T is whatever setPassword emits; it reaches onPasswordSuccess unchanged.
 */
abstract class BasePasswordViewModel<T : Any>(
    context: Context,
    private val resourcesProvider: ResourcesProvider
): BaseViewModel() {

    val currentPassword = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()

    /**
     * Starting colors come from color resources; onViewCreated swaps in theme attribute colors,
     * which only values mapped after that call use.
     */
    private var textColorRequirementFulfilled = context.getColor(R.color.color_day_night_text_primary)
    private var textColorRequirementUnfulfilled = context.getColor(R.color.color_day_night_text_secondary)

    /**
     * All flags start false, so every requirement shows as unfulfilled until a new-password value
     * is observed.
     */
    private val hasMinChars = MutableLiveData(false)
    private val hasLetters = MutableLiveData(false)
    private val hasNumbers = MutableLiveData(false)
    private val hasSpecialChars = MutableLiveData(false)

    val minCharsTextColor: LiveData<Int> = hasMinChars.map { isValid -> toTextColor(isValid) }
    val minLettersTextColor: LiveData<Int> = hasLetters.map { isValid -> toTextColor(isValid) }
    val minNumbersTextColor: LiveData<Int> = hasNumbers.map { isValid -> toTextColor(isValid) }
    val minSpecialCharsTextColor: LiveData<Int> = hasSpecialChars.map { isValid -> toTextColor(isValid) }

    val minCharsIcon: LiveData<Drawable> = hasMinChars.map { isValid -> toDrawable(isValid) }
    val minLettersIcon: LiveData<Drawable> = hasLetters.map { isValid -> toDrawable(isValid) }
    val minNumbersIcon: LiveData<Drawable> = hasNumbers.map { isValid -> toDrawable(isValid) }
    val minSpecialCharsIcon: LiveData<Drawable> = hasSpecialChars.map { isValid -> toDrawable(isValid) }

    /**
     * Each call registers one more observer on newPassword for the given owner.
     */
    fun onViewCreated(context: Context, viewLifecycleOwner: LifecycleOwner) {
        textColorRequirementFulfilled = context.getColorResCompat(android.R.attr.textColorPrimary)
        textColorRequirementUnfulfilled = context.getColorResCompat(R.attr.textColorSecondary)

        setupObservers(viewLifecycleOwner)
    }

    private fun setupObservers(viewLifecycleOwner: LifecycleOwner) {
        newPassword.observe(viewLifecycleOwner) { newPasswordValue -> updatePasswordHelperUi(newPasswordValue) }
    }

    private fun updatePasswordHelperUi(newPasswordValue: String?) {
        // A null value leaves all four flags at their last state.
        newPasswordValue ?: return

        hasMinChars.value = RegexUtils.isMinCharacterRequirementMet(newPasswordValue)
        hasLetters.value = RegexUtils.isMinLettersRequirementMet(newPasswordValue)
        hasNumbers.value = RegexUtils.isMinNumbersRequirementMet(newPasswordValue)
        hasSpecialChars.value = RegexUtils.isMinSpecialCharsRequirementMet(newPasswordValue)
    }

    protected fun verifyPasswordInputs(): PasswordErrorType {
        val newPasswordValue = newPassword.value
        val confirmPasswordValue = confirmPassword.value
        // The flags are set only by the observer, so before onViewCreated they stay false and this
        // always yields INVALID_NEW_PASSWORD. For example, a new password that meets three
        // requirements but has no special character fails here, even if the confirmation matches.
        val isValidLayoutInput = (
                (newPasswordValue != null) &&
                        RegexUtils.isValidNewPassword(newPasswordValue) &&
                        (hasMinChars.value == true) &&
                        (hasLetters.value == true) &&
                        (hasNumbers.value == true) &&
                        (hasSpecialChars.value == true)
                )

        if (!isValidLayoutInput) {
            return PasswordErrorType.INVALID_NEW_PASSWORD
        }

        // "==" compares the string values, not the references.
        if (newPasswordValue != confirmPasswordValue) {
            return PasswordErrorType.PASSWORD_MATCH_FAILED
        }

        return PasswordErrorType.VALID_INPUT
    }

    private fun toTextColor(isValid: Boolean): Int =
        if (isValid) {
            textColorRequirementFulfilled
        } else {
            textColorRequirementUnfulfilled
        }

    private fun toDrawable(isValid: Boolean): Drawable =
        if (isValid) {
            // The non-null assertion throws if the provider returns no drawable.
            resourcesProvider.getDrawable(R.drawable.ic_check_fulfilled)!!
        } else {
            resourcesProvider.getDrawable(R.drawable.ic_check_not_fulfilled)!!
        }

    open fun updatePassword() {
        val errorTypeResult = verifyPasswordInputs()
        // The result is published before the check, so the UI receives VALID_INPUT too, ahead of
        // the request.
        onUiStateUpdated.value = OnPasswordErrorUiState(errorType = errorTypeResult)

        if (errorTypeResult != PasswordErrorType.VALID_INPUT) {
            return
        }

        // verifyPasswordInputs already rejects a null new password. A null current password is not
        // checked there, so this returns silently after VALID_INPUT was already published.
        val newPasswordValue = newPassword.value ?: return
        val currentPasswordValue = currentPassword.value ?: return

        // The subscription goes into the disposable container from BaseViewModel, which is where
        // it can be cleared together with the others.
        setPassword(currentPasswordValue, newPasswordValue)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { onPasswordFailure(it) },
                onSuccess = { onPasswordSuccess(it) }
            ).addTo(disposable)
    }

    abstract fun setPassword(currentPassword: String, newPassword: String): Single<T>

    abstract fun onPasswordSuccess(result: T)

    abstract fun onPasswordFailure(throwable: Throwable)

}
