/*
 * Gives this dialog one navigation action by reusing the graph-level CreateThreadFromJournal
 * directions; the private constructor leaves only the companion usable.
 */
package com.drasatra.tpandroid.messaging.ui.emailmessagingrecord

import androidx.navigation.NavDirections
import com.drasatra.tpandroid.messaging.MessagingGraphDirections

class EmailMessagingRecordDialogFragmentDirections private constructor() {
  companion object {
    fun CreateThreadFromJournal(): NavDirections =
        MessagingGraphDirections.CreateThreadFromJournal()
  }
}
