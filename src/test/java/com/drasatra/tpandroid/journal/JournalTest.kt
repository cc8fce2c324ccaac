/*
 * Exercises the journal screens for the parent of a matched pair: browsing and searching, writing,
 * editing and deleting entries, and attaching files from the device and the vault. Entries and
 * attachments are seeded into and read back from the backend's Journal maps, and attachment
 * contents come from Blobs. openJournal starts each test and closes the introduction, and
 * attachMenu opens the attachment popup and picks one item. Phone supplies picked documents and
 * completed downloads, with the download service shadowed through the class's Config.
 */
package com.drasatra.tpandroid.journal

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import backend.Account
import backend.Blobs
import backend.Journal
import backend.Vault
import com.drasatra.tpandroid.journal.ui.journalEntry.NewJournalEntryFragment
import com.drasatra.tpandroid.journal.ui.journalList.JournalFragment
import com.drasatra.tpandroid.journal.ui.viewEntry.ViewJournalEntryFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import com.drasatra.tpandroid.vault.Phone
import com.drasatra.tpandroid.vault.Screens
import com.google.android.material.textfield.TextInputLayout
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import com.drasatra.tpandroid.core.ui.R as CoreUiR

@RunWith(HostRunner::class)
@Config(shadows = [Phone.DownloadService::class])
class JournalTest {
    private val backend = Host.backend()
    private val parent: Account = Session.matchedPair()[0]

    /**
     * Entries flagged deleted are left out, so a delete passes whether the backend removes the row
     * or only flags it.
     */
    private fun entries() = Journal.entries(backend).values.filter { it.userId == parent.id && !it.deleted }

    /** Opens the journal from the Settings hub and closes its first-launch introduction. */
    private fun openJournal(): FragmentActivity {
        val app = Screens.openFromSettings(parent, com.drasatra.tpandroid.settings.R.id.journal)
        Screens.screen<JournalFragment>(app)
        Screens.tap("Get started")
        return app
    }

    /** Taps the attachment button and, in the menu it opens, the item [itemId]. */
    private fun attachMenu(itemId: Int) {
        // The popup open before the tap is remembered, so the wait can tell the new menu from an
        // older one. The item is then clicked through the shadow's listener.
        val before = ShadowPopupMenu.getLatestPopupMenu()
        Screens.view<View>(R.id.attachment).performClick()
        AppDriver.waitUntil { ShadowPopupMenu.getLatestPopupMenu().let { it != null && it !== before } }
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
        popup.dismiss()
    }

    private fun type(id: Int, text: String) = Screens.view<EditText>(id).setText(text)

    /** Opens the "Doctor" entry ("Appointment at 3") for editing and types "Appointment moved to 4". */
    private fun editTheDoctorEntry(app: FragmentActivity) {
        Screens.tap("Doctor")
        Screens.screen<ViewJournalEntryFragment>(app)
        Screens.waitFor("Appointment at 3")
        Screens.tap("Edit entry")
        Screens.screen<NewJournalEntryFragment>(app)
        // Typing waits until the stored message fills the field, so the new text is set after the
        // entry has loaded.
        AppDriver.waitUntil { Screens.view<EditText>(R.id.message_edit_text).text.toString() == "Appointment at 3" }
        type(R.id.message_edit_text, "Appointment moved to 4")
    }

    @Test
    fun browseAndSearchEntries() {
        Journal.addEntry(backend, parent, "Park day", "We met at the park")
        Journal.addEntry(backend, parent, "School call", "The teacher called about homework")
        val app = openJournal()
        Screens.waitFor("Park day")
        assertTrue(Screens.shows("School call"))

        val search = app.findViewById<Toolbar>(com.drasatra.tpandroid.R.id.toolbar).menu.findItem(R.id.search_journal)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("homework", true)
        // homework appears only in the School call message, not in any title. The search must
        // therefore cover message text for Park day to drop out while School call stays.
        AppDriver.waitUntil { !Screens.shows("Park day") }
        assertTrue(Screens.shows("School call"))
    }

