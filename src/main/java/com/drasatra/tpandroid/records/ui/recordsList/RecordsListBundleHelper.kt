/*
 * Holds the request key and result key for the email dialog's fragment result and reads the
 * dialog's EnterEmailResult from a result Bundle. The result key is the request key plus
 * ".RESULT", so the two stay paired.
 */
package com.drasatra.tpandroid.records.ui.recordsList

import android.os.Bundle
import com.drasatra.tpandroid.utilities.view.ViewUtils.Companion.getParcelableCompat
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton class, used to interact with records list Bundle related params.
 */
@Singleton
internal class RecordsListBundleHelper @Inject constructor() {

    companion object {
        private const val TAG = "RecordsListBundleHelper"
        private const val EMAIL_REQUEST_KEY = "$TAG.EMAIL_REQUEST_KEY"
        private const val EMAIL_REQUEST_RESULT_KEY = "$EMAIL_REQUEST_KEY.RESULT"
    }

    fun getEmailRequestKey(): String = EMAIL_REQUEST_KEY

    fun getEmailRequestResultKey(): String = EMAIL_REQUEST_RESULT_KEY

    /**
     * Whatever the compat lookup yields under the result key is returned as is; the fragment
     * treats null as no result and ignores it.
     */
    fun getEmailDialogResult(bundle: Bundle): EnterEmailResult? {
        return bundle.getParcelableCompat(
            getEmailRequestResultKey(),
            EnterEmailResult::class.java
        )
    }
}
