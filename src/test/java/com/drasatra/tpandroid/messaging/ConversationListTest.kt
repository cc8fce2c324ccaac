/*
 * Drives the conversation list end to end on the host runner. Each test builds a matched parent
 * and co-parent, seeds threads through the co-parent's side of the backend before the parent signs
 * in, then works the list, the filter dialog, search or the create screen through real views.
 * Views are looked up anew inside each polling lambda because a fragment's view may not exist yet,
 * or may be replaced, while a wait runs. Outcomes are checked either on screen or in the backend's
 * `Messaging` records.
 */
package com.drasatra.tpandroid.messaging

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import backend.Messaging
import com.drasatra.tpandroid.messaging.ui.conversation.ConversationFragment
import com.drasatra.tpandroid.messaging.ui.createthread.CreateThreadFragment
import com.drasatra.tpandroid.messaging.ui.filters.MessageFiltersDialogFragment
import com.drasatra.tpandroid.messaging.ui.messagelist.MessageListFragment
import com.drasatra.tpandroid.messaging.ui.searchresults.MessageSearchResultsFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import com.google.android.material.textfield.TextInputLayout
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class ConversationListTest {

    /**
     * The host's backend that each test reads to check what the app stored or sent.
     */
    private val backend = Host.backend()

    /**
     * Returns null while the list has no view, so a wait built on it simply keeps polling instead
     * of failing.
     */
    private fun rows(list: MessageListFragment): View? = list.view?.findViewById<RecyclerView>(R.id.recycler_view)

    /** The co-parent's new conversation shows, marked new, in the list the app opens on. */
    @Test
    fun theCoParentsNewConversationShowsAsNewInTheList() {
        val (parent, coParent) = Session.matchedPair()
        // Seeded before sign-in so the list's first load already holds the thread.
        CoParent(coParent).startThread("Soccer practice", "Practice moves to 5pm on Thursday.")

        val app = Screens.signInToMessages(parent)
        val list = Screens.waitFor<MessageListFragment>(app)
        Screens.waitForText("Soccer practice") { rows(list) }
        // An unread thread's row carries this label, so its presence shows the thread is marked
        // new.
        Screens.waitForText(app.getString(R.string.new_message_from)) { rows(list) }
    }

    /** The unread filter leaves only the conversations with messages the user has not read. */
    @Test
    fun theUnreadFilterLeavesOnlyUnreadConversations() {
        val (parent, coParent) = Session.matchedPair()
        val sam = CoParent(coParent)
        val read = sam.startThread("Already read", "Old news.")
        sam.startThread("Still unread", "Fresh news.")
        // The parent reads one thread through the backend helper before the app starts, so exactly
        // one of the two stays unread.
        CoParent(parent).read(read)

        val app = Screens.signInToMessages(parent)
        val list = Screens.waitFor<MessageListFragment>(app)
        Screens.waitForText("Already read") { rows(list) }
        Screens.waitForText("Still unread") { rows(list) }

        Screens.chooseMenuItem(app, list, R.id.message_filters)
        val filters = Screens.waitFor<MessageFiltersDialogFragment>(app)
        // The filter views are only clicked once shown, because the dialog lays them out after it
        // resumes.
        AppDriver.waitUntil { filters.view?.findViewById<View>(R.id.filter_unread)?.isShown == true }
        filters.requireView().findViewById<View>(R.id.filter_unread).performClick()
        filters.requireView().findViewById<View>(R.id.apply_button).performClick()

        // Waits for the list to be resumed again once the dialog has closed.
        Screens.waitFor<MessageListFragment>(app)
        // Holds as soon as the read thread's row is gone; the next wait confirms the unread one
        // still shows.
        AppDriver.waitUntil { rows(list)?.let { Screens.find(it, "Already read") } == null }
        Screens.waitForText("Still unread") { rows(list) }
    }

    /** A word searched from the list finds the co-parent's message and the file, and opens the message in its conversation. */
    @Test
    fun searchFindsMessagesAndFilesAndOpensTheHit() {
        val (parent, coParent) = Session.matchedPair()
        val sam = CoParent(coParent)
        val threadId = sam.startThread("Field trip", "Bring the permission slip by Friday.")
        // The reply carries a file whose name also contains the search word, so both a message hit
        // and a file hit are expected.
        sam.reply(threadId, "Here it is", "permission-slip.pdf" to "slip".toByteArray())
        // A thread without the word, which must not appear among the results.
        sam.startThread("Lunch money", "Nothing to see here.")
        CoParent(parent).read(threadId) // read before, on another device: unread hits would show only "New message"

        val app = Screens.signInToMessages(parent)
        val list = Screens.waitFor<MessageListFragment>(app)
        Screens.waitForText("Field trip") { rows(list) }
        // The toolbar menu is built after the list appears, so the search item is awaited before
        // use.
        AppDriver.waitUntil { list.fragmentMenu?.findItem(R.id.search_conversation) != null }
        val item = list.fragmentMenu!!.findItem(R.id.search_conversation)
        item.expandActionView()
        (item.actionView as SearchView).setQuery("permission", true)

        val results = Screens.waitFor<MessageSearchResultsFragment>(app)
        // Re-finds the results recycler on each call, so waits and asserts see the current view.
        val found = { results.view?.findViewById<RecyclerView>(R.id.search_results_recycler_view) }
        Screens.waitForText("permission-slip.pdf") { found() }
        Screens.waitForText("slip by Friday") { found() }
        assertNull(Screens.find(found()!!, "Lunch money"))

        // Taps the whole row holding the snippet, not just its text view.
        Screens.tapRow(found()!!, "slip by Friday")
        val conversation = Screens.waitFor<ConversationFragment>(app)
        Screens.waitForText("Bring the permission slip by Friday.") { conversation.view }
    }

    /** A new conversation is started from the list and opens with its first message. */
    @Test
    fun aNewConversationIsStartedAndOpens() {
        val (parent, coParent) = Session.matchedPair()

        val app = Screens.signInToMessages(parent)
        val list = Screens.waitFor<MessageListFragment>(app)
        // The floating button opens the create screen.
        list.requireView().findViewById<View>(R.id.create_thread_fab).performClick()
        val create = Screens.waitFor<CreateThreadFragment>(app)
        create.requireView().findViewById<EditText>(R.id.subject_edit_text).setText("Birthday party")
        create.requireView().findViewById<EditText>(R.id.message_edit_text).setText("Saturday at 2pm at the park.")
        create.requireView().findViewById<View>(R.id.send_button).performClick()

        val conversation = Screens.waitFor<ConversationFragment>(app)
        Screens.waitForText("Saturday at 2pm at the park.") { conversation.view }
        // Maps subjects to thread ids; the `!!` fails the test if no thread of that subject was
        // created.
        val threadId = Messaging.threadIds(backend, parent.caseId!!)["Birthday party"]!!
        // The new thread holds exactly one record: a message by the parent with this text and an
        // empty file field.
        assertEquals(listOf("${Messaging.MESSAGE}|${parent.id}|Saturday at 2pm at the park.|"), Messaging.items(backend, threadId))
    }

    /** Without a subject nothing is sent and the subject field says so. */
    @Test
    fun aConversationWithoutASubjectIsNotSent() {
        // Only the parent is needed; the co-parent only has to exist for the parent to be matched.
        val (parent) = Session.matchedPair()

        val app = Screens.signInToMessages(parent)
        val list = Screens.waitFor<MessageListFragment>(app)
        list.requireView().findViewById<View>(R.id.create_thread_fab).performClick()
        val create = Screens.waitFor<CreateThreadFragment>(app)
        create.requireView().findViewById<EditText>(R.id.message_edit_text).setText("No subject here.")
        create.requireView().findViewById<View>(R.id.send_button).performClick()

        val subject = create.requireView().findViewById<TextInputLayout>(R.id.subject_layout)
        // The error shows on the subject layout, not on the edit text.
        AppDriver.waitUntil { subject.error == app.getString(R.string.error_no_subject) }
        // No thread at all was created for the parent's case.
        assertTrue(Messaging.threadIds(backend, parent.caseId!!).isEmpty())
    }
}
