/*
 * Builds navigation targets into the calendar graph. Each method pairs the graph and a destination
 * action with a default argument bundle from the injected conversation deep-linking helper.
 */
package com.drasatra.tpandroid.calendar.util

import com.drasatra.tpandroid.calendar.R
import com.drasatra.tpandroid.calendar.model.EditEventType
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer
import com.drasatra.tpandroid.utilities.navigation.arg.ConversationDeepLinkingBundleHelper
import javax.inject.Inject

class CalendarDeeplinkUtils @Inject constructor(
    private val conversationDeepLinkingBundleHelper: ConversationDeepLinkingBundleHelper
) {

    /**
     * The bundle carries EditEventType.CREATE_SUGGESTED_EVENT; a new container and bundle are
     * built on every call.
     */
    fun getCreateSuggestedCalendarEventContainer(): NavGraphContainer {
        return NavGraphContainer(
            R.navigation.calendar_graph,
            R.id.goToCreateCalendarEvent,
            conversationDeepLinkingBundleHelper.buildDefaultCreateSuggestedEventBundle(EditEventType.CREATE_SUGGESTED_EVENT)
        )
    }

    /**
     * Unlike the create target, the default event-details bundle takes no arguments.
     */
    fun getEventDetailsContainer(): NavGraphContainer {
        return NavGraphContainer(
            R.navigation.calendar_graph,
            R.id.goToCalendarEventDetails,
            conversationDeepLinkingBundleHelper.buildDefaultEventDetailsBundle()
        )
    }


}
