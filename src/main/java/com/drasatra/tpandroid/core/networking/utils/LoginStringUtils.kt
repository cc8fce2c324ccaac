package com.drasatra.tpandroid.core.networking.utils

import com.google.gson.Gson
import com.drasatra.tpandroid.core.networking.models.MfaLoginInfo

class LoginStringUtils {
    companion object {
        /**
         * Given the mfaLoginInfo object, return the json string that will be used to verify mfa login to backend
         * @return String representing json
         */
        fun getMfaTokenJson(mfaLoginInfo: MfaLoginInfo): String {
            // The MFA code is sent under the JSON key mfaSmsCode.
            return getSerializedJson(mfaLoginInfo)
        }

        /***
         * Given the mfaLogin object, return the json string that is needed to verify mfa login to backend
         * @return String representing json
         */
        private fun getSerializedJson(mfaLoginInfo: MfaLoginInfo): String {

            // Construct Entry
            val encryptedLoginInfo = MfaTokenEncrypt(
                mfaLoginInfo.loginLogId,
                mfaLoginInfo.mfaCode
            )

            // Convert to text
            return Gson().toJson(encryptedLoginInfo)

        }
    }

    /***
     * Wrapper data class used to match backend for encrypted info on mfa side in backend
     */
    data class MfaTokenEncrypt(
        val loginLogId: Int,
        val mfaSmsCode: String
    )
}
