/*
 * Holds the first and last name typed on the create-account screen and checks them when Continue
 * is pressed. It then asks the base view model to navigate either to password creation with both
 * names or back to login.
 */
package com.drasatra.tpandroid.login.ui.createaccount

import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.utilities.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreateAccountViewModel @Inject constructor() : BaseViewModel() {

    var firstName = MutableLiveData<String>()
    val nameLength = 50
    var lastName = MutableLiveData<String>()
    var errorType = MutableLiveData<CreateAccountErrorType>()

    fun cancelAccount() {
        navigateTo(CreateAccountFragmentDirections.actionCreateAccountFragmentToLoginFragment())
    }

    fun onContinueClicked() {
        if (verifyInputs()) {
            // verifyInputs has already rejected null or blank values, so the non-null assertions
            // hold on this path.
            navigateTo(CreateAccountFragmentDirections.goToCreatePassword(firstName.value!!, lastName.value!!))
        }
    }

    /**
     * Both checks always run, so when both names are blank errorType ends as LAST_NAME_INVALID. It
     * is cleared first so that a valid retry leaves no stale error.
     */
    private fun verifyInputs(): Boolean {
        var valid = true
        errorType.value = null
        if (firstName.value.isNullOrBlank()) {
            errorType.value = CreateAccountErrorType.FIRST_NAME_INVALID
            valid = false
        }
        if (lastName.value.isNullOrBlank()) {
            errorType.value = CreateAccountErrorType.LAST_NAME_INVALID
            valid = false
        }
        return valid
    }
}
