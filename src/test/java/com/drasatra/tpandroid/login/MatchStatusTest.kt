/*
 * Covers a parent who is signed in but not yet matched: entering the co-parent and child, the
 * match-status hub, invitations, deleting the account and logging out. Each test makes a fresh
 * tier-0 account with Session.account and signs in with Screens.signInUnmatched; most then reach
 * the hub through Screens.enterCoParentAndChild. Each result is checked both on screen and in the
 * backend (Login.onboardingOf, Login.lastCodeSentTo, the store's accounts). CoParentApp plays the
 * co-parent's side by posting straight to the backend.
 */
package com.drasatra.tpandroid.login

import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import backend.Account
import backend.Login
import com.drasatra.tpandroid.login.ui.IntroductionFragment
import com.drasatra.tpandroid.login.ui.addchildinfo.AddChildInfoFragment
import com.drasatra.tpandroid.login.ui.coparent.AddCoparentFragment
import com.drasatra.tpandroid.login.ui.coparent.ChooseInvitationMethodDialogFragment
import com.drasatra.tpandroid.login.ui.coparent.SendInvitationDialogFragment
import com.drasatra.tpandroid.login.ui.coparent.SendMatchRequestFragment
import com.drasatra.tpandroid.login.ui.createaccount.AccountCreatedFragment
import com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The unmatched parent's details, the match-status hub, invitations, deleting the account, logging out. */
@RunWith(HostRunner::class)
class MatchStatusTest {

    @Test
    fun anUnmatchedParentEntersTheCoParentAndTheOldestChild() {
        val parent = Session.account(tier = 0)
        val entry = Screens.signInUnmatched(parent)
        Screens.enterCoParentAndChild(entry)

        val info = Login.onboardingOf(Host.backend(), parent)!!
        assertEquals("Sam", info.coparentFirstName)
        assertEquals("Coparent", info.coparentLastName)
        assertEquals("Jamie", info.childFirstName)
        // The birthdate is expected to be today's date in UTC, in LocalDate's ISO form.
        assertEquals(java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString(), info.childBirthdate)
    }

    @Test
    fun theChildsNameAndBirthdayAreRequired() {
        val parent = Session.account(tier = 0)
        val entry = Screens.signInUnmatched(parent)
        Screens.click(entry, R.id.enter_manually_button)
        Screens.waitFor<AddCoparentFragment>(entry)
        Screens.type(entry, R.id.parent_first_name_edit_text, "Sam")
        Screens.type(entry, R.id.parent_last_name_edit_text, "Coparent")
        Screens.click(entry, R.id.submit_button)
        Screens.waitFor<AddChildInfoFragment>(entry)
        // Submits with the child's name and birthday left empty.
        Screens.click(entry, R.id.submit_button)

        // The birthday field carries the invalid-date error.
        assertEquals(entry.getString(R.string.error_invalid_dob), Screens.view<TextInputLayout>(entry, R.id.child_dob_layout).error)
        // The form stays on screen.
        assertTrue(AppDriver.screen(entry) is AddChildInfoFragment)
        // The safe call lets this pass whether there is no onboarding record at all or one without
        // a child name.
        assertNull(Login.onboardingOf(Host.backend(), parent)?.childFirstName)
    }

