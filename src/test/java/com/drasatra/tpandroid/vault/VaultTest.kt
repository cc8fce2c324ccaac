/*
 * End-to-end tests of the vault reached from the Settings hub, and of picking vault files from the
 * journal's and a conversation's attach menus. Each test instance makes a fresh matched pair and
 * seeds vault items on the backend through the Vault helpers. It drives the screens with Screens
 * taps and waits, then checks both what the file list shows (listed) and the backend's records
 * (items, Blobs, share e-mails, journal attachments, message items). Phone plays the device's
 * document picker and download service. The DownloadService shadow registered below keeps enqueued
 * downloads pending until Phone.completeDownloads fetches them.
 */
package com.drasatra.tpandroid.vault

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Account
import backend.Blobs
import backend.Journal
import backend.Messaging
import backend.Vault
import com.drasatra.tpandroid.messaging.CoParent
import com.drasatra.tpandroid.messaging.R as MessagingR
import com.drasatra.tpandroid.messaging.Screens as Messages
import com.drasatra.tpandroid.messaging.ui.conversation.ConversationFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import com.drasatra.tpandroid.vault.ui.VaultFragment
import com.drasatra.tpandroid.vault.ui.itemdetails.VaultItemDetailsFragment
import com.drasatra.tpandroid.vault.ui.itemdetails.VaultItemDetailsViewModel
import com.drasatra.tpandroid.vault.ui.landing.VaultLandingFragment
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(shadows = [Phone.DownloadService::class])
class VaultTest {
    private val backend = Host.backend()
    /**
     * JUnit builds a new instance for each test method, so each test gets its own pair of accounts
     * and starts with an empty vault for their case.
     */
    private val pair = Session.matchedPair()
    private val parent: Account = pair[0]
    private val coParent: Account = pair[1]

    /**
     * Items are filtered to the parent's case key and to those not marked deleted. Trashed items
     * are still counted, so the trash tests check the trashed flag rather than absence.
     */
    private fun items() = Vault.items(backend).values.filter { it.caseKey == Vault.caseKey(parent) && !it.deleted }
    /**
     * single throws when no item or more than one item has the name, so each test gives its items
     * distinct names.
     */
    private fun item(name: String) = items().single { it.name == name }

    /** Opens the vault from the Settings hub and closes its first-launch introduction. */
    private fun openVault(): FragmentActivity {
        val app = Screens.openFromSettings(parent, com.drasatra.tpandroid.settings.R.id.vault)
        // The landing screen must be shown before "Get started" is tapped to close the
        // introduction.
        Screens.screen<VaultLandingFragment>(app)
        Screens.tap("Get started")
        return app
    }

    /** Opens the landing page's [list] (All files, Favorites, Recently deleted). */
    private fun openList(list: String): FragmentActivity = openVault().also {
        Screens.tap(list)
        Screens.screen<VaultFragment>(it)
    }

    /** The names the file list shows, in order. */
    private fun listed(): List<String> {
        // Only the first window holding the list is searched. A missing or hidden list gives an
        // empty result, so a wait for isEmpty also passes when the list has gone.
        val list = Screens.roots().firstNotNullOfOrNull { it.findViewById<RecyclerView>(R.id.recycler_view) }
        if (list == null || !list.isShown) return emptyList()
        // Only the rows the RecyclerView has attached are read, which is every row for the few
        // items these tests use.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title_text_view).text.toString() }
    }

