/*
 * Builds the navigation targets for calling deep links, and each one points at the calling_graph
 * navigation resource. Three of them share the PhoneCallListFragment action and differ only in an
 * optional call-type argument. Call details uses its own action.
 */
package com.drasatra.tpandroid.calling.utils

import androidx.core.os.bundleOf
import com.drasatra.tpandroid.calling.R
import com.drasatra.tpandroid.core.storage.constants.CallType
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer

class CallingDeeplinkUtils {

    companion object {
        /**
         * There are no args, so the call list opens without a call type.
         */
        fun getJoinActiveCallContainer(): NavGraphContainer {
            return NavGraphContainer(
                navigationResId = R.navigation.calling_graph,
                actionId = R.id.PhoneCallListFragment
            )
        }

        /**
         * The argument key is a literal string here and in getStartVideoCallContainer, and the
         * destination must read that same key.
         */
        fun getStartPhoneCallContainer(): NavGraphContainer {
            return NavGraphContainer(
                navigationResId = R.navigation.calling_graph,
                actionId = R.id.PhoneCallListFragment,
                args = bundleOf(
                    "com.drasatra.tpandroid.ArgumentCallType" to CallType.PHONE,
                )
            )
        }

        fun getStartVideoCallContainer(): NavGraphContainer {
            return NavGraphContainer(
                navigationResId = R.navigation.calling_graph,
                actionId = R.id.PhoneCallListFragment,
                args = bundleOf(
                    "com.drasatra.tpandroid.ArgumentCallType" to CallType.VIDEO,
                )
            )
        }

        /**
         * The goDirectlyToCallDetails action carries no arguments here.
         */
        fun getCallDetailsContainer(): NavGraphContainer {
            return NavGraphContainer(
                navigationResId = R.navigation.calling_graph,
                actionId = R.id.goDirectlyToCallDetails,
            )
        }
    }
}
