/*
 * Runs an attachment download end to end with Phone.DownloadService installed as a Robolectric
 * shadow. The co-parent's thread carries a reply with a small PDF attachment; the parent opens
 * that thread from the message list, taps the attachment row and then the download button. The
 * test then polls Phone.completeDownloads for the saved file, compares its text with the bytes
 * sent and waits for the completion toast.
 */
package com.drasatra.tpandroid.shell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drasatra.tpandroid.messaging.CoParent
import com.drasatra.tpandroid.messaging.R
import com.drasatra.tpandroid.messaging.Screens
import com.drasatra.tpandroid.messaging.ui.conversation.ConversationFragment
import com.drasatra.tpandroid.messaging.ui.messagelist.MessageListFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import com.drasatra.tpandroid.vault.Phone
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A file the user downloads is saved by the phone's download service, and the app says when it is complete. */
@RunWith(HostRunner::class)
@Config(shadows = [Phone.DownloadService::class])
class DownloadCompleteTest {

    @Test
    fun aDownloadedAttachmentIsSavedAndTheAppSaysItIsComplete() {
        val (parent, coParent) = Session.matchedPair()
        val sam = CoParent(coParent)
        // The thread startThread returns is the one reply adds to; the attachment is a file name
        // paired with its bytes.
        sam.reply(sam.startThread("Report card", "Grades are in."), "The report", "report.pdf" to "%PDF-1.4 grades".toByteArray())

        val app = Screens.signInToMessages(parent)
        val list = Screens.waitFor<MessageListFragment>(app)
        Screens.waitForText("Report card") { list.view }
        // Rows are tapped by their text, which is why the text is waited for first.
        Screens.tapRow(list.requireView().findViewById(R.id.recycler_view), "Report card")
        val conversation = Screens.waitFor<ConversationFragment>(app)
        val messages = conversation.requireView().findViewById<RecyclerView>(R.id.messages_recycler_view)
        Screens.waitForText("report.pdf") { messages }
        Screens.tapRow(messages, "report.pdf")
        val download = conversation.requireView().findViewById<View>(R.id.download_attachment_button)
        // The download button only becomes visible after the attachment row is tapped.
        AppDriver.waitUntil { download.isShown }
        download.performClick()

        var saved: List<java.io.File> = emptyList()
        // saved keeps the first non-empty result, and the || then short-circuits, so
        // completeDownloads is not called again once a file has appeared.
        AppDriver.waitUntil { saved.isNotEmpty() || Phone.completeDownloads().also { saved = it }.isNotEmpty() }
        // single() also fails if more than one file was saved, and the content must match the
        // bytes sent exactly.
        assertEquals("%PDF-1.4 grades", saved.single().readText())
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "Download complete" }
    }
}
