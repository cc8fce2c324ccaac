/*
 * Provides the argument-free CreateThreadFromJournal navigation action through a companion, since
 * the class cannot be instantiated.
 */
package com.drasatra.tpandroid.messaging

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MessagingGraphDirections private constructor() {
  companion object {

    fun CreateThreadFromJournal(): NavDirections = ActionOnlyNavDirections(R.id.CreateThreadFromJournal)

  }
}
