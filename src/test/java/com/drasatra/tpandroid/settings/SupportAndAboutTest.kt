/*
 * Sends contact-us tickets through the form and checks what the backend's ticket store holds
 * afterwards, then opens the about screen. Fields are filled with SettingsDriver.type by view id,
 * and the terms agreement is tapped before Send. Tickets are filtered by the parent's id, so
 * tickets from other accounts in the same store do not affect the checks.
 */
package com.drasatra.tpandroid.settings

import backend.Settings
import com.mikepenz.aboutlibraries.ui.LibsActivity
import com.drasatra.tpandroid.BuildConfig
import com.drasatra.tpandroid.settings.SettingsDriver.openSettings
import com.drasatra.tpandroid.settings.SettingsDriver.tap
import com.drasatra.tpandroid.settings.SettingsDriver.text
import com.drasatra.tpandroid.settings.SettingsDriver.type
import com.drasatra.tpandroid.settings.SettingsDriver.waitForScreen
import com.drasatra.tpandroid.settings.SettingsDriver.waitForText
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import com.google.android.material.textfield.TextInputLayout
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** A contact-us ticket, and the about screen (its calling consent: CallingSettingsTest). */
@RunWith(HostRunner::class)
class SupportAndAboutTest {

    private val backend = Host.backend()

    @Test
    fun aSignedInParentSendsATicketAndIsToldWhereTheAnswerGoes() {
        val (parent) = Session.matchedPair()
        val app = openSettings(parent)
        tap(app, text(app, R.string.contact_us))
        waitForScreen(app, "ContactUsFragment")

        // The reason field is given the display text of the records category, and the stored
        // ticket then holds the category value records.
        type(app, R.id.reason_spinner, text(app, R.string.category_records))
        type(app, R.id.issue_edit_text, "The PDF of my calendar is missing an event.")
        tap(app, text(app, R.string.contact_us_terms_agreement))
        tap(app, text(app, R.string.send))

        // The success message names the parent's e-mail as where the answer will go.
        waitForText(app, text(app, R.string.ticket_successfully_created, parent.email))
        // last() takes the newest ticket of this parent, so older tickets in the store do not
        // matter.
        val ticket = Settings.tickets(backend.store).last { it.userId == parent.id }
        assertEquals(listOf("records", "The PDF of my calendar is missing an event.", parent.email),
            listOf(ticket.category, ticket.comment, ticket.email))
    }

    @Test
    fun aTicketWithoutDetailsIsNotSent() {
        val (parent) = Session.matchedPair()
        val app = openSettings(parent)
        tap(app, text(app, R.string.contact_us))
        val screen = waitForScreen(app, "ContactUsFragment")

        type(app, R.id.reason_spinner, text(app, R.string.category_records))
        tap(app, text(app, R.string.contact_us_terms_agreement))
        // No issue text was typed, so sending must be refused.
        tap(app, text(app, R.string.send))

        val issue = screen.requireView().findViewById<TextInputLayout>(R.id.issue_layout)
        // The refusal shows as an error on the issue layout, and no ticket for this parent reaches
        // the store.
        AppDriver.waitUntil { issue.error == text(app, R.string.error_no_issue_details) }
        assertEquals(0, Settings.tickets(backend.store).count { it.userId == parent.id })
    }

    @Test
    fun aboutShowsTheVersionAndTheOpenSourceLicences() {
        val (parent) = Session.matchedPair()
        val app = openSettings(parent)
        tap(app, text(app, R.string.about))
        // The version line is built from BuildConfig.VERSION_NAME, so it matches whatever version
        // the build carries.
        waitForText(app, text(app, R.string.app_version, BuildConfig.VERSION_NAME))

        tap(app, text(app, R.string.open_source_licenses))
        // The licences open in the library's LibsActivity; the test only checks that the started
        // intent names that class.
        SettingsDriver.startedIntent(app) { it.component?.className == LibsActivity::class.java.name }
    }
}