    @Test
    fun createAnEntry() {
        val app = openJournal()
        Screens.tap("New entry")
        Screens.screen<NewJournalEntryFragment>(app)
        type(R.id.title_text, "Handover")
        type(R.id.message_edit_text, "Handover at 5 pm went fine")
        Screens.tap("Save entry")
        Screens.screen<JournalFragment>(app)
        Screens.waitFor("Handover at 5 pm went fine")
        assertEquals(listOf("Handover"), entries().map { it.title })
    }

    @Test
    fun anEntryNeedsATitleAndAText() {
        val app = openJournal()
        Screens.tap("New entry")
        Screens.screen<NewJournalEntryFragment>(app)
        Screens.tap("Save entry")
        // Both fields are empty, so the wait is on the title's error, and the message's error is
        // then checked by its text.
        AppDriver.waitUntil { Screens.view<TextInputLayout>(R.id.subject_layout).error != null }
        assertEquals("Please write your entry.", Screens.view<TextInputLayout>(R.id.description_layout).error)
        assertTrue(entries().isEmpty())
    }

    @Test
    fun editAnEntry() {
        Journal.addEntry(backend, parent, "Doctor", "Appointment at 3")
        val app = openJournal()
        editTheDoctorEntry(app)
        Screens.tap("Save entry")
        AppDriver.waitUntil { entries().single().message == "Appointment moved to 4" }
    }

    @Test
    fun editsOfAnEntryOutliveAttachingAVaultFile() {
        Journal.addEntry(backend, parent, "Doctor", "Appointment at 3")
        // The vault file must exist before the journal opens so that the vault picker lists it.
        Vault.addFile(backend, parent, "note.pdf", "%PDF-1.4 note".toByteArray(), "application/pdf")
        val app = openJournal()
        editTheDoctorEntry(app)
        attachMenu(CoreUiR.id.add_vault_item)
        Screens.tap("note.pdf")
        Screens.screen<NewJournalEntryFragment>(app)
        Screens.waitFor("note.pdf")
        // The text typed before going to the vault picker must survive the trip back to the entry
        // screen.
        assertEquals("Appointment moved to 4", Screens.view<EditText>(R.id.message_edit_text).text.toString())
    }

    @Test
    fun addAndRemoveAttachments() {
        val app = openJournal()
        Screens.tap("New entry")
        val screen = Screens.screen<NewJournalEntryFragment>(app)
        type(R.id.title_text, "Receipts")
        type(R.id.message_edit_text, "Receipts for the school trip")
        for (name in listOf("receipt.txt", "trip.txt")) {
            attachMenu(CoreUiR.id.attachment_item)
            // Each pick gives the app a document whose bytes name the file, so the saved blob can
            // be matched to the file that was kept.
            Phone.pick(app, Phone.document(name, "paid 12.50 for $name".toByteArray()))
            Screens.waitFor(name)
        }
        Screens.tap("trip.txt") // a chip tap removes the attachment
        AppDriver.waitUntil { !Screens.shows("trip.txt") }
        Screens.tap("Save entry")
        Screens.screen<JournalFragment>(app)
        AppDriver.waitUntil { entries().isNotEmpty() }
        val attachments = Journal.attachments(backend).values.filter { it.entryId == entries().single().id }
        assertEquals(listOf("receipt.txt"), attachments.map { it.fileName })
        // Only receipt.txt remains attached to the saved entry, and its blob holds the bytes
        // picked for it.
        assertEquals("paid 12.50 for receipt.txt", String(Blobs.get(backend, attachments.single().blobName)!!))
    }

