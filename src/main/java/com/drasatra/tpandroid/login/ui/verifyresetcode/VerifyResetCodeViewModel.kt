/*
 * Holds the reset screen's state as two LiveData values the layout binds to: the phone number
 * passed in through navigation and whether submitting is enabled.
 */
package com.drasatra.tpandroid.login.ui.verifyresetcode

import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.utilities.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VerifyResetCodeViewModel @Inject constructor(

) : BaseViewModel() {

    val submitEnabled = MutableLiveData<Boolean>()
    val phoneNumber = MutableLiveData<String>()

    fun setPhoneNumber(number: String) {
        phoneNumber.value = number
    }

    fun submitEnabled(enabled: Boolean) {
        submitEnabled.value = enabled
    }

    fun onSubmitClicked() {
    }
}
