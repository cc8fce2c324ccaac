/*
 * Exposes navigation actions from the conversation details screen, and its one action delegates to
 * the messaging graph's action.
 */
package com.drasatra.tpandroid.messaging.ui.conversation

import androidx.navigation.NavDirections
import com.drasatra.tpandroid.messaging.MessagingGraphDirections

class ConversationDetailsFragmentDirections private constructor() {
    companion object {
        fun CreateThreadFromJournal(): NavDirections =
            MessagingGraphDirections.CreateThreadFromJournal()
    }
}
