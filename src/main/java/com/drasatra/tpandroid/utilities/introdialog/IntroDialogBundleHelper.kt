/*
 * Builds and checks the result Bundle that marks a completed intro, under the key
 * "IntroDialogBundleHelper.INTRO_RESULT".
 */
package com.drasatra.tpandroid.utilities.introdialog

import android.os.Bundle
import androidx.core.os.bundleOf
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IntroDialogBundleHelper @Inject constructor() {
    val requestKey = KEY_INTRO_RESULT

    fun buildResultBundle(): Bundle =
        bundleOf(KEY_INTRO_RESULT to true)

    /**
     * Tests only whether the key is present, so a bundle holding false for this key still counts
     * as complete.
     */
    fun isIsIntroComplete(bundle: Bundle): Boolean =
        bundle.containsKey(KEY_INTRO_RESULT)

    companion object {
        private const val TAG = "IntroDialogBundleHelper"
        private const val KEY_INTRO_RESULT = "$TAG.INTRO_RESULT"
    }
}
