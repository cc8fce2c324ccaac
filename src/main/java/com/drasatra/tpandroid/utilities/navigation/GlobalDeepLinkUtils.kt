/*
 * Reads the back-stack container from a deep link's argument bundle through DeepLinkBundleHelper
 * and logs at info level when it is missing, so the result may be null.
 */
package com.drasatra.tpandroid.utilities.navigation

import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.utilities.navigation.arg.DeepLinkBundleHelper
import javax.inject.Inject

class GlobalDeepLinkUtils @Inject constructor(
    private val deepLinkBundleHelper: DeepLinkBundleHelper
) {
    fun getDeepLinkBackContainer(deepLink: NavDeeplink): NavGraphContainer? = deepLinkBundleHelper.getDeepLinkBackStackEntry(deepLink.args)
        .also {
            // A missing container is only logged, not thrown, so callers must handle null.
            if (it == null)
                Logger.i { "NavDeeplink of type \"${deepLink.deeplinkType.name}\" does not contain bundle with required argument \"${DeepLinkBundleHelper.ARG_DEEP_LINK_BACK_STACK_ENTRY}\"" }
        }
}
