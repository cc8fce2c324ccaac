/*
 * Drives the conversation screen: opening, paging, replying with text and files, drafts,
 * attachment viewing and downloading, the full-message view, the details screen and e-mailed
 * records. Each test seeds a thread through the co-parent helper, signs the parent in and opens
 * the thread from the list by its subject, which waits for the list, taps the row and waits for
 * the conversation screen. Actions go through the real views. Results are then polled in the
 * backend's `Messaging` records, which the tests match as pipe-separated strings of kind, sender
 * id, text and file name. `messages` and `send` are shared by most tests, and `png` makes real
 * image bytes for the photo test.
 */
package com.drasatra.tpandroid.messaging

import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Messaging
import com.drasatra.tpandroid.messaging.ui.conversation.ConversationDetailsFragment
import com.drasatra.tpandroid.messaging.ui.conversation.ConversationFragment
import com.drasatra.tpandroid.messaging.ui.emailmessagingrecord.EmailMessagingRecordDialogFragment
import com.drasatra.tpandroid.messaging.ui.messagelist.MessageListFragment
import com.drasatra.tpandroid.messaging.ui.viewfullmessage.ViewFullMessageFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import com.google.android.material.textfield.TextInputLayout
import host.Host
import host.HostRunner
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

@RunWith(HostRunner::class)
class ConversationTest {

    /**
     * The host's backend, read to check receipts, messages, attachments and e-mails the app
     * produced.
     */
    private val backend = Host.backend()

    /**
     * Null while the conversation has no view, so waits built on it keep polling.
     */
    private fun messages(conversation: ConversationFragment): View? = conversation.view?.findViewById<RecyclerView>(R.id.messages_recycler_view)

    /**
     * Does not wait for the send; callers poll the screen or the backend afterwards.
     */
    private fun send(conversation: ConversationFragment, text: String) {
        conversation.requireView().findViewById<EditText>(R.id.message_edit_text).setText(text)
        conversation.requireView().findViewById<View>(R.id.send_button).performClick()
    }

    /**
     * Encodes an 8 by 8 RGB image as PNG with ImageIO, giving bytes that decode as a real image.
     */
    private fun png(): ByteArray = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    /** Opening the co-parent's conversation shows their message and leaves a read receipt for them. */
    @Test
    fun readingTheCoParentsConversationShowsItAndLeavesAReadReceipt() {
        val (parent, coParent) = Session.matchedPair()
        val threadId = CoParent(coParent).startThread("Pickup", "I will pick them up at school.")

        val app = Screens.signInToMessages(parent)
        val conversation = Screens.openConversation(app, "Pickup")
        Screens.waitForText("I will pick them up at school.") { messages(conversation) }

        // Only the kind and sender prefix is checked; whatever follows the parent's id is ignored.
        AppDriver.waitUntil { Messaging.items(backend, threadId).any { it.startsWith("${Messaging.READ_RECEIPT}|${parent.id}|") } }
    }

    /** A conversation opens on its latest page; scrolling up to its first item loads the earlier page. */
    @Test
    fun scrollingUpLoadsTheEarlierPage() {
        val (parent, coParent) = Session.matchedPair()
        val sam = CoParent(coParent)
        val threadId = sam.startThread("Holidays", "First: the plan for the holidays.")
        // The seeded thread holds 21 backend items: the opening message plus two replies of one
        // message and nine files each.
        repeat(2) { n -> sam.reply(threadId, "Photos $n", *Array(9) { "photo$n-$it.txt" to "photo $n $it".toByteArray() }) }

        val app = Screens.signInToMessages(parent)
        val conversation = Screens.openConversation(app, "Holidays")
        val list = conversation.requireView().findViewById<RecyclerView>(R.id.messages_recycler_view)
        // The first page is expected to show 20 adapter rows, which leaves the opening message off
        // screen.
        AppDriver.waitUntil { list.adapter!!.itemCount == 20 }
        // Each poll scrolls up 300 pixels and then checks, so scrolling continues until the
        // earlier page has loaded and its first message shows.
        AppDriver.waitUntil {
            list.scrollBy(0, -300)
            Screens.find(list, "First: the plan for the holidays.") != null
        }
        // After the earlier page loads, the test expects two more adapter rows than the first page
        // had.
        assertEquals(22, list.adapter!!.itemCount)
    }

