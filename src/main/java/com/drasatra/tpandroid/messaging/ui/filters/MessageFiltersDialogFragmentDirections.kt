/*
 * Offers the dialog's single navigation action, which just returns the messaging graph's
 * CreateThreadFromJournal directions.
 */
package com.drasatra.tpandroid.messaging.ui.filters

import androidx.navigation.NavDirections
import com.drasatra.tpandroid.messaging.MessagingGraphDirections

class MessageFiltersDialogFragmentDirections private constructor() {
    companion object {
        fun CreateThreadFromJournal(): NavDirections =
                MessagingGraphDirections.CreateThreadFromJournal()
    }
}
