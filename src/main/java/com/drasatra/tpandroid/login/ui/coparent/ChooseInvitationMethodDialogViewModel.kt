/*
 * Turns the dialog's SMS and email clicks into a MethodUiState carrying PHONE or EMAIL, which the
 * dialog fragment observes to record the choice and close.
 */
package com.drasatra.tpandroid.login.ui.coparent

import com.drasatra.tpandroid.utilities.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChooseInvitationMethodDialogViewModel @Inject constructor() : BaseViewModel() {

    fun onSmsClicked() {
        onUiStateUpdated.value = MethodUiState(SignUpInvitationMethodType.PHONE)
    }

    fun onEmailClicked() {
        onUiStateUpdated.value = MethodUiState(SignUpInvitationMethodType.EMAIL)
    }

}