    /** A typed reply is sent, shows in the conversation and reaches the co-parent's thread. */
    @Test
    fun aTypedReplyIsSentAndShows() {
        val (parent, coParent) = Session.matchedPair()
        val threadId = CoParent(coParent).startThread("Dentist", "The appointment is on Monday.")

        val app = Screens.signInToMessages(parent)
        val conversation = Screens.openConversation(app, "Dentist")
        send(conversation, "Thanks, I will take them.")

        Screens.waitForText("Thanks, I will take them.") { messages(conversation) }
        // Exact match: a message by the parent with this text and an empty file field.
        AppDriver.waitUntil { Messaging.items(backend, threadId).any { it == "${Messaging.MESSAGE}|${parent.id}|Thanks, I will take them.|" } }
        // A successful send clears the input.
        assertEquals("", conversation.requireView().findViewById<EditText>(R.id.message_edit_text).text.toString())
    }

    /** A picked file is uploaded with the reply and shows as an attachment of it. */
    @Test
    fun aReplyCarriesAPickedFile() {
        val (parent, coParent) = Session.matchedPair()
        val threadId = CoParent(coParent).startThread("School forms", "Please sign the form.")
        val form = "signed form".toByteArray()

        val app = Screens.signInToMessages(parent)
        val conversation = Screens.openConversation(app, "School forms")
        // Goes through the attach icon, its popup and the document picker, handing back a content
        // URI for a cache file.
        Screens.attachFile(app, conversation.requireView().findViewById(R.id.attachment_image_view), "form.pdf", form)
        // The file is listed as pending before the reply is sent.
        Screens.waitForText("form.pdf") { conversation.view?.findViewById(R.id.pending_attachments_layout) }
        send(conversation, "Signed, attached.")

        // The attachment is its own record, with an empty text field and the file name last.
        AppDriver.waitUntil { Messaging.items(backend, threadId).any { it == "${Messaging.ATTACHMENT}|${parent.id}||form.pdf" } }
        Screens.waitForText("form.pdf") { messages(conversation) }
    }

    /** An empty reply is refused on the screen; a file type the service refuses is told and nothing is sent. */
    @Test
    fun anEmptyReplyOrAForbiddenFileIsNotSent() {
        val (parent, coParent) = Session.matchedPair()
        val threadId = CoParent(coParent).startThread("Summer camp", "Which week works?")

        val app = Screens.signInToMessages(parent)
        val conversation = Screens.openConversation(app, "Summer camp")
        // A text of spaces only counts as empty and is refused on screen.
        send(conversation, "   ")
        val layout = conversation.requireView().findViewById<TextInputLayout>(R.id.message_layout)
        AppDriver.waitUntil { layout.error == app.getString(R.string.error_enter_message) }

        Screens.attachFile(app, conversation.requireView().findViewById(R.id.attachment_image_view), "setup.exe", "MZ".toByteArray())
        send(conversation, "Here is the installer.")
        // The refusal of the file type reaches the user as window text.
        Screens.waitForWindowText(app, "This type of file cannot be sent.")
        // No message by the parent was stored, neither the blank one nor the one carrying the
        // refused file.
        assertTrue(Messaging.items(backend, threadId).none { it.startsWith("${Messaging.MESSAGE}|${parent.id}|") })
    }

