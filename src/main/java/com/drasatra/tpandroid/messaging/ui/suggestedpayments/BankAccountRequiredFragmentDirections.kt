/*
 * Exposes one navigation action that delegates to the messaging graph's CreateThreadFromJournal
 * direction; the private constructor leaves only the companion function usable.
 */
package com.drasatra.tpandroid.messaging.ui.suggestedpayments

import androidx.navigation.NavDirections
import com.drasatra.tpandroid.messaging.MessagingGraphDirections

internal class BankAccountRequiredFragmentDirections private constructor() {
  companion object {
    public fun CreateThreadFromJournal(): NavDirections = MessagingGraphDirections.CreateThreadFromJournal()
  }
}
