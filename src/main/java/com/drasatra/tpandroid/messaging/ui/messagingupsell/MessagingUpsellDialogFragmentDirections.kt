/*
 * Gives the dialog its one outgoing navigation action by returning the NavDirections built by
 * MessagingGraphDirections.CreateThreadFromJournal.
 */
package com.drasatra.tpandroid.messaging.ui.messagingupsell

import androidx.navigation.NavDirections
import com.drasatra.tpandroid.messaging.MessagingGraphDirections

class MessagingUpsellDialogFragmentDirections private constructor() {
    companion object {

        fun CreateThreadFromJournal(): NavDirections = MessagingGraphDirections.CreateThreadFromJournal()
    }
}
