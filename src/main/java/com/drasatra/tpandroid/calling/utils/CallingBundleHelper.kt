package com.drasatra.tpandroid.calling.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import com.drasatra.tpandroid.calling.models.RoomSettings
import com.drasatra.tpandroid.calling.ui.startcall.StartCallResult
import com.drasatra.tpandroid.utilities.view.ViewUtils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as a singleton so that the fragment setting the result and the fragment listening for
 * it share one pair of keys.
 */
@Singleton
class CallingBundleHelper @Inject constructor(){

    /**
     * get result key for start call request to use with SetFragmentResultListener() and setFragmentResult()
     * use in method:
     * ```
     * childFragmentManager
     *     .setFragmentResultListener(
     *         callingBundleHelper.getStartCallRequestKey(),
     *         viewLifecycleOwner,
     *         FragmentResultListener { requestKey, bundle ->
     *             callingBundleHelper.getStartCallResult(bundle)
     *         },
     *     )
     * ```
     */
    fun getStartCallRequestKey() =
        START_CALL_REQUEST_KEY

    /**
     * Derived from the request key, giving "CallingBundleHelper.START_CALL_REQUEST_KEY.RESULT", so
     * the result entry cannot collide with the request key.
     */
    fun getStartCallRequestResultKey() =
        START_CALL_REQUEST_RESULT_KEY

    fun buildStartCallResultBundle(roomSettings: RoomSettings): Bundle {
        return bundleOf(
            getStartCallRequestResultKey() to StartCallResult(roomSettings)
        )
    }

    /**
     * Reads with the same key that buildStartCallResultBundle writes. The result is nullable, so
     * callers must handle a missing value.
     */
    fun getStartCallResult(bundle: Bundle): StartCallResult? {
        return ViewUtils.getParcelableCompat(bundle, getStartCallRequestResultKey(), StartCallResult::class.java)
    }

    /**
     * The emergency-minutes offer posts a result under this key whenever it closes; the result
     * carries no values.
     */
    val emergencyMinutesRequestKey
        get() = EMERGENCY_MINUTES_REQUEST_KEY

    fun buildEmergencyMinutesResultBundle() = Bundle()

    companion object {
        private const val TAG = "CallingBundleHelper"
        private const val START_CALL_REQUEST_KEY = "$TAG.START_CALL_REQUEST_KEY"
        private const val START_CALL_REQUEST_RESULT_KEY = "$START_CALL_REQUEST_KEY.RESULT"
        private const val EMERGENCY_MINUTES_REQUEST_KEY = "$TAG.EMERGENCY_MINUTES_REQUEST_KEY"
    }
}
