/*
 * Gives this screen one route, CreateThreadFromJournal, which returns the action of the same name
 * from MessagingGraphDirections.
 */
package com.drasatra.tpandroid.messaging.ui.viewfullmessage

import androidx.navigation.NavDirections
import com.drasatra.tpandroid.messaging.MessagingGraphDirections

class ViewFullMessageFragmentDirections private constructor() {
  companion object {
    fun CreateThreadFromJournal(): NavDirections = MessagingGraphDirections.CreateThreadFromJournal()
  }
}
