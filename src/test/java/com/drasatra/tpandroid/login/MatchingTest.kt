/*
 * Checks how an unmatched parent links to a co-parent: choosing between the match code and
 * entering the co-parent by hand, a valid code joining both accounts into one case, bad codes
 * matching nobody, and the way from the success screen to the hub. Besides the screens reached,
 * each match is checked on the Session accounts themselves, through coParentId and caseId.
 */
package com.drasatra.tpandroid.login

import androidx.fragment.app.FragmentActivity
import backend.Account
import com.drasatra.tpandroid.login.ui.coparent.AddCoparentFragment
import com.drasatra.tpandroid.login.ui.createaccount.AccountCreatedFragment
import com.drasatra.tpandroid.login.ui.match.MatchFragment
import com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusFragment
import com.drasatra.tpandroid.login.ui.matchsuccessful.MatchSuccessfulFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** An unmatched parent connects with the co-parent. */
@RunWith(HostRunner::class)
class MatchingTest {

    @Test
    fun anUnmatchedParentChoosesBetweenTheMatchCodeAndEnteringTheCoParent() {
        val entry = Screens.signInUnmatched(Session.account(tier = 0))
        Screens.click(entry, R.id.find_match_button)
        Screens.waitFor<MatchFragment>(entry)

        // Back from the code screen returns to the account-created screen, which offers the other
        // way in.
        entry.onBackPressedDispatcher.onBackPressed()
        Screens.waitFor<AccountCreatedFragment>(entry)
        Screens.click(entry, R.id.enter_manually_button)
        Screens.waitFor<AddCoparentFragment>(entry)
    }

    @Test
    fun theCoParentsMatchCodeJoinsBothInOneCase() {
        val parent = Session.account("Alex", "Parent", tier = 0)
        val coParent = Session.account("Sam", "Coparent", tier = 0)
        val entry = Screens.signInUnmatched(parent)
        Screens.click(entry, R.id.find_match_button)
        Screens.waitFor<MatchFragment>(entry)
        // Enters the co-parent's own match code, not the parent's.
        Screens.enterCode(entry, R.id.match_id_edit_text, coParent.matchCode)
        Screens.click(entry, R.id.submit_button)

        Screens.waitFor<MatchSuccessfulFragment>(entry)
        // The link is checked on the accounts: the parent points at the co-parent, and both hold
        // the same case id.
        assertEquals(coParent.id, parent.coParentId)
        assertEquals(parent.caseId, coParent.caseId)
    }

    @Test
    fun aMistypedOrUnknownMatchCodeMatchesNobody() {
        val parent = Session.account(tier = 0)
        val entry = Screens.signInUnmatched(parent)
        Screens.click(entry, R.id.find_match_button)
        Screens.waitFor<MatchFragment>(entry)

        // A two-character code; its inline error is asserted right after the click, with no wait.
        Screens.enterCode(entry, R.id.match_id_edit_text, "12")
        Screens.click(entry, R.id.submit_button)
        assertTrue(Screens.view<android.view.View>(entry, R.id.match_id_error_text).isShown)

        // A six-character code that no account holds; this one is refused with a snackbar.
        Screens.enterCode(entry, R.id.match_id_edit_text, "ZZZZZZ")
        Screens.click(entry, R.id.submit_button)
        Screens.waitForSnackbar(entry, entry.getString(R.string.error_incorrect_match_code))
        // After the refusal the parent stays on the code screen.
        assertTrue(AppDriver.screen(entry) is MatchFragment)
        // No case was created for the parent.
        assertNull(parent.caseId)
    }

    @Test
    fun theMatchConfirmationLeadsToTheAccountHubShowingTheMatch() {
        val parent = Session.account(tier = 0)
        val coParent = Session.account(tier = 0)
        val entry = Screens.signInUnmatched(parent)
        Screens.click(entry, R.id.find_match_button)
        Screens.waitFor<MatchFragment>(entry)
        Screens.enterCode(entry, R.id.match_id_edit_text, coParent.matchCode)
        Screens.click(entry, R.id.submit_button)
        Screens.waitFor<MatchSuccessfulFragment>(entry)

        // The success screen leads to the hub, which must then show "yes" for the match.
        Screens.click(entry, R.id.manage_account_button)
        val hub = Screens.waitFor<MatchStatusFragment>(entry)
        AppDriver.waitUntil { Screens.shows(hub.requireView(), entry.getString(R.string.yes)) }
    }
}
