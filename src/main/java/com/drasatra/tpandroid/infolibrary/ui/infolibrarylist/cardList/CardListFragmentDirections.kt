/*
 * Describes the navigation moves out of the card list screen as NavDirections objects, each
 * pairing a navigation action id with a Bundle of arguments. A caller uses a factory in the
 * companion object, which builds one of the private direction classes, and hands the result to a
 * NavController. Each class builds its Bundle only when arguments is read, so a type that can't go
 * into a Bundle only fails at that point. Card and tab arguments are stored under fixed string
 * keys, which the receiving screens must read with the same names.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.cardList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.infolibrary.R
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryCard
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab.CreateTabArgs
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; all use goes through the
 * companion factories.
 */
class CardListFragmentDirections private constructor() {
  /**
   * Carries exactly one non-null card under the key "cardView".
   */
  private data class ViewCard(
    val cardView: TPInfoLibraryCard
  ) : NavDirections {
    override val actionId: Int = R.id.view_card

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type is checked at runtime on each read of arguments. Parcelable is tried first, so
        // a card type that implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
          result.putParcelable("cardView", this.cardView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
          result.putSerializable("cardView", this.cardView as Serializable)
        } else {
          // Thrown on every read of arguments, not at construction, when the card type implements
          // neither interface.
          throw UnsupportedOperationException(TPInfoLibraryCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The defaults mean a caller can pass only editCard and get tabId 0, tabName null and cardType
   * 0.
   */
  private data class CreateNewCardFromTab(
    val editCard: TPInfoLibraryCard?,
    val tabId: Int = 0,
    val tabName: String? = null,
    val cardType: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.create_new_card_from_tab

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
          // The nullable cast lets a null editCard go through, so the key "editCard" is still
          // present and holds null.
          result.putParcelable("editCard", this.editCard as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
          result.putSerializable("editCard", this.editCard as Serializable?)
        } else {
          throw UnsupportedOperationException(TPInfoLibraryCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The ints are always written, so the receiver sees 0 rather than a missing key when the
        // caller left the defaults.
        result.putInt("tabId", this.tabId)
        result.putString("tabName", this.tabName)
        result.putInt("cardType", this.cardType)
        return result
      }
  }

  /**
   * Uses the same four keys and layout as CreateNewCardFromTab; only the actionId differs, so both
   * destinations can read the same argument shape.
   */
  private data class EditCardFromTab(
    val editCard: TPInfoLibraryCard?,
    val tabId: Int = 0,
    val tabName: String? = null,
    val cardType: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.edit_card_from_tab

    override val arguments: Bundle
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

  /**
   * Only the tab fields are passed; no card is sent to this destination.
   */
  private data class TemplateOption(
    val tabId: Int = 0,
    val tabName: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.template_option

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("tabId", this.tabId)
        result.putString("tabName", this.tabName)
        return result
      }
  }

  /**
   * None of the parameters has a default, so every search call must supply all four. The two
   * strings may be null and are stored as null values.
   */
  private data class SearchCards(
    val searchQuery: String?,
    val filter: Int,
    val sort: Int,
    val title: String?
  ) : NavDirections {
    override val actionId: Int = R.id.search_cards

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("searchQuery", this.searchQuery)
        result.putInt("filter", this.filter)
        result.putInt("sort", this.sort)
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Wraps a single CreateTabArgs object under the key "args", using the same runtime interface
   * check as the card directions.
   */
  private data class OpenCreateTabDialog(
    val args: CreateTabArgs
  ) : NavDirections {
    override val actionId: Int = R.id.open_create_tab_dialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CreateTabArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateTabArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(CreateTabArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun viewCard(cardView: TPInfoLibraryCard): NavDirections = ViewCard(cardView)

    public fun createNewCardFromTab(
      editCard: TPInfoLibraryCard?,
      tabId: Int = 0,
      tabName: String? = null,
      cardType: Int = 0
    ): NavDirections = CreateNewCardFromTab(editCard, tabId, tabName, cardType)

    public fun editCardFromTab(
      editCard: TPInfoLibraryCard?,
      tabId: Int = 0,
      tabName: String? = null,
      cardType: Int = 0
    ): NavDirections = EditCardFromTab(editCard, tabId, tabName, cardType)

    public fun templateOption(tabId: Int = 0, tabName: String? = null): NavDirections =
        TemplateOption(tabId, tabName)

    public fun searchCards(
      searchQuery: String?,
      filter: Int,
      sort: Int,
      title: String?
    ): NavDirections = SearchCards(searchQuery, filter, sort, title)

    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument Bundle, so the sort
     * dialog gets no data from this screen.
     */
    public fun openSortCardsDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.open_sort_cards_dialog)

    /**
     * Being data classes, two directions built with equal arguments compare equal.
     */
    public fun openCreateTabDialog(args: CreateTabArgs): NavDirections = OpenCreateTabDialog(args)
  }
}
