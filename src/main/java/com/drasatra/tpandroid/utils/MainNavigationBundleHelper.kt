/*
 * Shares the keys for the general Terms of Service flow and packs and unpacks its Boolean result,
 * so the side that sends the result and the side that reads it always use the same key.
 */
package com.drasatra.tpandroid.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import javax.inject.Inject

class MainNavigationBundleHelper @Inject constructor() {

    /**
     * The request key for the general Terms of Service flow.
     */
    val generalTosRequestKey get() = GENERAL_TOS_REQUEST_KEY

    /**
     * The key for the result of the general Terms of Service request.
     * The value is Boolean
     */
    val generalTosRequestResultKey get() = GENERAL_TOS_REQUEST_RESULT_KEY

    fun buildGeneralTosResultBundle(tosAccepted: Boolean) = bundleOf(GENERAL_TOS_REQUEST_RESULT_KEY to tosAccepted)

    /**
     * Bundle.getBoolean returns false when the key is absent, so a bundle without this result
     * reads as not accepted.
     */
    fun getGeneralTosResult(result: Bundle) = result.getBoolean(GENERAL_TOS_REQUEST_RESULT_KEY)

    companion object {
        private const val TAG = "MainNavigationBundleHelper"

        private const val GENERAL_TOS_REQUEST_KEY = "$TAG.GENERAL_TOS_REQUEST_KEY"
        // The result key appends ".RESULT" to the request key, giving
        // "MainNavigationBundleHelper.GENERAL_TOS_REQUEST_KEY.RESULT".
        private const val GENERAL_TOS_REQUEST_RESULT_KEY = "$GENERAL_TOS_REQUEST_KEY.RESULT"
    }
}
