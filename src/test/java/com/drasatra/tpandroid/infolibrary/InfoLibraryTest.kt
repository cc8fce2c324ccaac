/*
 * Exercises the info library through its screens for a matched parent and co-parent. Tabs and
 * cards are seeded straight into the backend's InfoLibrary maps, and the same maps are read back
 * to check what the screens saved. Every test opens the library through openLibrary, directly or
 * via openCard, which returns only after the toolbar menu exists. tabMenu and cardTitles build on
 * it to reach a tab's long-press menu and the visible card titles. tabs and cards keep only the
 * parent's rows, so the co-parent's records never count.
 */
package com.drasatra.tpandroid.infolibrary

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import backend.Account
import backend.InfoLibrary
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.tabList.TabListFragment
import com.drasatra.tpandroid.infolibrary.ui.newCard.NewCardFragment
import com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs.SearchCardsTabsFragment
import com.drasatra.tpandroid.infolibrary.ui.viewCard.ViewInfoCardFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import com.drasatra.tpandroid.vault.Screens
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(HostRunner::class)
class InfoLibraryTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own matched pair from
     * these initializers.
     */
    private val backend = Host.backend()
    private val pair = Session.matchedPair()
    private val parent: Account = pair[0]
    private val coParent: Account = pair[1]

    /**
     * Both helpers read the backend maps again on each call, so waits that poll them see records
     * the app writes later.
     */
    private fun tabs() = InfoLibrary.tabs(backend).values.filter { it.userId == parent.id }
    private fun cards() = InfoLibrary.cards(backend).values.filter { it.userId == parent.id }

    /** Opens the info library from the Settings hub and closes its first-launch introduction. */
    private fun openLibrary(): FragmentActivity {
        val app = Screens.openFromSettings(parent, com.drasatra.tpandroid.settings.R.id.info_library)
        Screens.screen<TabListFragment>(app)
        Screens.tap("Get started")
        // the add buttons are set up once the cards are loaded, with the screen's menu
        AppDriver.waitUntil { app.findViewById<Toolbar>(com.drasatra.tpandroid.R.id.toolbar).menu.findItem(R.id.menu_item_info) != null }
        return app
    }

    private fun type(id: Int, text: String) = Screens.view<EditText>(id).setText(text)

    /** The card titles a card list shows, in order. */
    private fun cardTitles(listId: Int = R.id.card_recycler_view): List<String> {
        // Looks for the list in every root view and returns an empty list when it is absent or
        // hidden, rather than failing, so callers can poll it. Only the rows the RecyclerView
        // currently has laid out count, and rows without a title view are skipped.
        val list = Screens.roots().firstNotNullOfOrNull { it.findViewById<RecyclerView>(listId) }
        if (list == null || !list.isShown) return emptyList()
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.title)?.text?.toString() }
    }

    /** Long-presses the tab [name] and picks [itemId] in the menu it opens. */
    private fun tabMenu(name: String, itemId: Int) {
        // The popup open before the long press is remembered, so the wait can tell a new menu from
        // a stale one.
        val before = ShadowPopupMenu.getLatestPopupMenu()
        Screens.waitFor(name)
        // last() throws when no shown text matches. The walk then climbs from the last matching
        // text to the nearest long-clickable ancestor, the row that handles the press.
        var row: View = Screens.roots().flatMap { Screens.all(it) }.filterIsInstance<android.widget.TextView>().last { it.isShown && it.text.toString() == name }
        while (!row.isLongClickable) row = row.parent as View
        row.performLongClick()
        AppDriver.waitUntil { ShadowPopupMenu.getLatestPopupMenu().let { it != null && it !== before } }
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The item's listener is called directly through the shadow instead of by clicking the
        // menu, and the popup is closed afterwards.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
        popup.dismiss()
    }

    @Test
    fun browseTabsAndTheirCards() {
        val medical = InfoLibrary.addTab(backend, parent, "Medical")
        InfoLibrary.addTab(backend, parent, "School")
        InfoLibrary.addCard(backend, parent, medical, "Dentist", false, "Dr. Molar", "5550101")
        InfoLibrary.addCard(backend, parent, medical, "Pediatrician", true, "Dr. Kind", "5550102")
        val app = openLibrary()
        // With two cards seeded, the library is expected to show 2 cards.
        Screens.waitFor("2 cards")
        assertTrue(Screens.shows("School"))
        Screens.tap("Medical")
        Screens.screenNamed(app, "CardListFragment")
        // Only the two cards seeded into Medical may appear; comparing sets ignores their order.
        AppDriver.waitUntil { cardTitles().toSet() == setOf("Dentist", "Pediatrician") }
    }

    @Test
    fun searchCardsAndTabs() {
        val medical = InfoLibrary.addTab(backend, parent, "Medical")
        InfoLibrary.addCard(backend, parent, medical, "Dentist", false, "Dr. Molar", "5550101")
        InfoLibrary.addCard(backend, parent, medical, "Soccer coach", false, "Coach Kim", "5550103")
        val app = openLibrary()
        Screens.waitFor("Medical")
        val search = app.findViewById<Toolbar>(com.drasatra.tpandroid.R.id.toolbar).menu.findItem(R.id.menu_item_search)
        // The query molar matches no title, only the Dentist card's name Dr. Molar, and in a
        // different case. Finding Dentist therefore shows that the search reaches field content.
        search.expandActionView()
        (search.actionView as SearchView).setQuery("molar", true)
        Screens.screen<SearchCardsTabsFragment>(app)
        Screens.waitFor("Dentist")
        assertTrue(!Screens.shows("Soccer coach"))
    }

    @Test
    fun viewACardSharedByTheCoParent() {
        val theirs = InfoLibrary.addTab(backend, coParent, "Their tab")
        // The card added with true is the one expected under Shared with me; the one added with
        // false must stay hidden there.
        val card = InfoLibrary.addCard(backend, coParent, theirs, "Babysitter", true, "Mary Poppins", "5550104")
        InfoLibrary.addCard(backend, coParent, theirs, "Their private card", false, "Nobody", "5550105")
        val app = openLibrary()
        Screens.tap("Shared with me")
        Screens.waitFor("New shared card") // a shared card not viewed yet
        assertTrue(!Screens.shows("Their private card"))
        Screens.tap("New shared card")
        Screens.screen<ViewInfoCardFragment>(app)
        Screens.waitFor("Babysitter")
        Screens.waitFor("Mary Poppins")
        // Opening the card must record a viewed time on it in the backend.
        AppDriver.waitUntil { InfoLibrary.cards(backend)[card]!!.viewed != null }
    }

    @Test
    fun createACardAndShareIt() {
        val doctors = InfoLibrary.addTab(backend, parent, "Doctors")
        // This card is seeded in tab 0, not in Doctors, which is why the wait below expects two
        // cards.
        InfoLibrary.addCard(backend, parent, 0, "Dentist", false, "Dr. Molar", "5550101")
        val app = openLibrary()
        Screens.tap("Doctors")
        Screens.screenNamed(app, "CardListFragment")
        Screens.view<View>(R.id.new_card_button).performClick() // opens the add buttons
        Screens.tap("New card")
        Screens.screen<NewCardFragment>(app)
        type(R.id.title_edit_text, "Allergist")
        type(R.id.name_edit_text, "Dr. Sneeze")
        type(R.id.phone_edit_text, "5550106")
        Screens.tap("Share this card with my co-parent")
        Screens.tap("Save")
        AppDriver.waitUntil { cards().size == 2 }
        val card = cards().single { it.title == "Allergist" }
        assertEquals(doctors, card.tabId)
        assertTrue(card.shared)
        // Fields are compared in order as content and type pairs: the name saves with type 0 and
        // the phone with type 1.
        assertEquals(listOf("Dr. Sneeze" to 0, "5550106" to 1), card.fields.map { it.content to it.type })
    }

    @Test
    fun aCardNeedsATitle() {
        val app = openLibrary()
        Screens.tap("New card")
        Screens.screen<NewCardFragment>(app)
        Screens.tap("Save")
        Screens.waitFor("Enter a title")
        assertTrue(cards().isEmpty())
    }

    @Test
    fun cardsAreLimited() {
        (1..InfoLibrary.MAX_CARDS).forEach { InfoLibrary.addCard(backend, parent, 0, "Card $it", false, "Name $it", "5550100") }
        // The library is filled to MAX_CARDS before it opens, so saving one more must fail and the
        // count must stay exactly at the limit.
        val app = openLibrary()
        Screens.view<View>(R.id.new_card_button).performClick() // opens the add buttons
        Screens.tap("New card")
        Screens.screen<NewCardFragment>(app)
        type(R.id.title_edit_text, "One too many")
        Screens.tap("Save")
        Screens.waitFor("You have reached the maximum number of cards.")
        assertEquals(InfoLibrary.MAX_CARDS, cards().size)
    }

    @Test
    fun createATab() {
        // With one card already seeded, the created tab must be the parent's only tab.
        InfoLibrary.addCard(backend, parent, 0, "Dentist", false, "Dr. Molar", "5550101")
        openLibrary()
        Screens.view<View>(R.id.new_card_button).performClick()
        Screens.tap("New tab")
        type(R.id.tab_name_edit_text, "Sports")
        Screens.tap("Create tab")
        AppDriver.waitUntil { tabs().map { it.name } == listOf("Sports") }
        Screens.waitFor("Sports")
    }

    @Test
    fun createACardFromATemplate() {
        val app = openLibrary()
        Screens.waitFor("Doctor, clinic and insurance details.") // an empty library offers the templates
        Screens.tap("Medical")
        Screens.screen<NewCardFragment>(app)
        type(R.id.title_edit_text, "Family doctor")
        type(R.id.email_edit_text, "clinic@example.test")
        Screens.tap("Save")
        AppDriver.waitUntil { cards().isNotEmpty() }
        // Only the email was typed, so it is the single field saved, with type 2.
        assertEquals(listOf("clinic@example.test" to 2), cards().single().fields.map { it.content to it.type })
    }

    @Test
    fun aTemplateChosenForANamedTabKeepsTheTabsName() {
        val sitters = InfoLibrary.addTab(backend, parent, "Sitters")
        val app = openLibrary()
        // The template screen is opened directly with a tab id and name, and choosing a template
        // must pass that name on to the new-card screen.
        app.findNavController(com.drasatra.tpandroid.R.id.main_host_fragment)
            .navigate(R.id.CardTemplateFragment, bundleOf("tabId" to sitters, "tabName" to "Sitters"))
        Screens.screenNamed(app, "CardTemplateFragment")
        Screens.view<View>(R.id.babysitter_card).performClick()
        assertEquals("Sitters", Screens.screen<NewCardFragment>(app).requireArguments().getString("tabName"))
    }

    /** Opens the library and the card [title] from the list of all cards. */
    private fun openCard(title: String): FragmentActivity {
        val app = openLibrary()
        Screens.tap("All cards")
        Screens.screenNamed(app, "CardListFragment")
        Screens.tap(title)
        Screens.screen<ViewInfoCardFragment>(app)
        return app
    }

    @Test
    fun editACard() {
        InfoLibrary.addCard(backend, parent, 0, "Dentist", false, "Dr. Molar", "5550101")
        val app = openCard("Dentist")
        Screens.waitFor("Dr. Molar")
        shadowOf(app).clickMenuItem(R.id.edit_card)
        Screens.screen<NewCardFragment>(app)
        // The stored name must fill the field before typing, so the new name is set after the card
        // has loaded.
        AppDriver.waitUntil { Screens.view<EditText>(R.id.name_edit_text).text.toString() == "Dr. Molar" }
        type(R.id.name_edit_text, "Dr. Incisor")
        Screens.tap("Save")
        AppDriver.waitUntil { cards().single().fields.any { it.content == "Dr. Incisor" } }
        // Saving an edit must set the card's updated time.
        assertNotNull(cards().single().updated)
    }

    @Test
    fun deleteACard() {
        InfoLibrary.addCard(backend, parent, 0, "Dentist", false, "Dr. Molar", "5550101")
        val app = openCard("Dentist")
        shadowOf(app).clickMenuItem(R.id.delete_card)
        Screens.confirm("Delete")
        AppDriver.waitUntil { cards().isEmpty() }
        // After the delete, the app goes back to a card list.
        Screens.screenNamed(app, "CardListFragment")
    }

    @Test
    fun deletingACardInATabKeepsShowingThatTab() {
        val medical = InfoLibrary.addTab(backend, parent, "Medical")
        InfoLibrary.addCard(backend, parent, medical, "Dentist", false, "Dr. Molar", "5550101")
        InfoLibrary.addCard(backend, parent, medical, "Pediatrician", false, "Dr. Kind", "5550102")
        InfoLibrary.addCard(backend, parent, 0, "Coach", false, "Coach Kim", "5550103")
        val app = openLibrary()
        Screens.tap("Medical")
        Screens.screenNamed(app, "CardListFragment")
        AppDriver.waitUntil { cardTitles().toSet() == setOf("Dentist", "Pediatrician") }
        // This is the same walk as in tabMenu: from the shown Dentist text up to the row that
        // takes the long press, which here leads to the delete confirmation.
        var row: View = Screens.roots().flatMap { Screens.all(it) }.filterIsInstance<android.widget.TextView>().last { it.isShown && it.text.toString() == "Dentist" }
        while (!row.isLongClickable) row = row.parent as View
        row.performLongClick()
        Screens.confirm("Delete")
        AppDriver.waitUntil { cards().none { it.title == "Dentist" } }
        // Coach sits in tab 0, so a list that still shows only Pediatrician proves the Medical tab
        // stays selected after the delete.
        AppDriver.waitUntil { cardTitles() == listOf("Pediatrician") }
    }

    @Test
    fun tabNamesAreUniqueAndTabsLimited() {
        InfoLibrary.addCard(backend, parent, 0, "Dentist", false, "Dr. Molar", "5550101")
        InfoLibrary.addTab(backend, parent, "Sports")
        openLibrary()
        Screens.view<View>(R.id.new_card_button).performClick()
        Screens.tap("New tab")
        // sports differs from the existing Sports only in case, and it is still refused.
        type(R.id.tab_name_edit_text, "sports")
        Screens.tap("Create tab")
        Screens.waitFor("A tab with this name already exists.")
        (2..InfoLibrary.MAX_TABS).forEach { InfoLibrary.addTab(backend, parent, "Tab $it") }
        // The range 2..MAX_TABS adds MAX_TABS − 1 tabs, which together with Sports makes MAX_TABS;
        // for a limit of 10, that is 9 more. The dialog stays open after the name error, so the
        // same field is typed into again.
        type(R.id.tab_name_edit_text, "One too many")
        Screens.tap("Create tab")
        Screens.waitFor("You have reached the maximum number of tabs.")
        assertEquals(InfoLibrary.MAX_TABS, tabs().size)
    }

    @Test
    fun renameATab() {
        InfoLibrary.addCard(backend, parent, 0, "Dentist", false, "Dr. Molar", "5550101")
        InfoLibrary.addTab(backend, parent, "Sprots")
        openLibrary()
        // The rename field must be prefilled with the current name Sprots before it is replaced.
        tabMenu("Sprots", R.id.menu_item_rename_tab)
        AppDriver.waitUntil { Screens.view<EditText>(R.id.tab_name_edit_text).text.toString() == "Sprots" }
        type(R.id.tab_name_edit_text, "Sports")
        Screens.tap("Save")
        AppDriver.waitUntil { tabs().single().name == "Sports" }
        Screens.waitFor("Sports")
    }

    @Test
    fun deleteATabOnlyWhenItIsEmpty() {
        InfoLibrary.addCard(backend, parent, 0, "Dentist", false, "Dr. Molar", "5550101")
        val full = InfoLibrary.addTab(backend, parent, "Full")
        InfoLibrary.addCard(backend, parent, full, "Coach", false, "Coach Kim", "5550103")
        InfoLibrary.addTab(backend, parent, "Empty")
        openLibrary()
        // Full holds a card, so deleting it is refused with a message, which is closed with OK
        // before Empty is tried.
        tabMenu("Full", R.id.menu_item_delete_tab)
        Screens.confirm("Delete tab")
        Screens.waitFor("Only tabs without cards can be deleted.")
        Screens.confirm("OK")
        tabMenu("Empty", R.id.menu_item_delete_tab)
        Screens.confirm("Delete tab")
        // Only Empty is removed; the backend keeps Full.
        AppDriver.waitUntil { tabs().map { it.name } == listOf("Full") }
        AppDriver.waitUntil { !Screens.shows("Empty") }
    }

    @Test
    fun sortCards() {
        // The cards are seeded as Beta, Alpha, Gamma, an order that matches neither sort, so each
        // assertion can pass only after sorting.
        InfoLibrary.addCard(backend, parent, 0, "Beta", false, "B", "5550101")
        InfoLibrary.addCard(backend, parent, 0, "Alpha", false, "A", "5550102")
        InfoLibrary.addCard(backend, parent, 0, "Gamma", false, "G", "5550103")
        val app = openLibrary()
        Screens.tap("All cards")
        Screens.screenNamed(app, "CardListFragment")
        AppDriver.waitUntil { cardTitles().size == 3 }
        shadowOf(app).clickMenuItem(R.id.menu_item_sort)
        Screens.tap("Title (A to Z)")
        AppDriver.waitUntil { cardTitles() == listOf("Alpha", "Beta", "Gamma") }
        shadowOf(app).clickMenuItem(R.id.menu_item_sort)
        Screens.tap("Title (Z to A)")
        AppDriver.waitUntil { cardTitles() == listOf("Gamma", "Beta", "Alpha") }
    }

    @Test
    fun callWriteOrMapACardsContact() {
        val card = InfoLibrary.addCard(backend, parent, 0, "Pediatrician", false, "Dr. Kind", "5550102")
        // Extra fields are appended straight to the backend card before the app loads it. Each
        // Field takes a number, the card id, the content and a type, with types 2 to 6 used here
        // for the email and the address parts.
        InfoLibrary.cards(backend)[card]!!.fields += listOf(
            InfoLibrary.Field(1, card, "kind@example.test", 2), InfoLibrary.Field(2, card, "1 Main St", 3),
            InfoLibrary.Field(3, card, "Springfield", 4), InfoLibrary.Field(4, card, "IL", 5), InfoLibrary.Field(5, card, "62701", 6))
        val app = openCard("Pediatrician")
        Screens.waitFor("1 Main St")
        Screens.view<View>(R.id.phone_layout).performClick()
        // nextStartedActivity takes the oldest intent not yet read, so the three intents come back
        // in the order their rows were clicked.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        Screens.view<View>(R.id.email_layout).performClick()
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        Screens.view<View>(R.id.address_layout).performClick()
        val map = shadowOf(app).nextStartedActivity
        // The stored 5550102 is dialled as 555-0102, with a hyphen after the third digit.
        assertEquals("tel:555-0102", dial.data.toString())
        assertEquals("kind@example.test", mail.data!!.schemeSpecificPart.trim())
        // The address parts are joined as street, space, city, comma and space, state, space, zip:
        // 1 Main St, Springfield, IL, 62701.
        assertEquals("geo:0,0?q=1 Main St Springfield, IL 62701", map.data.toString())
    }
}