    /** Replies sent faster than the service takes them are refused with the app's "wait" message. */
    @Test
    fun repliesSentTooFastAreRefusedWithAWait() {
        val (parent, coParent) = Session.matchedPair()
        val threadId = CoParent(coParent).startThread("Carpool", "Who drives on Monday?")

        val app = Screens.signInToMessages(parent)
        val conversation = Screens.openConversation(app, "Carpool")
        val input = conversation.requireView().findViewById<EditText>(R.id.message_edit_text)
        // Each send waits for the input to clear, so that every one of the five is accepted before
        // the next goes out.
        for (n in 1..5) {
            send(conversation, "Answer $n")
            AppDriver.waitUntil { input.text.isEmpty() }
        }
        send(conversation, "Answer 6")
        // The refusal shows in a dialog, so the latest dialog's window is searched rather than the
        // screen.
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.let { Screens.find(it.window!!.decorView, app.getString(R.string.please_wait_thirty_seconds)) } != null }
        // Only the first five replies were stored; the sixth was refused.
        assertEquals(5, Messaging.items(backend, threadId).count { it.startsWith("${Messaging.MESSAGE}|${parent.id}|") })
    }

    /** An unsent reply is kept as a draft, shown in the list and put back when the conversation opens again. */
    @Test
    fun anUnsentReplyIsKeptAsADraft() {
        val (parent, coParent) = Session.matchedPair()
        CoParent(coParent).startThread("Weekend", "Can we swap weekends?")

        val app = Screens.signInToMessages(parent)
        var conversation = Screens.openConversation(app, "Weekend")
        // Text is typed but never sent, then the user leaves with back.
        conversation.requireView().findViewById<EditText>(R.id.message_edit_text).setText("Maybe, let me check my")
        app.onBackPressedDispatcher.onBackPressed()

        val list = Screens.waitFor<MessageListFragment>(app)
        Screens.waitForText("Maybe, let me check my") { list.view }
        // The list row shows the draft behind the draft label.
        assertTrue(Screens.find(list.requireView(), "Maybe, let me check my")!!.text.startsWith(app.getString(R.string.draft_message_label)))

        // Reopening the same thread puts the draft back into the input.
        conversation = Screens.openConversation(app, "Weekend")
        val input = conversation.requireView().findViewById<EditText>(R.id.message_edit_text)
        AppDriver.waitUntil { input.text.toString() == "Maybe, let me check my" }
    }

    /** The co-parent's photo opens full screen (fetched through its link, which the co-parent sees as downloaded) and is saved. */
    @Test
    fun theCoParentsPhotoOpensFullScreenAndIsSaved() {
        val (parent, coParent) = Session.matchedPair()
        val sam = CoParent(coParent)
        val threadId = sam.startThread("Recital", "Here is the photo.")
        // The reply carries real PNG bytes so the attachment is handled as a photo.
        sam.reply(threadId, "The photo", "recital.png" to png())

        val app = Screens.signInToMessages(parent)
        val conversation = Screens.openConversation(app, "Recital")
        val list = conversation.requireView().findViewById<RecyclerView>(R.id.messages_recycler_view)
        Screens.waitForText("recital.png") { list }
        // Tapping the file's row opens it full screen.
        Screens.tapRow(list, "recital.png")

        val download = conversation.requireView().findViewById<View>(R.id.download_attachment_button)
        AppDriver.waitUntil { download.isShown }
        // Opening the photo fetches it through its link, which the backend records as a download
        // receipt by the parent with an empty text field.
        AppDriver.waitUntil { Messaging.items(backend, threadId).any { it == "${Messaging.DOWNLOAD_RECEIPT}|${parent.id}||recital.png" } }
        download.performClick()
        // The download button hides once the save is done.
        AppDriver.waitUntil { !download.isShown }
    }

    /** The co-parent's document opens from its link and goes to the phone's download manager. */
    @Test
    fun theCoParentsDocumentIsHandedToTheDownloadManager() {
        val (parent, coParent) = Session.matchedPair()
        val sam = CoParent(coParent)
        val threadId = sam.startThread("Report card", "Grades are in.")
        sam.reply(threadId, "The report", "report.pdf" to "%PDF-1.4 grades".toByteArray())

        val app = Screens.signInToMessages(parent)
        val conversation = Screens.openConversation(app, "Report card")
        val list = conversation.requireView().findViewById<RecyclerView>(R.id.messages_recycler_view)
        Screens.waitForText("report.pdf") { list }
        Screens.tapRow(list, "report.pdf")
        val download = conversation.requireView().findViewById<View>(R.id.download_attachment_button)
        AppDriver.waitUntil { download.isShown }
        download.performClick()

        // Robolectric's shadow records every request handed to the download manager.
        val manager = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        AppDriver.waitUntil { manager.requestCount > 0 }
        // The most recent request's URI is the attachment's link.
        val link = manager.getRequest(manager.requestCount - 1L).let { shadowOf(it).uri.toString() }
        // Fetching the link directly must return the bytes the co-parent uploaded.
        val bytes = java.net.URL(link).openStream().use { it.readBytes() }
        assertArrayEquals("%PDF-1.4 grades".toByteArray(), bytes)
    }

    /** A long message opens in full and its text is copied. */
    @Test
    fun aLongMessageOpensInFullAndIsCopied() {
        val (parent, coParent) = Session.matchedPair()
        // Long enough that the row shows a link to the full message instead of the whole text.
        val long = "The schedule for the school year. " + "Every second week the children stay with me from Friday to Sunday. ".repeat(9)
        CoParent(coParent).startThread("Schedule", long)

        val app = Screens.signInToMessages(parent)
        val conversation = Screens.openConversation(app, "Schedule")
        val list = conversation.requireView().findViewById<RecyclerView>(R.id.messages_recycler_view)
        Screens.waitForText(app.getString(R.string.view_full_message)) { list }
        Screens.find(list, app.getString(R.string.view_full_message))!!.performClick()

        val full = Screens.waitFor<ViewFullMessageFragment>(app)
        val text = full.requireView().findViewById<android.widget.TextView>(R.id.message_text_view)
        AppDriver.waitUntil { text.text.toString() == long }
        // A long press on the full text copies it to the clipboard.
        text.performLongClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        AppDriver.waitUntil { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == long }
    }

    /** The details of a conversation name who started it; calling from there opens the calls screen. */
    @Test
    fun detailsShowTheStarterAndCallTheCoParent() {
        val (parent, coParent) = Session.matchedPair()
        CoParent(coParent).startThread("Travel", "We fly out on the 3rd.")

        val app = Screens.signInToMessages(parent)
        val conversation = Screens.openConversation(app, "Travel")
        Screens.chooseMenuItem(app, conversation, R.id.details)
        val details = Screens.waitFor<ConversationDetailsFragment>(app)
        // The details name the co-parent, who started the thread, and the subject.
        Screens.waitForText("Sam Coparent") { details.view }
        Screens.waitForText("Travel") { details.view }

        details.requireView().findViewById<View>(R.id.phone_call_layout).performClick()
        // Compared by simple class name; the calls screen's class is not imported here.
        AppDriver.waitUntil { AppDriver.screen(app)?.javaClass?.simpleName == "PhoneCallListFragment" }
    }

    /** A record of the conversation is e-mailed to the address given. */
    @Test
    fun aRecordOfTheConversationIsEmailed() {
        val (parent, coParent) = Session.matchedPair()
        CoParent(coParent).startThread("Medical", "The doctor said rest for a week.")

        val app = Screens.signInToMessages(parent)
        val conversation = Screens.openConversation(app, "Medical")
        Screens.waitForText("The doctor said") { messages(conversation) }
        // The e-mail item is awaited as visible, since the menu may show it only after the
        // messages have loaded.
        AppDriver.waitUntil { conversation.fragmentMenu?.findItem(R.id.email_conversation)?.isVisible == true }
        Screens.chooseMenuItem(app, conversation, R.id.email_conversation)
        val dialog = Screens.waitFor<EmailMessagingRecordDialogFragment>(app)
        val email = dialog.requireView().findViewById<EditText>(R.id.first_name_edit_text)
        // The dialog is prefilled with the parent's own address before it is replaced.
        AppDriver.waitUntil { email.text.toString() == parent.email }
        email.setText("lawyer@example.test")
        dialog.requireView().findViewById<View>(R.id.send_button).performClick()

        // The confirmation shows the address the record went to.
        Screens.waitForWindowText(app, "lawyer@example.test")
        // Each e-mail record starts with the recipient and a pipe; `single` fails on zero or
        // several matches.
        val sent = Messaging.emails(backend).single { it.startsWith("lawyer@example.test|") }
        // The record lists each message as the sender's name, a colon and the text.
        assertTrue(sent.contains("Sam Coparent: The doctor said rest for a week."))
    }

    /** With a new message of the co-parent unread, no record is sent and the user is told why. */
    @Test
    fun noRecordIsSentWhileANewMessageIsUnread() {
        val (parent, coParent) = Session.matchedPair()
        val sam = CoParent(coParent)
        val threadId = sam.startThread("Insurance", "The card is in the mail.")

        val app = Screens.signInToMessages(parent)
        val conversation = Screens.openConversation(app, "Insurance")
        Screens.waitForText("The card is in the mail.") { messages(conversation) }
        // The reply arrives after the conversation has shown, so it stays unread on screen.
        sam.reply(threadId, "Also, the policy number changed.")
        Screens.chooseMenuItem(app, conversation, R.id.email_conversation)
        val dialog = Screens.waitFor<EmailMessagingRecordDialogFragment>(app)
        val email = dialog.requireView().findViewById<EditText>(R.id.first_name_edit_text)
        AppDriver.waitUntil { email.text.toString() == parent.email }
        dialog.requireView().findViewById<View>(R.id.send_button).performClick()

        Screens.waitForWindowText(app, app.getString(R.string.email_result_error_message))
        // Nothing was e-mailed to the parent's prefilled address.
        assertTrue(Messaging.emails(backend).none { it.startsWith(parent.email) })
    }
}
