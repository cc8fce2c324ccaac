/*
 * Writes and reads the NavGraphContainer kept in a deep link's argument bundle under one shared
 * key. Reading goes through ViewUtils.getParcelableCompat and returns null when the bundle itself
 * is null.
 */
package com.drasatra.tpandroid.utilities.navigation.arg

import android.os.Bundle
import androidx.core.os.bundleOf
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer
import com.drasatra.tpandroid.utilities.view.ViewUtils.Companion.getParcelableCompat
import javax.inject.Inject

class DeepLinkBundleHelper @Inject constructor() {

    fun buildDeepLinkBackBundle(deepLinkBackStackEntry: NavGraphContainer) =
        bundleOf(ARG_DEEP_LINK_BACK_STACK_ENTRY to deepLinkBackStackEntry)

    fun getDeepLinkBackStackEntry(bundle: Bundle?): NavGraphContainer? =
        bundle?.getParcelableCompat(ARG_DEEP_LINK_BACK_STACK_ENTRY, NavGraphContainer::class.java)

    companion object {
        /**
         * Public so that GlobalDeepLinkUtils can name it when lookup fails.
         */
        const val ARG_DEEP_LINK_BACK_STACK_ENTRY = "deepLinkBackStackEntry"
    }
}
