/*
 * Exposes the only navigation action from the scan-details screen, which hands off to the
 * messaging graph's shared action.
 */
package com.drasatra.tpandroid.messaging.ui.scandetails

import androidx.navigation.NavDirections
import com.drasatra.tpandroid.messaging.MessagingGraphDirections

public class SentimentScanDetailsFragmentDirections private constructor() {
  public companion object {
    public fun CreateThreadFromJournal(): NavDirections =
        MessagingGraphDirections.CreateThreadFromJournal()
  }
}
