package com.drasatra.tpandroid.login.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import com.drasatra.tpandroid.login.ui.mfa.MfaResult
import com.drasatra.tpandroid.utilities.view.ViewUtils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Helper class for creating and passing bundle data specific to the Login module.
 */
@Singleton
class LoginBundleHelper @Inject constructor(){

    /**
     * The request key for MFA result data in a fragment result pattern.
     */
    fun getMfaRequestKey() = MFA_REQUEST_KEY


    /**
     * The bundle key for MFA result data in a fragment result pattern.
     */
    fun getMfaRequestResultKey() = MFA_REQUEST_RESULT_KEY

    /**
     * build a bundle containing the given [authCode]
     */
    fun buildMfaResultBundle(authCode: String?): Bundle {
        // Stored under the same key that getMfaResult reads, so the two must stay paired.
        return bundleOf(MFA_REQUEST_RESULT_KEY to MfaResult(authCode))
    }

    /**
     * parse the given [bundle] and retrieve the [MfaResult] data, or null if that data does not exist.
     */
    fun getMfaResult(bundle: Bundle): MfaResult? {
        // with(ViewUtils) brings the getParcelableCompat extension into scope for the bundle.
        return with(ViewUtils) {
            bundle.getParcelableCompat(
                key = MFA_REQUEST_RESULT_KEY,
                clazz = MfaResult::class.java
            )
        }
    }

    companion object {
        private const val TAG = "com.drasatra.tpandroid.login"

        /**
         * Prefixed with the package name to avoid clashing with other modules' keys.
         */
        private const val MFA_REQUEST_KEY = "$TAG.MFA_REQUEST_KEY"

        /**
         * Resolves to "com.drasatra.tpandroid.login.MFA_REQUEST_KEY.RESULT", derived from
         * the request key.
         */
        private const val MFA_REQUEST_RESULT_KEY = "$MFA_REQUEST_KEY.RESULT"
    }
}
