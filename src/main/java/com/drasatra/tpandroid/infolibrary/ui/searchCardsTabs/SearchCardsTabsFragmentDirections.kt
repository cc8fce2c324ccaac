/*
 * Builds the NavDirections for each navigation action that leaves the search-cards-and-tabs
 * screen. Each companion factory wraps its parameters in a private data class. That class's
 * actionId names the navigation action, and its arguments getter copies the fields into a Bundle
 * under fixed string keys. The receiving destinations must read the same keys. Model and argument
 * objects are stored as Parcelable or Serializable, chosen by a runtime check on their class.
 */
package com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.infolibrary.R
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryCard
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryTab
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab.CreateTabArgs
import com.drasatra.tpandroid.infolibrary.ui.itemoptions.TabOptionArgs
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to obtain these
 * directions.
 */
class SearchCardsTabsFragmentDirections private constructor() {
  private data class ViewTabCardList(
    val tabName: String? = null,
    val tabId: Int = 0,
    val customTabInfo: TPInfoLibraryTab? = null
  ) : NavDirections {
    override val actionId: Int = R.id.view_tab_card_list

    /**
     * A new Bundle is built on every read, so later changes to a returned Bundle do not affect the
     * directions object.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tabName", this.tabName)
        result.putInt("tabId", this.tabId)
        // The check tests the declared class, not the value, so a null customTabInfo is still
        // written as a null entry under its key. If TPInfoLibraryTab implemented neither
        // interface, this key would be left out with no error, unlike the card actions, which
        // throw.
        if (Parcelable::class.java.isAssignableFrom(TPInfoLibraryTab::class.java)) {
          result.putParcelable("customTabInfo", this.customTabInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TPInfoLibraryTab::class.java)) {
          result.putSerializable("customTabInfo", this.customTabInfo as Serializable?)
        }
        return result
      }
  }

  private data class ViewCard(
    val cardView: TPInfoLibraryCard
  ) : NavDirections {
    override val actionId: Int = R.id.view_card

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The cast is non-null because cardView cannot be null.
        if (Parcelable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
          result.putParcelable("cardView", this.cardView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
          result.putSerializable("cardView", this.cardView as Serializable)
        } else {
          // The exception is raised when arguments is read during navigation, not when viewCard
          // builds the object.
          throw UnsupportedOperationException(TPInfoLibraryCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * A null editCard passes the casts and is stored as a null entry, so the destination can still
   * look up the key.
   */
  private data class EditSearchedCard(
    val editCard: TPInfoLibraryCard?,
    val tabId: Int = 0,
    val tabName: String? = null,
    val cardType: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.edit_searched_card

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
          result.putParcelable("editCard", this.editCard as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
          result.putSerializable("editCard", this.editCard as Serializable?)
        } else {
          throw UnsupportedOperationException(TPInfoLibraryCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("tabId", this.tabId)
        result.putString("tabName", this.tabName)
        result.putInt("cardType", this.cardType)
        return result
      }
  }

  /**
   * CreateCard uses the same fields and keys as EditSearchedCard and differs only in actionId, so
   * one argument layout serves both actions.
   */
  private data class CreateCard(
    val editCard: TPInfoLibraryCard?,
    val tabId: Int = 0,
    val tabName: String? = null,
    val cardType: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.create_card

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
          result.putParcelable("editCard", this.editCard as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
          result.putSerializable("editCard", this.editCard as Serializable?)
        } else {
          throw UnsupportedOperationException(TPInfoLibraryCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("tabId", this.tabId)
        result.putString("tabName", this.tabName)
        result.putInt("cardType", this.cardType)
        return result
      }
  }

  /**
   * CardFromTemplate passes only tab identity; with the defaults it yields tabId 0 and a null
   * tabName.
   */
  private data class CardFromTemplate(
    val tabId: Int = 0,
    val tabName: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.card_from_template

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("tabId", this.tabId)
        result.putString("tabName", this.tabName)
        return result
      }
  }

  private data class OpenCreateTabDialog(
    val args: CreateTabArgs
  ) : NavDirections {
    override val actionId: Int = R.id.open_create_tab_dialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The whole CreateTabArgs object goes under the single key "args" rather than being split
        // into separate entries.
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

  private data class OpenTabOptionsDialog(
    val args: TabOptionArgs
  ) : NavDirections {
    override val actionId: Int = R.id.open_tab_options_dialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TabOptionArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TabOptionArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(TabOptionArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id, so the dialog receives an empty Bundle.
     */
    fun openSortCardsDialog(): NavDirections = ActionOnlyNavDirections(R.id.open_sort_cards_dialog)

    /**
     * Every parameter has a default, so viewTabCardList() alone produces tabName null, tabId 0 and
     * customTabInfo null.
     */
    fun viewTabCardList(
      tabName: String? = null,
      tabId: Int = 0,
      customTabInfo: TPInfoLibraryTab? = null
    ): NavDirections = ViewTabCardList(tabName, tabId, customTabInfo)

    fun viewCard(cardView: TPInfoLibraryCard): NavDirections = ViewCard(cardView)

    /**
     * editCard has no default, so callers must pass it explicitly, even when it is null.
     */
    fun editSearchedCard(
      editCard: TPInfoLibraryCard?,
      tabId: Int = 0,
      tabName: String? = null,
      cardType: Int = 0
    ): NavDirections = EditSearchedCard(editCard, tabId, tabName, cardType)

    fun createCard(
      editCard: TPInfoLibraryCard?,
      tabId: Int = 0,
      tabName: String? = null,
      cardType: Int = 0
    ): NavDirections = CreateCard(editCard, tabId, tabName, cardType)

    fun cardFromTemplate(tabId: Int = 0, tabName: String? = null): NavDirections =
        CardFromTemplate(tabId, tabName)

    /**
     * The Parcelable or Serializable requirement on CreateTabArgs is checked only later, when the
     * arguments are read.
     */
    fun openCreateTabDialog(args: CreateTabArgs): NavDirections = OpenCreateTabDialog(args)

    fun openTabOptionsDialog(args: TabOptionArgs): NavDirections = OpenTabOptionsDialog(args)
  }
}
