/*
 * Makes the backend refuse this build and checks both ways out of the update-required screen: the
 * Play Store intent, and the contact form, whose ticket is read back from the backend store.
 * onTheUpdateScreen does the setup for each test and puts minimumBuild back to 0 in a finally
 * block, so later tests are not refused even when this one fails.
 */
package com.drasatra.tpandroid.login

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import backend.Settings
import com.drasatra.tpandroid.BuildConfig
import com.drasatra.tpandroid.login.ui.invalidversion.InvalidVersionFragment
import com.drasatra.tpandroid.testing.AppDriver
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** An app version the backend no longer accepts sends the parent to the Play Store, or to support. */
@RunWith(HostRunner::class)
class InvalidVersionTest {

    @Test
    fun aRejectedVersionOffersTheUpdateInThePlayStore() = onTheUpdateScreen { entry ->
        AppDriver.waitUntil { Screens.shows(entry.window.decorView, entry.getString(R.string.update_app)) }
        Screens.clickText(entry, entry.getString(R.string.update_app))

        val update = Screens.startedIntent(entry)!!
        assertEquals(Intent.ACTION_VIEW, update.action)
        // The package pins the intent to the Play Store app, and the data string is this app's
        // details page.
        assertEquals("com.android.vending", update.`package`)
        assertEquals("https://play.google.com/store/apps/details?id=com.drasatra.tpandroid", update.dataString)
    }

    @Test
    fun contactSupportOpensTheContactFormAndItsTicketReachesSupport() = onTheUpdateScreen { entry ->
        val store = Host.backend().store
        AppDriver.waitUntil { Screens.shows(entry.window.decorView, entry.getString(R.string.contact_support)) }
        Screens.clickText(entry, entry.getString(R.string.contact_support))
        AppDriver.waitUntil { AppDriver.screen(entry)?.javaClass?.simpleName == "ContactUsFragment" }

        // nanoTime makes the address unique, so the ticket can be picked out even if the store
        // holds tickets from other tests.
        val email = "new.parent.${System.nanoTime()}@example.test"
        Screens.type(entry, R.id.full_name_edit_text, "Alex Newparent")
        Screens.type(entry, R.id.email_edit_text, email)
        Screens.type(entry, R.id.reason_spinner, entry.getString(R.string.category_sign_in))
        Screens.type(entry, R.id.issue_edit_text, "The app asks me to update it.")
        Screens.clickText(entry, entry.getString(R.string.contact_us_terms_agreement))
        Screens.clickText(entry, entry.getString(R.string.send))

        // The ticket reaches the store only after the send, so this polls for it instead of
        // reading it at once.
        AppDriver.waitUntil { Settings.tickets(store).any { it.email == email } }
        val ticket = Settings.tickets(store).single { it.email == email }
        // The user id is expected to be null because nobody is signed in, and the chosen reason is
        // stored as "signin".
        assertEquals(listOf(null, "Alex Newparent", "signin", "The app asks me to update it."),
            listOf(ticket.userId, ticket.name, ticket.category, ticket.comment))
    }

    /** Launches the app while the backend refuses this build, and runs [test] on the update-required screen. */
    private fun onTheUpdateScreen(test: (FragmentActivity) -> Unit) {
        val store = Host.backend().store
        // One above this build's code: a build of 40 would need 41, so the backend treats this
        // build as too old.
        store.minimumBuild = BuildConfig.VERSION_CODE + 1
        try {
            val entry = AppDriver.launch()
            Screens.waitFor<InvalidVersionFragment>(entry)
            test(entry)
        } finally {
            // Reset even when the test fails.
            store.minimumBuild = 0
        }
    }
}
