/*
 * Builds the navigation actions that leave the journal list screen. Each action pairs a
 * destination action id with a fresh Bundle holding the journal item under the "journalItem" key.
 * Callers get actions only through the companion factories, because the holder's constructor and
 * the action classes are private. The navigation component then reads actionId and arguments from
 * the returned NavDirections. Viewing needs a non-null item, while creating and editing accept
 * null.
 */
package com.drasatra.tpandroid.journal.ui.journalList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.journal.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class JournalFragmentDirections private constructor() {
    /**
     * Being a data class, two ViewEntry actions with equal items compare equal and hash alike.
     */
    private data class ViewEntry(val journalItem: JournalItem) : NavDirections {
        override val actionId = R.id.view_entry

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so changing one result leaves
                // later reads untouched.
                val result = Bundle()
                // JournalItem is a @Parcelize Parcelable, so this check passes and the item goes
                // in via putParcelable; the other branches apply only if that type stops being
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(JournalItem::class.java)) {
                    result.putParcelable("journalItem", this.journalItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(JournalItem::class.java)) {
                    result.putSerializable("journalItem", this.journalItem as Serializable)
                } else {
                    throw UnsupportedOperationException(JournalItem::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
                return result
            }
    }

    /**
     * A null journalItem is still stored under "journalItem" as a null value, so the key is
     * present in the Bundle.
     */
    private data class CreateNewEntry(val journalItem: JournalItem?) : NavDirections {
        override val actionId = R.id.create_new_entry

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(JournalItem::class.java)) {
                    // The nullable cast lets a null item through rather than throwing.
                    result.putParcelable("journalItem", this.journalItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(JournalItem::class.java)) {
                    result.putSerializable("journalItem", this.journalItem as Serializable?)
                } else {
                    throw UnsupportedOperationException(JournalItem::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
                return result
            }
    }

    private data class EditExistingEntry(val journalItem: JournalItem?) : NavDirections {
        override val actionId = R.id.edit_existing_entry

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(JournalItem::class.java)) {
                    result.putParcelable("journalItem", this.journalItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(JournalItem::class.java)) {
                    result.putSerializable("journalItem", this.journalItem as Serializable?)
                } else {
                    throw UnsupportedOperationException(JournalItem::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun viewEntry(journalItem: JournalItem): NavDirections =
            ViewEntry(journalItem)

        fun createNewEntry(journalItem: JournalItem?): NavDirections =
            CreateNewEntry(journalItem)

        fun editExistingEntry(journalItem: JournalItem?): NavDirections =
            EditExistingEntry(journalItem)
    }
}