    @Test
    fun theHubShowsTheMatchCodeAndTurnsMatchedOnceTheCoParentEntersIt() {
        val parent = Session.account(tier = 0)
        val coParent = Session.account(tier = 0)
        val entry = Screens.signInUnmatched(parent)
        val hub = Screens.enterCoParentAndChild(entry)
        AppDriver.waitUntil { Screens.shows(hub.requireView(), parent.matchCode) }
        // "no" on the hub reflects that the co-parent has not entered the code yet.
        assertTrue(Screens.shows(hub.requireView(), entry.getString(R.string.no)))

        Screens.click(entry, R.id.match_id_value)
        val clipboard = entry.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Tapping the code copies it, so the clipboard's first item must equal the match code.
        assertEquals(parent.matchCode, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // the co-parent enters this parent's match code in their own app
        CoParentApp.post(coParent, "SignUp/ValidateMatchCode", """{"matchCode":"${parent.matchCode}"}""")
        Screens.click(entry, R.id.co_parent_invite_button)
        Screens.waitFor<SendMatchRequestFragment>(entry)
        // Leaving the hub and coming back re-creates it, and the wait below then expects "yes" for
        // the match the co-parent just made.
        entry.onBackPressedDispatcher.onBackPressed()
        val back = Screens.waitFor<MatchStatusFragment>(entry)
        AppDriver.waitUntil { Screens.shows(back.requireView(), entry.getString(R.string.yes)) }
    }

    @Test
    fun theParentInvitesTheCoParentByEmail() {
        val parent = Session.account(tier = 0)
        val entry = Screens.signInUnmatched(parent)
        Screens.enterCoParentAndChild(entry)
        Screens.click(entry, R.id.co_parent_invite_button)
        val request = Screens.waitFor<SendMatchRequestFragment>(entry)
        AppDriver.waitUntil { Screens.shows(request.requireView(), parent.matchCode) } // bound on the next frame

        Screens.click(entry, R.id.send_invite_button)
        val method = Screens.waitForDialog<ChooseInvitationMethodDialogFragment>(entry)
        // Chooses email, so the next dialog asks for an address.
        Screens.click(method.requireView().findViewById(R.id.send_email))
        val send = Screens.waitForDialog<SendInvitationDialogFragment>(entry)
        Screens.type(send.requireView().findViewById(R.id.input_edit_text), "sam.coparent@example.test")
        Screens.click(send.requireView().findViewById(R.id.send_button))

        Screens.waitFor<MatchStatusFragment>(entry)
        // The invitation sent to that address carries this parent's match code.
        assertEquals(parent.matchCode, Login.lastCodeSentTo(Host.backend(), "sam.coparent@example.test"))
    }

    @Test
    fun anInvitationNeedsAnEmailAddress() {
        val parent = Session.account(tier = 0)
        val entry = Screens.signInUnmatched(parent)
        Screens.enterCoParentAndChild(entry)
        Screens.click(entry, R.id.co_parent_invite_button)
        Screens.waitFor<SendMatchRequestFragment>(entry)
        Screens.click(entry, R.id.send_invite_button)
        val method = Screens.waitForDialog<ChooseInvitationMethodDialogFragment>(entry)
        Screens.click(method.requireView().findViewById(R.id.send_email))
        val send = Screens.waitForDialog<SendInvitationDialogFragment>(entry)
        // An address with no domain.
        Screens.type(send.requireView().findViewById(R.id.input_edit_text), "sam.coparent@")
        Screens.click(send.requireView().findViewById(R.id.send_button))

        // The invalid address shows an error in the dialog's own field.
        assertEquals(entry.getString(R.string.error_invalid_email_address),
            send.requireView().findViewById<TextInputLayout>(R.id.input_layout).error)
        // No code was sent to the invalid address.
        assertNull(Login.lastCodeSentTo(Host.backend(), "sam.coparent@"))
    }

    @Test
    fun anUnmatchedParentDeletesTheAccount() {
        val parent = Session.account(tier = 0)
        val entry = Screens.signInUnmatched(parent)
        Screens.enterCoParentAndChild(entry)
        Screens.click(entry, R.id.delete_account_button)
        // Confirms the delete in the alert that follows.
        Screens.confirmAlert()

        Screens.waitFor<IntroductionFragment>(entry)
        // The account is gone from the backend store, not only signed out.
        assertNull(Host.backend().store.accounts[parent.id])
    }

    @Test
    fun loggingOutOfOnboardingRestartsTheAppSignedOut() {
        val parent = Session.account(tier = 0)
        val entry = Screens.signInUnmatched(parent)
        Screens.click(entry, R.id.log_out_button)
        Screens.confirmAlert()

        // Logging out starts a new activity, so the wait must run on that one rather than on
        // entry.
        val restarted = AppDriver.followStartedActivity(entry)
        Screens.waitFor<IntroductionFragment>(restarted)
        // Logging out keeps the account in the store, unlike deleting it.
        assertFalse(Host.backend().store.accounts[parent.id] == null)
    }
}
