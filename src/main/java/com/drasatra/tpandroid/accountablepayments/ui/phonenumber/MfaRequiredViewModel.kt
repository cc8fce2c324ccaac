/*
 * Drives the MFA-required screen. The enable-authentication click checks the stored phone number.
 * With no valid number, it sends the user to the phone-number editor. With a valid number, it
 * posts EnableMfaUiState for the view to act on. The view reports the outcome through onMfaResult.
 * On success, it either navigates up or, when both payment and thread ids are known, deep-links
 * back into the conversation.
 */
package com.drasatra.tpandroid.accountablepayments.ui.phonenumber

import androidx.lifecycle.viewModelScope

import com.drasatra.tpandroid.core.accountablepayments.util.PaymentsDeepLinkBundleHelper
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.telephone.TelephoneUtils

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MfaRequiredViewModel @Inject constructor(
        private val paymentsDeepLinkBundleHelper: PaymentsDeepLinkBundleHelper,
        private val prefs: SharedPrefs,
        private val telephoneUtils: TelephoneUtils,
        mainDispatcher: CoroutineDispatcher,
        ioDispatcher: CoroutineDispatcher,
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    /**
     * Back deep-links to Home rather than popping a single entry.
     */
    fun onBackPressed() {
        popUpToHome()
    }

    fun onAddPhoneNumberClicked() {
        goToAddPhoneNumber()
    }

    fun onEnableAuthenticationClicked() {
        // Launched because phoneNumberExists suspends; with no valid number stored the user must
        // add one before MFA can be enabled.
        viewModelScope.launch {
            val phoneNumberExists = phoneNumberExists()
            if (!phoneNumberExists) {
                goToAddPhoneNumber()
            } else {
                onUiStateUpdated.postValue(EnableMfaUiState)
            }
        }
    }

    fun onMfaResult(success: Boolean, paymentId: Int?, threadId: Int?, threadTitle: String) {
        // A failed MFA causes no navigation, so the user stays on this screen.
        if (!success) {
            // User did not complete MFA authentication
            return
        }
        onMfaSuccess(paymentId, threadId, threadTitle)
    }

    private fun onMfaSuccess(paymentId: Int?, threadId: Int?, threadTitle: String) {
        // Both ids are needed to rebuild the conversation deep link. For example, paymentId 5 with
        // a null threadId only navigates up.
        if (paymentId == null || threadId == null) {
            // There is no payment to complete requesting MFA; just go back in the nav stack
            navigateUp()
            return
        }

        resumePaymentTapInConversation(paymentId, threadId, threadTitle)
    }

    private fun resumePaymentTapInConversation(paymentId: Int, threadId: Int, threadTitle: String) {
        // The args carry the payment id, thread id and title to the ConversationFromPaymentDetails
        // destination.
        val args = paymentsDeepLinkBundleHelper.buildConversationWithPendingPaymentTapArgs(
            paymentId = paymentId,
            threadId = threadId,
            threadTitle = threadTitle,
        )
        deeplinkTo(
            navDeeplinkType = NavDeeplinkType.ConversationFromPaymentDetails,
            args = args
        )
    }

    private fun goToAddPhoneNumber() {
        deeplinkTo(NavDeeplinkType.EditPhoneNumber)
    }

    private suspend fun phoneNumberExists(): Boolean {
        val phoneNumber = prefs.getAccountInfo()?.phoneNumber
        // True only if the number is non-blank and also passes isValidFullPhoneNumber. Null
        // account info or a null number gives false, and a blank string stops before validation
        // runs.
        return phoneNumber.orEmpty().isNotBlank() && phoneNumber?.let { telephoneUtils.isValidFullPhoneNumber(it) } ?: false
    }

    private fun popUpToHome() {
        deeplinkTo(NavDeeplinkType.Home)
    }
}