    private fun search(app: FragmentActivity, query: String) {
        // The search item lives in the activity's toolbar menu. Its action view must be expanded
        // before the query is set, and the query is submitted in the same call.
        val search = app.findViewById<Toolbar>(com.drasatra.tpandroid.R.id.toolbar).menu.findItem(R.id.item_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery(query, true)
    }

    @Test
    fun theLandingPageShowsTheStorageLeft() {
        // Worked example for a 5 GB plan: 5120 MB minus this 60 MB file leaves 5060 MB, about 4.94
        // GB, which the landing page shows as 4.9 GB.
        Vault.addFile(backend, parent, "video.mp4", ByteArray(60 * 1024 * 1024), "video/mp4")
        openVault()
        Screens.waitFor("4.9 GB remaining of 5 GB")
    }

    @Test
    fun browseFoldersAndSort() {
        val school = Vault.addFolder(backend, coParent, "School")
        Vault.addFile(backend, coParent, "report.pdf", "grades".toByteArray(), "application/pdf", school)
        // oldest first: b, c, a; smallest first: c, a, b
        Vault.addFile(backend, coParent, "b.txt", ByteArray(3000), "text/plain")
        Vault.addFile(backend, coParent, "c.txt", ByteArray(10), "text/plain")
        Vault.addFile(backend, parent, "a.txt", ByteArray(500), "text/plain")
        val app = openList("All files")
        // In the default order the folder comes first and the files follow from A to Z.
        AppDriver.waitUntil { listed() == listOf("School", "a.txt", "b.txt", "c.txt") }
        Screens.tap("School")
        AppDriver.waitUntil { listed() == listOf("report.pdf") }
        // Back from inside the folder returns to the top-level list.
        app.onBackPressed()
        AppDriver.waitUntil { listed() == listOf("School", "a.txt", "b.txt", "c.txt") }
        // For each sort option, the folder stays first and only the files are reordered. The sizes
        // are c 10 B, a 500 B and b 3000 B.
        mapOf(
            "Name (Z to A)" to listOf("c.txt", "b.txt", "a.txt"),
            "Date (newest first)" to listOf("a.txt", "c.txt", "b.txt"),
            "Date (oldest first)" to listOf("b.txt", "c.txt", "a.txt"),
            "Size (largest first)" to listOf("b.txt", "a.txt", "c.txt"),
            "Size (smallest first)" to listOf("c.txt", "a.txt", "b.txt"),
        ).forEach { (option, files) ->
            org.robolectric.Shadows.shadowOf(app).clickMenuItem(R.id.item_filters)
            // Taps the option in the filters sheet that the menu item opened.
            Screens.tap(option)
            AppDriver.waitUntil { listed() == listOf("School") + files }
        }
    }

    @Test
    fun searchTheVault() {
        Vault.addFile(backend, coParent, "vaccination.pdf", "shots".toByteArray(), "application/pdf")
        Vault.addFile(backend, coParent, "lunch menu.pdf", "menu".toByteArray(), "application/pdf")
        val app = openVault()
        // The search starts from the landing page, and its results are shown in the VaultFragment
        // list. Only one file name contains "vacc".
        search(app, "vacc")
        Screens.screen<VaultFragment>(app)
        AppDriver.waitUntil { listed() == listOf("vaccination.pdf") }
    }

    /** The list row that shows [name]. */
    private fun row(name: String): View {
        var found: View? = null
        AppDriver.waitUntil {
            val list = Screens.view<RecyclerView>(R.id.recycler_view)
            found = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.title_text_view).text.toString() == name }
            found != null
        }
        return found!!
    }

    /** Opens the options sheet of the row [name] and taps [option] in it. */
    private fun option(name: String, option: String) {
        row(name).findViewById<View>(R.id.options_button).performClick()
        Screens.tap(option)
    }

    private fun type(id: Int, text: String) = Screens.view<EditText>(id).setText(text)

    @Test
    fun markAndListFavourites() {
        Vault.addFile(backend, coParent, "insurance.pdf", "policy".toByteArray(), "application/pdf")
        Vault.addFile(backend, coParent, "other.pdf", "other".toByteArray(), "application/pdf")
        val app = openList("All files")
        option("insurance.pdf", "Add to favorites")
        // starredBy holds the ids of the users who marked the item. The backend change is awaited
        // first, then the row's favourites icon.
        AppDriver.waitUntil { parent.id in item("insurance.pdf").starredBy }
        AppDriver.waitUntil { row("insurance.pdf").findViewById<View>(R.id.toggle_favorites_button).isShown }
        // Favorites is reached from the landing page, so the test goes back to it first.
        app.onBackPressed()
        Screens.screen<VaultLandingFragment>(app)
        Screens.tap("Favorites")
        Screens.screen<VaultFragment>(app)
        AppDriver.waitUntil { listed() == listOf("insurance.pdf") }
    }

    @Test
    fun trashRestoreAndDeleteForGood() {
        Vault.addFile(backend, coParent, "old.pdf", "old".toByteArray(), "application/pdf")
        val app = openList("All files")
        option("old.pdf", "Move to trash")
        // The row option opens a confirmation whose button has the same label.
        Screens.confirm("Move to trash")
        AppDriver.waitUntil { item("old.pdf").trashed }
        // A trashed item leaves the All files list.
        AppDriver.waitUntil { listed().isEmpty() }
        app.onBackPressed()
        Screens.tap("Recently deleted")
        AppDriver.waitUntil { listed() == listOf("old.pdf") }
        option("old.pdf", "Restore")
        AppDriver.waitUntil { !item("old.pdf").trashed }
        AppDriver.waitUntil { listed().isEmpty() }

        // Setting trashedDate on the backend record sends the restored file back to the trash
        // without the screens, so that deleting it for good can be tested.
        Vault.items(backend)[item("old.pdf").id]!!.trashedDate = Vault.now()
        app.onBackPressed()
        Screens.tap("Recently deleted")
        option("old.pdf", "Delete permanently")
        Screens.confirm("Yes, delete")
        // items() leaves out records marked deleted, so an empty result shows the file was
        // permanently deleted.
        AppDriver.waitUntil { items().isEmpty() }
    }

    @Test
    fun emptyTheTrash() {
        val one = Vault.addFile(backend, coParent, "one.pdf", "1".toByteArray(), "application/pdf")
        val two = Vault.addFile(backend, parent, "two.pdf", "2".toByteArray(), "application/pdf")
        Vault.addFile(backend, parent, "kept.pdf", "3".toByteArray(), "application/pdf")
        // Both files are trashed directly on the backend, and kept.pdf stays out of the trash.
        listOf(one, two).forEach { Vault.items(backend)[it]!!.trashedDate = Vault.now() }
        openList("Recently deleted")
        // Either order is accepted, because both files were trashed in the same pass.
        AppDriver.waitUntil { listed() == listOf("two.pdf", "one.pdf") || listed() == listOf("one.pdf", "two.pdf") }
        Screens.tap("Empty trash")
        Screens.confirm("Empty trash")
        Screens.waitFor("The trash was emptied.")
        // Only the untrashed file remains once the trash is emptied.
        assertEquals(listOf("kept.pdf"), items().map { it.name })
    }

    @Test
    fun anItemWhoseFolderWasDeletedCannotBeRestored() {
        val folder = Vault.addFolder(backend, coParent, "Taxes")
        val file = Vault.addFile(backend, coParent, "2023.pdf", "tax".toByteArray(), "application/pdf", folder)
        Vault.items(backend)[file]!!.trashedDate = Vault.now()
        // The file's folder is marked deleted while the file itself is only trashed, so the
        // restore must fail with a message and the file must stay trashed.
        Vault.items(backend)[folder]!!.deleted = true
        openList("Recently deleted")
        option("2023.pdf", "Restore")
        Screens.waitFor("Unable to restore the item.")
        assertTrue(Vault.items(backend)[file]!!.trashed)
    }

    @Test
    fun createAFolder() {
        val app = openList("All files")
        Screens.view<View>(R.id.upload_button).performClick() // opens the add buttons
        Screens.tap("New folder")
        // The first tap has no name entered, to check the validation message before a valid name
        // is given.
        Screens.tap("Create folder")
        Screens.waitFor("Please enter a valid folder name.")
        type(R.id.name_edit_text, "Medical")
        Screens.tap("Create folder")
        AppDriver.waitUntil { listed() == listOf("Medical") }
        assertTrue(item("Medical").isFolder)
    }

    @Test
    fun uploadAFileInBlocks() {
        // Worked example: 100 000 bytes split into 32 768-byte blocks gives three full blocks and
        // a last block of 1 696 bytes.
        val content = ByteArray(100_000) { (it % 251).toByte() } // four blocks of 32 KB, the last one short
        val app = openList("All files")
        Screens.view<View>(R.id.upload_button).performClick()
        Screens.tap("Upload file")
        // Phone.document writes the file into the picker's folder, and pick answers the picker the
        // app opened with that file's content link.
        Phone.pick(app, Phone.document("scan.pdf", content))
        // waitWithClock advances the main looper's clock in steps of 50 ms, so work that the
        // upload delays still runs.
        Screens.waitWithClock { listed() == listOf("scan.pdf") }
        val uploaded = item("scan.pdf")
        assertEquals(parent.id, uploaded.userId)
        assertEquals("application/pdf", uploaded.mimeType)
        // The blob the backend put together must match the picked bytes exactly.
        assertTrue(content.contentEquals(Blobs.get(backend, uploaded.blobName!!)))
    }

    @Test
    fun aFileOfAForbiddenTypeIsNotUploaded() {
        val app = openList("All files")
        Screens.view<View>(R.id.upload_button).performClick()
        Screens.tap("Upload file")
        // The file has an .exe name. The app must refuse it, and the backend must record no item.
        Phone.pick(app, Phone.document("setup.exe", "MZ".toByteArray()))
        Screens.waitFor("Files of this type cannot be uploaded.")
        assertTrue(items().isEmpty())
    }

    @Test
    fun renameAnItemAndEditItsDescription() {
        Vault.addFile(backend, coParent, "scan1.pdf", "x".toByteArray(), "application/pdf")
        openList("All files")
        option("scan1.pdf", "Edit details")
        // A name containing a colon must be rejected with the message before the valid name is
        // typed.
        type(R.id.name_edit_text, "bad:name")
        Screens.tap("Save changes")
        Screens.waitFor("The name cannot contain these characters:")
        type(R.id.name_edit_text, "Birth certificate")
        type(R.id.description_edit_text, "Original, scanned in May")
        Screens.tap("Save changes")
        // The name is typed without an extension, and the saved name keeps .pdf.
        AppDriver.waitUntil { items().single().name == "Birth certificate.pdf" }
        assertEquals("Original, scanned in May", items().single().description)
        AppDriver.waitUntil { listed() == listOf("Birth certificate.pdf") }
    }

    @Test
    fun savingADescriptionKeepsANameWithSeveralDots() {
        Vault.addFile(backend, coParent, "report.final.pdf", "x".toByteArray(), "application/pdf")
        openList("All files")
        option("report.final.pdf", "Edit details")
        // Only the description is changed, and the name field keeps the file's name with its two
        // dots.
        type(R.id.description_edit_text, "Signed copy")
        Screens.tap("Save changes")
        AppDriver.waitUntil { !Screens.shows("Save changes") } // closes once the name and description are saved
        assertEquals("Signed copy", items().single().description)
        // The name must come back from the save exactly as it was.
        assertEquals("report.final.pdf", items().single().name)
    }

    @Test
    fun renameAFileFromItsDetails() {
        Vault.addFile(backend, coParent, "lease.pdf", "lease".toByteArray(), "application/pdf")
        val app = openList("All files")
        Screens.tap("lease.pdf")
        Screens.screen<VaultItemDetailsFragment>(app)
        // Edit details is reached here from the details toolbar menu instead of a row's options,
        // and the details screen must still show afterwards with the new name.
        org.robolectric.Shadows.shadowOf(app).clickMenuItem(R.id.item_edit_details)
        type(R.id.name_edit_text, "Lease agreement")
        Screens.tap("Save changes")
        Screens.waitFor("Lease agreement.pdf")
        Screens.screen<VaultItemDetailsFragment>(app)
    }

    @Test
    fun moveAnItemIntoAFolder() {
        val folder = Vault.addFolder(backend, coParent, "School")
        Vault.addFile(backend, coParent, "timetable.pdf", "x".toByteArray(), "application/pdf")
        openList("All files")
        option("timetable.pdf", "Move file")
        // In the move picker, tapping the folder enters it, and "Move here" moves the file into
        // it.
        Screens.tap("School")
        Screens.tap("Move here")
        AppDriver.waitUntil { item("timetable.pdf").parentId == folder }
        // The moved file leaves the top-level list, so only the folder remains.
        AppDriver.waitUntil { listed() == listOf("School") }
    }

    @Test
    fun viewAnItemsDetailsAndDownloadIt() {
        Vault.addFile(backend, coParent, "photo.png", PNG, "image/png")
        val app = openList("All files")
        Screens.tap("photo.png")
        Screens.screen<VaultItemDetailsFragment>(app)
        Screens.waitFor("Image")
        // The size is shown in bytes with a "B" suffix, so PNG.size is the number expected.
        Screens.waitFor("${PNG.size} B")
        // ViewModelProvider on the same fragment returns that fragment's existing view model, so
        // the test reads the preview link the screen uses.
        val details = androidx.lifecycle.ViewModelProvider(Screens.screen<VaultItemDetailsFragment>(app))[VaultItemDetailsViewModel::class.java]
        AppDriver.waitUntil { details.previewImageUrl != null } // an image gets a preview link
        // The preview link must serve the exact image bytes.
        assertTrue(PNG.contentEquals(java.net.URL(details.previewImageUrl).readBytes()))
        Screens.view<View>(R.id.fullscreen_button).performClick()
        // The full-screen photo view is looked up only after the button is tapped. The close
        // button must then hide it.
        val photo = Screens.view<View>(R.id.fullscreen_photo_view) // shown once asked for
        Screens.view<View>(R.id.close_fullscreen_button).performClick()
        AppDriver.waitUntil { !photo.isShown }
        Screens.tap("Download")
        Screens.waitFor("Downloading")
        var saved: List<java.io.File> = emptyList()
        // completeDownloads skips downloads it has already completed and returns only those it
        // fetched in that call. Its results are therefore added up across polls until one file
        // appears.
        AppDriver.waitUntil { saved = saved + Phone.completeDownloads(); saved.isNotEmpty() }
        assertEquals("photo.png", saved.single().name)
        assertTrue(PNG.contentEquals(saved.single().readBytes()))
        Screens.tap("OK")
    }

    @Test
    fun shareALinkThroughTheClipboard() {
        Vault.addFile(backend, coParent, "schedule.pdf", "summer schedule".toByteArray(), "application/pdf")
        openList("All files")
        option("schedule.pdf", "Share")
        Screens.tap("Copy a link to share")
        // The link lifetime is chosen and confirmed with Select, and the link then lands on the
        // clipboard.
        Screens.tap("2 days")
        Screens.tap("Select")
        val clipboard = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSystemService(android.content.ClipboardManager::class.java)
        AppDriver.waitUntil { clipboard.primaryClip != null }
        val link = clipboard.primaryClip!!.getItemAt(0).text.toString()
        // The copied link must serve the file's contents.
        assertEquals("summer schedule", java.net.URL(link).readText())
    }

    @Test
    fun shareALinkByEmail() {
        Vault.addFile(backend, coParent, "schedule.pdf", "summer schedule".toByteArray(), "application/pdf")
        openList("All files")
        option("schedule.pdf", "Share")
        Screens.tap("E-mail a link to this file")
        // An incomplete address is entered first, to check the validation message before sending.
        type(R.id.email_edit_text, "grandma@")
        type(R.id.note_edit_text, "The summer plan")
        Screens.tap("Send")
        Screens.waitFor("Please enter a valid e-mail address.")
        type(R.id.email_edit_text, "grandma@example.test")
        Screens.tap("Send")
        // Share e-mails are filtered by sender, because the backend records e-mails for all
        // accounts.
        AppDriver.waitUntil { Vault.shareEmails(backend).any { it.from == parent.id } }
        val sent = Vault.shareEmails(backend).single { it.from == parent.id }
        assertEquals("grandma@example.test", sent.to)
        assertEquals("The summer plan", sent.note)
        assertEquals("summer schedule", java.net.URL(sent.link).readText())
    }

    @Test
    fun pickAVaultFileAsAJournalAttachment() {
        val folder = Vault.addFolder(backend, coParent, "Letters")
        Vault.addFile(backend, coParent, "court letter.pdf", "hearing on May 5".toByteArray(), "application/pdf", folder)
        val app = Screens.openFromSettings(parent, com.drasatra.tpandroid.settings.R.id.journal)
        Screens.tap("Get started")
        Screens.tap("New entry")
        type(com.drasatra.tpandroid.journal.R.id.title_text, "Hearing")
        type(com.drasatra.tpandroid.journal.R.id.message_edit_text, "The court wrote about the hearing")
        // The attach icon on the journal's new-entry screen opens the same popup menu that the
        // conversation test uses.
        chooseFromVault(app, Screens.view(com.drasatra.tpandroid.journal.R.id.attachment))
        Screens.tap("Letters")
        Screens.tap("court letter.pdf")
        Screens.waitFor("court letter.pdf") // the entry's attachment chip
        Screens.tap("Save entry")
        AppDriver.waitUntil { Journal.attachments(backend).values.any { it.ownerId == parent.id } }
        val attached = Journal.attachments(backend).values.single { it.ownerId == parent.id }
        assertEquals("court letter.pdf", attached.fileName)
        // The journal attachment's blob must hold the vault file's bytes, which shows the file was
        // copied across.
        assertEquals("hearing on May 5", String(Blobs.get(backend, attached.blobName)!!))
    }

    /** A vault file picked in a conversation is sent with the reply, with its name and bytes. */
    @Test
    fun pickAVaultFileAsAMessageAttachment() {
        Vault.addFile(backend, coParent, "court letter.pdf", "hearing on May 5".toByteArray(), "application/pdf")
        // The co-parent starts the thread on the backend, so the conversation exists before the
        // parent signs in.
        val threadId = CoParent(coParent).startThread("Hearing", "Did the court write?")
        val app = Messages.signInToMessages(parent)
        chooseFromVault(app, Messages.openConversation(app, "Hearing").requireView().findViewById(MessagingR.id.attachment_image_view))
        Screens.tap("court letter.pdf")
        val conversation = Messages.waitFor<ConversationFragment>(app)
        Messages.waitForText("court letter.pdf") { conversation.view?.findViewById(MessagingR.id.pending_attachments_layout) }
        type(MessagingR.id.message_edit_text, "The court's letter")
        conversation.requireView().findViewById<View>(MessagingR.id.send_button).performClick()
        // The message item expected for the attachment is the ATTACHMENT marker, the sender's id,
        // an empty field and the file name, joined with "|".
        AppDriver.waitUntil { Messaging.items(backend, threadId).any { it == "${Messaging.ATTACHMENT}|${parent.id}||court letter.pdf" } }
        val list = conversation.requireView().findViewById<RecyclerView>(MessagingR.id.messages_recycler_view)
        Messages.waitForText("court letter.pdf") { list }
        Messages.tapRow(list, "court letter.pdf")
        Screens.view<View>(MessagingR.id.download_attachment_button).performClick()
        var saved: List<java.io.File> = emptyList()
        // As in the details test, results are added up across polls, because each call returns
        // only newly fetched downloads.
        AppDriver.waitUntil { saved = saved + Phone.completeDownloads(); saved.isNotEmpty() }
        assertEquals("hearing on May 5", saved.single().readText())
    }

    /** Chooses "from the vault" in the attach menu of [attachIcon] and waits for the vault's picker. */
    private fun chooseFromVault(app: FragmentActivity, attachIcon: View) {
        // The popup shown last before the click is kept, so the wait passes only for a new popup
        // opened by this click.
        val before = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        attachIcon.performClick()
        AppDriver.waitUntil { org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().let { it != null && it !== before } }
        val popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        // The popup's item-click listener is called directly with the vault entry, as a tap on it
        // would. The popup is then dismissed, because the call does not close it.
        org.robolectric.Shadows.shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(com.drasatra.tpandroid.core.ui.R.id.add_vault_item))
        popup.dismiss()
        Screens.screen<VaultFragment>(app) // the picker
    }

    /**
     * One fixed image shared by the tests. Its byte count is the size that the details screen must
     * show.
     */
    private companion object {
        /** A 1x1 PNG. */
        val PNG: ByteArray = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
    }
}
