/*
 * Pairs the records navigation graph with its records list destination in a NavGraphContainer,
 * built fresh on each call.
 */
package com.drasatra.tpandroid.records.utils

import com.drasatra.tpandroid.records.R
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer

class RecordsDeeplinkUtils {
    companion object {
        fun getRecordsContainer(): NavGraphContainer {
            return NavGraphContainer(R.navigation.records_graph, R.id.recordsListFragment)
        }
    }
}
