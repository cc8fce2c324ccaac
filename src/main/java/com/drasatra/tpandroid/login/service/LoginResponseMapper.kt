/*
 * Converts login and sign-up responses into app models and plain values. Most methods first call
 * checkForErrors on the response and then read its nested value. Required data that is missing
 * raises a TPApiException with a descriptive message, while optional fields fall back to an empty
 * string, false or null. The terms-of-service, MFA-id and MFA-message readers skip checkForErrors
 * and read the response directly.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.models.TPTermsOfService
import com.drasatra.tpandroid.core.networking.response.GetTermsOfServiceResponse
import com.drasatra.tpandroid.core.networking.response.TermsOfServiceResponse
import com.drasatra.tpandroid.core.storage.model.TPAccountInfo
import com.drasatra.tpandroid.core.storage.model.UnmatchedUser
import com.drasatra.tpandroid.login.service.models.UnmatchedInfo
import com.drasatra.tpandroid.login.service.response.AccountInfoResponse
import com.drasatra.tpandroid.login.service.response.CreateAccountResponse
import com.drasatra.tpandroid.login.service.response.CreatePendingSignupResponse
import com.drasatra.tpandroid.login.service.response.LoginResponse
import com.drasatra.tpandroid.login.service.response.ResendVerifyCodeResponse
import com.drasatra.tpandroid.login.service.response.UnmatchedAccountInfoResponse
import com.drasatra.tpandroid.login.service.response.ValidAppResponse
import com.drasatra.tpandroid.login.service.response.VerifyPendingSignupResponse
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.exceptions.TPApiException

class LoginResponseMapper {

    companion object {

        /* Sign Up Start */
        fun getAccountInfo(response: AccountInfoResponse?, coparentName: String): TPAccountInfo {
            // The null check comes first, so every field read below is safe. The co-parent name
            // comes from a separate call and is passed in.
            response ?: throw TPApiException(message = "Unable to parse AccountInfoResponse")

            return TPAccountInfo(
                response.userID,
                coparentName,
                response.firstName,
                response.lastName,
                response.email,
                response.contactPhone,
                response.sendNewMessageEmails,
                response.userTimeZoneID,
                response.timeZoneIdentifier,
                response.mfaSmsEnabled,
                response.fullName,
                response.initials,
                response.createdWhen ?: "",
                response.matchedWhen ?: ""
            )
        }

        fun getUnmatchedUser(response: CreateAccountResponse): UnmatchedUser {
            // CreateAccountResponse has no envelope, so checkForErrors is called on the response
            // itself.
            response.checkForErrors()
            return UnmatchedUser(
                response.email,
                response.userID,
                matchCode = response.matchCode
            )
        }

        fun getUnmatchedUser(response: BaseResponse<LoginResponse>, emailAddress: String): UnmatchedUser {
            response.checkForErrors()
            // Both value and authTokenMobile must be present. The email is taken from the caller,
            // not from the response.
            return response.value?.authTokenMobile?.let {
                UnmatchedUser(emailAddress, caseId = it.caseID, userId = it.userID, username = it.userName)
            } ?: throw TPApiException(message = "Unable to parse LoginResponse for User")
        }

        fun getRefreshToken(response: BaseResponse<LoginResponse>): String {
            response.checkForErrors()
            // A missing value or a missing nested refresh token both end in the same exception.
            return response.value?.refreshToken?.refreshToken
                ?: throw TPApiException(message = "Unable to parse LoginResponse for refreshToken")
        }

        fun getMfaCookie(response: BaseResponse<LoginResponse>): String? {
            response.checkForErrors()
            // A null here is returned as is, so the caller decides what a missing MFA cookie
            // means.
            return response.value?.mfaCookie
        }

        fun getFirebaseAuthToken(response: BaseResponse<LoginResponse>): String? {
            response.checkForErrors()
            return response.value?.firebaseAuthToken
        }

        fun getUnmatchedInfo(response: BaseResponse<UnmatchedAccountInfoResponse>): UnmatchedInfo {
            response.checkForErrors()
            return response.value?.let {
                // The raw birthdate is reformatted by DateTimeUtils before the model is built.
                val dateOfBirth = DateTimeUtils.getFormattedLocalDateTime(it.childBirthdate)
                UnmatchedInfo(
                    it.matchCode,
                    it.email,
                    it.coparentFirstName,
                    it.coparentLastName,
                    it.childFirstName,
                    dateOfBirth,
                    it.mfaSmsEnabled,
                    it.phoneNumber,
                    it.createdWhen ?: ""
                )
            } ?: throw TPApiException(message = "Unable to parse UnmatchedAccountInfo")
        }
        /* Sign Up End */

        /* General Terms of Service Start */
        fun getUserHasAcceptedGeneralTos(response: GetTermsOfServiceResponse): Boolean {
            // A null value throws, so false is returned only when the server says so explicitly.
            return response.value
                ?: throw TPApiException(message = "Unable to retrieve response for userHasAcceptedGeneralTos")
        }

        fun getGeneralTermsOfService(response: TermsOfServiceResponse): TPTermsOfService {
            // This needs both the HTML and the itemID. If either is null, the chain yields null
            // and the exception follows.
            return response.termsOfServiceHtml?.let { html ->
                response.itemID?.let { id ->
                    TPTermsOfService(html, id.toInt())
                }
            } ?: throw TPApiException(message = "Unable to retrieve general terms of service")
        }
        /* General Terms of Service End */

        /* App Version Start */
        fun isValidAppVersion(response: ValidAppResponse): Boolean {
            // After checkForErrors, the valid field is returned directly.
            response.checkForErrors()
            return response.valid
        }
        /* App Version End */

        fun requiresMfa(response: BaseResponse<LoginResponse>): Int? = response.value?.loginLogId

        /**
         * This reads the envelope's errorMessage without calling checkForErrors, so the MFA text
         * is not raised as an error. It gives an empty string when the message is null.
         */
        fun getMfaDialogMessage(response: BaseResponse<LoginResponse>): String = response.errorMessage ?: ""
    
        fun resendVerificationEmail(response: BaseResponse<ResendVerifyCodeResponse>): Boolean {
            response.checkForErrors()
            // An explicit false is returned as false. Only a null flag throws, and then the
            // exception carries the envelope errorCode and the server's reason, or an empty
            // string.
            return response.value?.verificationEmailSent ?: throw TPApiException(
                    response.errorCode,
                    response.value?.verificationEmailNotSentReason
                            ?: "",
            )
        }
    
        fun sendEmailVerification(response: BaseResponse<CreatePendingSignupResponse>): String {
            response.checkForErrors()
            // An empty string stands for a missing signupGuid.
            return response.value?.signupGuid ?: ""
        }
    
        fun verifyPendingSignup(response: BaseResponse<VerifyPendingSignupResponse>): Boolean {
            response.checkForErrors()
            // A missing verified flag counts as not verified.
            return response.value?.verified ?: false
        }
    }


}
