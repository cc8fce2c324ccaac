/*
 * Builds the navigation requests for the five actions that leave the tab list screen. Each
 * companion factory wraps its parameters in a private data class. That class's actionId names the
 * navigation action, and its arguments getter packs the fields into a new Bundle under fixed
 * string keys each time it is read. The keys must match the argument names the destination screens
 * read back. Model objects are stored as Parcelable or Serializable, chosen by a runtime check of
 * which interface their class implements.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.tabList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.infolibrary.R
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryCard
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryTab
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab.CreateTabArgs
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers go through the companion factories only.
 */
class TabListFragmentDirections private constructor() {
    /**
     * editCard has no default, so callers must pass it explicitly, even when it is null.
     */
    private data class CreateNewCard(
        val editCard: TPInfoLibraryCard?,
        val tabId: Int = 0,
        val tabName: String? = null,
        val cardType: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.create_new_card

        /**
         * Silences the cast warning; the isAssignableFrom check before each cast decides which
         * branch actually runs.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a class implementing both interfaces is stored as
                // Parcelable. If it implements neither, building the bundle throws instead. For
                // example, createNewCard(null, 3, "Notes") yields editCard=null, tabId=3,
                // tabName="Notes", cardType=0.
                if (Parcelable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
                    result.putParcelable("editCard", this.editCard as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java))
                    result.putSerializable("editCard", this.editCard as Serializable?)
                else
                    throw UnsupportedOperationException(TPInfoLibraryCard::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                result.putInt("tabId", this.tabId)
                result.putString("tabName", this.tabName)
                result.putInt("cardType", this.cardType)
                return result
            }
    }

    private data class ShowCardsInTab(
        val tabName: String? = null,
        val tabId: Int = 0,
        val customTabInfo: TPInfoLibraryTab? = null
    ) : NavDirections {
        override val actionId: Int = R.id.show_cards_in_tab

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("tabName", this.tabName)
                result.putInt("tabId", this.tabId)
                // Unlike the other model arguments, there is no throwing branch here. If
                // TPInfoLibraryTab implements neither interface, customTabInfo is left out of the
                // bundle.
                if (Parcelable::class.java.isAssignableFrom(TPInfoLibraryTab::class.java)) {
                    result.putParcelable("customTabInfo", this.customTabInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TPInfoLibraryTab::class.java))
                    result.putSerializable("customTabInfo", this.customTabInfo as Serializable?)
                return result
            }
    }

    /**
     * All four parameters are required. The nullable strings are still written, so a null query is
     * stored as null under "searchQuery".
     */
    private data class Search(
        val searchQuery: String?,
        val filter: Int,
        val sort: Int,
        val title: String?
    ) : NavDirections {
        override val actionId: Int = R.id.search

        @Suppress("CAST_NEVER_SUCCEEDS")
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
     * Uses the same "tabId" and "tabName" keys as CreateNewCard. With no arguments it yields
     * tabId=0 and tabName=null.
     */
    private data class NewCardFromTemplate(
        val tabId: Int = 0,
        val tabName: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.new_card_from_template

        @Suppress("CAST_NEVER_SUCCEEDS")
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

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // args is non-null, so the casts use the non-null forms; as with editCard, a class
                // implementing neither interface makes this getter throw.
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

    /**
     * The factories return the NavDirections interface, keeping the data classes private, and
     * repeat the same defaults as the constructors.
     */
    companion object {
        fun createNewCard(
            editCard: TPInfoLibraryCard?,
            tabId: Int = 0,
            tabName: String? = null,
            cardType: Int = 0
        ): NavDirections = CreateNewCard(editCard, tabId, tabName, cardType)

        fun showCardsInTab(
            tabName: String? = null,
            tabId: Int = 0,
            customTabInfo: TPInfoLibraryTab? = null
        ): NavDirections = ShowCardsInTab(tabName, tabId, customTabInfo)

        fun search(
            searchQuery: String?,
            filter: Int,
            sort: Int,
            title: String?
        ): NavDirections = Search(searchQuery, filter, sort, title)

        fun newCardFromTemplate(tabId: Int = 0, tabName: String? = null): NavDirections =
            NewCardFromTemplate(tabId, tabName)

        fun openCreateTabDialog(args: CreateTabArgs): NavDirections = OpenCreateTabDialog(args)
    }
}
