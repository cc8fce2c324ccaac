/*
 * Builds the navigation action from the card view screen to card editing, carrying the card and
 * its tab details. Callers get a NavDirections from editCardFromView, and the receiving screen
 * must read the same four keys that the arguments getter writes.
 */
package com.drasatra.tpandroid.infolibrary.ui.viewCard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.infolibrary.R
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryCard
import java.io.Serializable

class ViewInfoCardFragmentDirections private constructor() {
  private data class EditCardFromView(
    val editCard: TPInfoLibraryCard?,
    val tabId: Int = 0,
    val tabName: String? = null,
    val cardType: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.edit_card_from_view

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Picks the Bundle entry type by checking the card class, Parcelable first and then
      // Serializable. A class that is neither makes every read of arguments throw. A null editCard
      // passes through either cast as null.
      if (Parcelable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
        result.putParcelable("editCard", this.editCard as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
        result.putSerializable("editCard", this.editCard as Serializable?)
      } else {
        throw UnsupportedOperationException(TPInfoLibraryCard::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("tabId", this.tabId)
      result.putString("tabName", this.tabName)
      result.putInt("cardType", this.cardType)
      return result
    }
  }

  companion object {
    fun editCardFromView(
      editCard: TPInfoLibraryCard?,
      tabId: Int = 0,
      tabName: String? = null,
      cardType: Int = 0
    ): NavDirections = EditCardFromView(editCard, tabId, tabName, cardType)
  }
}
