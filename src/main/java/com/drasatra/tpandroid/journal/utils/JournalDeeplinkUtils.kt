/*
 * Wraps the journal navigation graph and its journalFragment destination in a NavGraphContainer.
 */
package com.drasatra.tpandroid.journal.utils

import com.drasatra.tpandroid.journal.R
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer

class JournalDeeplinkUtils {

    companion object {
        fun getJournalContainer() = NavGraphContainer(R.navigation.journal_graph, R.id.journalFragment)
    }


}