    @Test
    fun attachmentsKeepToTheLimits() {
        val app = openJournal()
        Screens.tap("New entry")
        Screens.screen<NewJournalEntryFragment>(app)
        attachMenu(CoreUiR.id.attachment_item)
        // 50L * 1024 * 1024 + 1 = 52,428,801 bytes, one byte over 50 MiB; the L keeps the product
        // a Long.
        Phone.pick(app, Phone.document("video.mp4", size = 50L * 1024 * 1024 + 1))
        Screens.waitFor("The file is too large.")
        assertTrue(!Screens.shows("video.mp4"))
        // Five small files are then accepted one after another, and each is awaited by its chip
        // name.
        for (n in 1..5) {
            attachMenu(CoreUiR.id.attachment_item)
            Phone.pick(app, Phone.document("page$n.txt", "page $n".toByteArray()))
            Screens.waitFor("page$n.txt")
        }
        // With five files attached, tapping the attachment button must show the limit message.
        Screens.view<View>(R.id.attachment).performClick()
        Screens.waitFor("An entry can have up to 5 attachments")
    }

    @Test
    fun viewAnEntryAndDownloadItsAttachment() {
        val entry = Journal.addEntry(backend, parent, "Report card", "Grades came in")
        Journal.addAttachment(backend, parent, entry, "grades.txt", "A, A, B")
        val app = openJournal()
        Screens.tap("Report card")
        Screens.screen<ViewJournalEntryFragment>(app)
        Screens.waitFor("Grades came in")
        Screens.tap("grades.txt")
        Screens.tap("Download")
        var saved: List<java.io.File> = emptyList()
        // Files returned by any poll are kept in saved, so the wait ends once some poll has
        // produced a download, and none are lost between polls.
        AppDriver.waitUntil { Phone.completeDownloads().also { saved = saved + it }.isNotEmpty() || saved.isNotEmpty() }
        // Exactly one file must be saved, with the seeded attachment's name and contents.
        assertEquals("grades.txt", saved.single().name)
        assertEquals("A, A, B", saved.single().readText())
    }

    @Test
    fun deleteAnEntry() {
        Journal.addEntry(backend, parent, "Old note", "Nothing important")
        val app = openJournal()
        Screens.tap("Old note")
        Screens.screen<ViewJournalEntryFragment>(app)
        shadowOf(app).clickMenuItem(R.id.delete_entry)
        Screens.tap("Delete entry")
        Screens.screen<JournalFragment>(app)
        AppDriver.waitUntil { entries().isEmpty() }
        AppDriver.waitUntil { !Screens.shows("Old note") }
    }

    @Test
    fun leavingAnEditedEntryAsksFirst() {
        val app = openJournal()
        Screens.tap("New entry")
        Screens.screen<NewJournalEntryFragment>(app)
        type(R.id.title_text, "Half written")
        // The first back press after typing a title is answered with Keep editing, which must
        // leave the entry screen open. The second is answered with Yes, quit.
        app.onBackPressed()
        Screens.tap("Keep editing")
        Screens.screen<NewJournalEntryFragment>(app)
        app.onBackPressed()
        Screens.tap("Yes, quit")
        Screens.screen<JournalFragment>(app)
        assertTrue(entries().isEmpty())
    }

    @Test
    fun aVaultFileOverTheSizeLimitIsRefused() {
        // 51 * 1024 * 1024 = 53,477,376 bytes, more than the 52,428,801 refused when picked from
        // the device. Here the file comes from the vault, and the test expects it to be listed as
        // attached before the save.
        Vault.addFile(backend, parent, "scan.pdf", ByteArray(51 * 1024 * 1024), "application/pdf")
        val app = openJournal()
        Screens.tap("New entry")
        Screens.screen<NewJournalEntryFragment>(app)
        type(R.id.title_text, "Scan")
        type(R.id.message_edit_text, "The scanned letter")
        attachMenu(CoreUiR.id.add_vault_item)
        Screens.tap("scan.pdf")
        Screens.screen<NewJournalEntryFragment>(app)
        Screens.waitFor("scan.pdf")
        Screens.tap("Save entry")
        // the server answers 413; the entry is saved, the attachment is not, and the screen says so and stays
        Screens.waitFor("Something went wrong. Please try again.")
        assertEquals(listOf("Scan"), entries().map { it.title })
        assertTrue(Journal.attachments(backend).values.none { it.ownerId == parent.id })
        Screens.screen<NewJournalEntryFragment>(app)
    }
}
