/*
 * Builds the two navigation actions that leave the template screen, each carrying an optional card
 * to edit, the tab id and name, and a card type code. The constructor and both action classes are
 * private, so the companion functions are the only way to create them. Each action's arguments
 * getter builds a new Bundle on every read, and the two actions differ only in their actionId.
 */
package com.drasatra.tpandroid.infolibrary.ui.cardTemplate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.infolibrary.R
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryCard
import java.io.Serializable

class CardTemplateFragmentDirections private constructor() {
  companion object {
    /**
     * Defaults give tabId 0, tabName null and cardType 0 when the caller leaves them out; editCard
     * must always be passed, even as null.
     */
    fun createCard(
      editCard: TPInfoLibraryCard?,
      tabId: Int = 0,
      tabName: String? = null,
      cardType: Int = 0
    ): NavDirections = CreateCard(editCard, tabId, tabName, cardType)

    fun createTemplateCard(
      editCard: TPInfoLibraryCard?,
      tabId: Int = 0,
      tabName: String? = null,
      cardType: Int = 0
    ): NavDirections = CreateTemplateCard(editCard, tabId, tabName, cardType)
  }

  private data class CreateCard(
    val editCard: TPInfoLibraryCard?,
    val tabId: Int = 0,
    val tabName: String? = null,
    val cardType: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.create_card

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The card type is checked at run time, Parcelable first and then Serializable; if it is
        // neither, the exception is thrown when arguments is read, not when the action is created.
        // A null editCard still passes through the cast and is stored as null under "editCard".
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

  private data class CreateTemplateCard(
    val editCard: TPInfoLibraryCard?,
    val tabId: Int = 0,
    val tabName: String? = null,
    val cardType: Int = 0
  ) : NavDirections {
    /**
     * This id is the only difference from CreateCard; the destination it leads to is resolved from
     * it by the navigation graph.
     */
    override val actionId: Int = R.id.create_template_card

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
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
}
