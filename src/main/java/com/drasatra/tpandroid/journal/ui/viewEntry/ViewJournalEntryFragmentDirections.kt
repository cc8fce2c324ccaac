/*
 * Builds the navigation action identified by update_entry_button, carrying a journalItem. The
 * private constructor leaves updateEntryButton as the only way in. It returns a NavDirections
 * whose arguments bundle uses the same key and Parcelable-then-Serializable rule as
 * ViewJournalEntryFragmentArgs.
 */
package com.drasatra.tpandroid.journal.ui.viewEntry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.journal.R
import com.drasatra.tpandroid.journal.ui.journalList.JournalItem
import java.io.Serializable

class ViewJournalEntryFragmentDirections private constructor() {
  private data class UpdateEntryButton(
    val journalItem: JournalItem
  ) : NavDirections {
    override val actionId: Int = R.id.update_entry_button

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(JournalItem::class.java)) {
          result.putParcelable("journalItem", this.journalItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JournalItem::class.java)) {
          result.putSerializable("journalItem", this.journalItem as Serializable)
        } else {
          throw UnsupportedOperationException(JournalItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun updateEntryButton(journalItem: JournalItem): NavDirections = UpdateEntryButton(journalItem)
  }
}
