/*
 * Tests the records screens: e-mailing selected records as a PDF, keeping a choice across
 * navigation, redeeming the free record and opening the web app. Each test signs in a matched
 * pair's first account and reaches Records through the Settings hub with openRecords, which also
 * closes the first-visit introduction. Two screens are reached by navigating straight to their
 * destinations on the app's main nav host. Results are checked against the backend's stored PDF
 * text, sent links, redemption date and web tokens, or against the intents the activity started.
 */
package com.drasatra.tpandroid.records

import android.content.Intent
import android.net.Uri
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import backend.Account
import backend.Records
import backend.Settings
import com.drasatra.tpandroid.BuildConfig
import com.drasatra.tpandroid.records.ui.available.FreeRecordAvailableFragment
import com.drasatra.tpandroid.records.ui.order.OrderRecordsFragment
import com.drasatra.tpandroid.settings.SettingsDriver.answer
import com.drasatra.tpandroid.settings.SettingsDriver.openSettings
import com.drasatra.tpandroid.settings.SettingsDriver.tap
import com.drasatra.tpandroid.settings.SettingsDriver.text
import com.drasatra.tpandroid.settings.SettingsDriver.type
import com.drasatra.tpandroid.settings.SettingsDriver.waitForScreen
import com.drasatra.tpandroid.settings.SettingsDriver.waitForText
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import com.drasatra.tpandroid.settings.SettingsDriver

/** E-mailing PDF records, redeeming the free record, ordering records on the web app. */
@RunWith(HostRunner::class)
class RecordsTest {

    /**
     * The shared test backend that the assertions query for PDFs, links and tokens.
     */
    private val backend = Host.backend()

    /** Opens Records from the Settings hub and closes the introduction shown on the first visit. */
    private fun openRecords(account: Account): FragmentActivity {
        val app = openSettings(account)
        tap(app, text(app, R.string.records))
        // Tapping get_started assumes the introduction shows, which holds for the fresh account
        // each test makes.
        waitForScreen(app, "RecordsListFragment")
        tap(app, text(app, R.string.get_started))
        return app
    }

    @Test
    fun theSelectedRecordsAreEmailedAsAPdfBuiltFromTheCase() {
        val (parent) = Session.matchedPair()
        val app = openRecords(parent)
        // Waits for the account's time zone label, so the list has loaded before a record is
        // ticked.
        waitForText(app, "Eastern Time (US & Canada)")

        tap(app, text(app, R.string.secure_messaging))
        tap(app, text(app, R.string.send_records))
        waitForText(app, text(app, R.string.add_email_title))
        // Sending with the address left unchanged delivers to the account's own e-mail, as the PDF
        // lookup by parent.email below shows.
        tap(app, text(app, R.string.send_records))

        waitForText(app, text(app, R.string.records_sent_title))
        // !! fails the test at once if no PDF was stored for that address.
        val pdf = Records.lastPdfText(backend, parent.email)!!
        // The PDF text is passed as the assertion message, so a failure prints what was actually
        // built.
        assertTrue(pdf, pdf.startsWith("Records of case ${parent.caseId}\nParents: Alex Parent, Sam Coparent"))
        assertTrue(pdf, pdf.contains("(America/New_York)\n\nSecure Messaging\n"))
        // The e-mail sent to the account must carry a link to the stored PDF.
        assertTrue(Settings.lastLinkTo(backend, parent.email)!!.contains("Records/Pdf?id="))
    }

    @Test
    fun theChosenRecordIsStillTickedAfterTheUserLeftTheScreenAndCameBack() {
        val (parent) = Session.matchedPair()
        val app = openRecords(parent)
        waitForText(app, "Eastern Time (US & Canada)")
        tap(app, text(app, R.string.secure_messaging))
        val nav = app.findNavController(com.drasatra.tpandroid.R.id.main_host_fragment)
        // away to another records screen and back: the list's rows are made and bound again
        nav.navigate(R.id.freeRecordAvailableFragment)
        waitForScreen<FreeRecordAvailableFragment>(app)
        nav.popBackStack()
        waitForScreen(app, "RecordsListFragment")

        var row = waitForText(app, text(app, R.string.secure_messaging))
        // Climbs from the label to its enclosing card so the checkbox is taken from that row and
        // no other.
        while (row.id != R.id.card_layout) row = row.parent as android.view.View
        assertTrue(row.findViewById<CheckBox>(R.id.record_checkbox).isChecked)
    }

    @Test
    fun recordsAreNotSentToAnInvalidAddress() {
        val (parent) = Session.matchedPair()
        val app = openRecords(parent)
        waitForText(app, "Eastern Time (US & Canada)")

        tap(app, text(app, R.string.secure_messaging))
        tap(app, text(app, R.string.send_records))
        waitForText(app, text(app, R.string.add_email_title))
        type(app, R.id.email_address, "parent-at-example")
        tap(app, text(app, R.string.send_records))

        waitForText(app, text(app, R.string.valid_email))
        // Nothing was stored under the malformed address, so no PDF was built for it.
        assertNull(Records.lastPdfText(backend, "parent-at-example"))
    }

    @Test
    fun theFreeRecordIsRedeemedAfterConfirming() {
        val (parent) = Session.matchedPair()
        val app = openRecords(parent)
        val nav = app.findNavController(com.drasatra.tpandroid.R.id.main_host_fragment)
        // no screen of the app leads here (see the report): opened as its destination in the records graph
        nav.navigate(R.id.freeRecordAvailableFragment)
        waitForScreen<FreeRecordAvailableFragment>(app)

        tap(app, text(app, R.string.redeem_free_record_label))
        // answer replies to the dialog showing that message. Here it confirms the redemption.
        answer(text(app, R.string.redeem_free_pdf_dialog_message))

        waitForScreen(app, "RecordsListFragment")
        // A non-null redemption date shows the backend recorded the free record as used.
        assertTrue(Records.freeRecordRedeemedOn(backend, parent) != null)
    }

    @Test
    fun visitingTheWebsiteOpensTheWebAppSignedIn() {
        val (parent) = Session.matchedPair()
        val app = openRecords(parent)
        // reached only back from plan details in the app (see the report): opened as its destination in the records graph
        app.findNavController(com.drasatra.tpandroid.R.id.main_host_fragment).navigate(R.id.goToOrderRecordsFragment)
        waitForScreen<OrderRecordsFragment>(app)

        tap(app, text(app, R.string.visit_website))

        val intent = SettingsDriver.startedIntent(app) { it.action == Intent.ACTION_VIEW }
        val url = Uri.parse(intent.dataString)
        // clearQuery drops the sign-in token, so only the base address and path are compared with
        // the configured web app URL.
        assertEquals("${BuildConfig.WebAppUrl}/records", url.buildUpon().clearQuery().build().toString())
        // The z parameter is a token that the backend resolves back to the signed-in account.
        assertEquals(parent, Records.webTokenUser(backend, url.getQueryParameter("z")!!))
    }

    @Test
    fun theWebsiteOpensOnceAfterTheUserLeftTheScreenAndCameBack() {
        val (parent) = Session.matchedPair()
        val app = openRecords(parent)
        val nav = app.findNavController(com.drasatra.tpandroid.R.id.main_host_fragment)
        nav.navigate(R.id.goToOrderRecordsFragment)
        waitForScreen<OrderRecordsFragment>(app)
        // away to another records screen and back: the screen's view is made again
        nav.navigate(R.id.freeRecordAvailableFragment)
        waitForScreen<FreeRecordAvailableFragment>(app)
        nav.popBackStack()
        // The wait is on isResumed because the screen's view is recreated on return, and a tap
        // before that would miss it.
        AppDriver.waitUntil { (AppDriver.screen(app) as? OrderRecordsFragment)?.isResumed == true }

        tap(app, text(app, R.string.visit_website))

        // The first VIEW intent must exist. The check below looks only at intents started after
        // it.
        SettingsDriver.startedIntent(app) { it.action == Intent.ACTION_VIEW }
        repeat(3) { AppDriver.waitUntil { true } }
        // Drains the remaining started intents until none is left and requires that none of them
        // is another VIEW, so the site opened exactly once.
        assertNull(generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW })
    }
}
