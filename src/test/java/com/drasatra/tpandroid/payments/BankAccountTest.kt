/*
 * Drives the payments tab's bank-account screens end to end: each test makes a matched pair
 * through PaymentsDriver, signs the first parent in with openPayments, answers the app's
 * bank-linking request with completeLink, then waits on the screen and checks the backend record
 * from Payments.customer. The private helpers share that flow: linkAccountAndLetDepositsLand
 * leaves a pending account on the status screen with its deposit amounts, openBankAccounts reaches
 * the account list from the options menu, and chooseOption picks an item from a row's popup menu.
 * Backend checks that follow a tap sit inside AppDriver.waitUntil, because the app sends its
 * requests asynchronously and a plain assertion could run first.
 */
package com.drasatra.tpandroid.payments

import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.Account
import backend.Payments
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsFragment
import com.drasatra.tpandroid.accountablepayments.ui.fraudcheck.FraudCheckFragment
import com.drasatra.tpandroid.accountablepayments.ui.fraudcheck.OnboardingStatusViewModel
import com.drasatra.tpandroid.accountablepayments.ui.fundingsources.FundingSourcesAdapter
import com.drasatra.tpandroid.accountablepayments.ui.fundingsources.ReverifyFundingSourceUiState
import com.drasatra.tpandroid.accountablepayments.ui.fundingsources.ShowFundingSourcesFragment
import com.drasatra.tpandroid.accountablepayments.ui.fundingsources.ShowFundingSourcesViewModel
import com.drasatra.tpandroid.accountablepayments.ui.onboarding.PaymentsOnboardingStartFragment
import com.drasatra.tpandroid.accountablepayments.ui.removefundingsource.RemoveFundingSourceDialogFragment
import com.drasatra.tpandroid.payments.PaymentsDriver.backend
import com.drasatra.tpandroid.payments.PaymentsDriver.completeLink
import com.drasatra.tpandroid.payments.PaymentsDriver.find
import com.drasatra.tpandroid.payments.PaymentsDriver.openPayments
import com.drasatra.tpandroid.payments.PaymentsDriver.tap
import com.drasatra.tpandroid.payments.PaymentsDriver.tapText
import com.drasatra.tpandroid.payments.PaymentsDriver.texts
import com.drasatra.tpandroid.payments.PaymentsDriver.waitFor
import com.drasatra.tpandroid.testing.AppDriver
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowPopupMenu

/** Linking bank accounts, verifying micro-deposits, Express Pay, the default account and removing one. */
@RunWith(HostRunner::class)
class BankAccountTest {

    @Test
    fun aParentLinksTheirFirstBankAccountAndIsAskedToVerifyTheirIdentity() {
        // pair() gives both accounts a phone number and two-factor sign-in but no payments
        // account, so the tab opens on the onboarding start screen; only the first account is
        // used.
        val (parent) = PaymentsDriver.pair()
        val app = openPayments(parent)
        waitFor<PaymentsOnboardingStartFragment>(app).tap(R.id.add_bank_account_button)
        // completeLink links instantly by default, and the account shows as its name plus the
        // number's last four digits: "000123456789" becomes "Checking ...6789".
        completeLink(app, "First Bank", "Checking", "000123456789")

        val status = waitFor<FraudCheckFragment>(app)
        // Waiting for the account's row first means the status screen has loaded the new account
        // before its title is compared.
        AppDriver.waitUntil { "Checking ...6789" in status.texts() }
        assertEquals(app.getString(R.string.payments_onboarding_identity_verification_title), status.textOrEmpty(R.id.onboarding_status_title))
        assertEquals(listOf("Checking ...6789"), Payments.customer(backend, parent)["verifiedSources"])
    }

    @Test
    fun aBankAccountAlreadyLinkedCannotBeLinkedTwice() {
        val (parent) = PaymentsDriver.onboardedPair()
        val app = openPayments(parent)
        waitFor<AccountablePaymentsFragment>(app)
        val accounts = openBankAccounts(app)
        accounts.tap(R.id.add_bank_account_button)
        // onboardedPair links a single account, so single() holds; the new 12-digit number is
        // built to end in the same four digits that account's name shows.
        val number = (Payments.customer(backend, parent)["sources"] as List<*>).single().toString().takeLast(4)
        completeLink(app, "First Bank", "Checking", "00000000$number")

        AppDriver.waitUntil { app.getString(R.string.error_duplicate_bank_account) in PaymentsDriver.windowTexts(app) }
        // The error must leave the backend with the one source it had.
        assertEquals(1, (Payments.customer(backend, parent)["sources"] as List<*>).size)
    }

    @Test
    fun aParentVerifiesTheMicroDepositsSentToTheirBankAccount() {
        val (parent) = PaymentsDriver.pair()
        val app = openPayments(parent)
        // reloaded is the status screen after the tab loaded afresh, and deposits are the two
        // amounts the backend reported as landed.
        val (reloaded, deposits) = linkAccountAndLetDepositsLand(app, parent)
        // amounts that don't match leave the account unverified
        chooseOption(reloaded, 0, R.id.verify_account)
        // Adding 0.01 to each reported amount makes both wrong, so the backend records one attempt
        // and verifies nothing.
        completeLink(app, "Credit Union", "Savings", "5550001111", microDeposits = deposits.map { it + 0.01f })
        AppDriver.waitUntil { Payments.customer(backend, parent)["verifyAttempts"] == 1 }
        assertEquals(emptyList<String>(), Payments.customer(backend, parent)["verifiedSources"])

        // After the failed try the app is back on the status screen, and the same row's option
        // starts linking again, this time with the amounts as reported.
        chooseOption(waitFor<FraudCheckFragment>(app), 0, R.id.verify_account)
        completeLink(app, "Credit Union", "Savings", "5550001111", microDeposits = deposits)

        AppDriver.waitUntil { Payments.customer(backend, parent)["verifiedSources"] == listOf("Savings ...1111") }
        // Once the bank account is verified the status screen moves on to the identity step's
        // title.
        AppDriver.waitUntil { waitFor<FraudCheckFragment>(app).textOrEmpty(R.id.onboarding_status_title) == app.getString(R.string.payments_onboarding_identity_verification_title) }
    }

    @Test
    fun aParentWhoChoosesToReverifyABankAccountOnTheStatusScreenVerifiesIt() {
        val (parent) = PaymentsDriver.pair()
        val app = openPayments(parent)
        val (status, deposits) = linkAccountAndLetDepositsLand(app, parent)

        // the reverify choice of the account's options, as the list posts it
        val viewModel = ViewModelProvider(status)[OnboardingStatusViewModel::class.java]
        // Posts the state the row's reverify choice would post, for the single account the status
        // screen holds; single() throws if the view model holds none or several.
        viewModel.onUiStateUpdated.value = ReverifyFundingSourceUiState(viewModel.fundingSources.value!!.single())
        completeLink(app, "Credit Union", "Savings", "5550001111", microDeposits = deposits)

        AppDriver.waitUntil { Payments.customer(backend, parent)["verifiedSources"] == listOf("Savings ...1111") }
    }

    @Test
    fun aParentMakesAnotherAccountTheDefaultThenRemovesTheFirst() {
        val (parent, coParent) = PaymentsDriver.onboardedPair()
        val app = openPayments(parent)
        waitFor<AccountablePaymentsFragment>(app)
        val accounts = openBankAccounts(app)
        accounts.tap(R.id.add_bank_account_button)
        // A second instant link adds "Household ...4444" beside the onboarded Checking account.
        completeLink(app, "Second Bank", "Household", "222233334444")
        AppDriver.waitUntil { "Household ...4444" in accounts.texts() }

        // The test relies on the onboarded Checking row at position 0 and the new Household row at
        // position 1.
        chooseOption(accounts, 1, R.id.make_default)
        AppDriver.waitUntil { Payments.customer(backend, parent)["default"] == "Household ...4444" }

        chooseOption(accounts, 0, R.id.remove_account)
        val remove = waitFor<RemoveFundingSourceDialogFragment>(app)
        // Cancel is tapped before Remove on the same dialog fragment; tapText then waits until a
        // shown view of it reads the remove string.
        remove.tap(R.id.cancel_button)
        remove.tapText(app.getString(R.string.remove))
        AppDriver.waitUntil { Payments.customer(backend, parent)["sources"] == listOf("Household ...4444") }
        // The Checking row must drop out of the list once the backend holds only Household.
        AppDriver.waitUntil { accounts.texts().none { it.startsWith("Checking") } }
    }

    @Test
    fun aPremiumParentSetsUpExpressPayOnTheirBankAccount() {
        val (parent) = PaymentsDriver.onboardedPair()
        val app = openPayments(parent)
        waitFor<AccountablePaymentsFragment>(app)
        val accounts = openBankAccounts(app)
        // The row's Express Pay option is only picked after the list shows its text.
        AppDriver.waitUntil { app.getString(R.string.setup_express_pay) in accounts.texts() }
        chooseOption(accounts, 0, R.id.setup_express_pay)
        val name = (Payments.customer(backend, parent)["sources"] as List<*>).single().toString()
        // Express Pay goes through linking again, with a number whose last four digits match the
        // onboarded account's name.
        completeLink(app, "First Bank", "Checking", "00000000" + name.takeLast(4))

        AppDriver.waitUntil { Payments.customer(backend, parent)["expressPay"] == listOf(name) }
    }

    @Test
    fun theOnlyBankAccountLeftInTheListIsNotOfferedForRemoval() {
        val (parent) = PaymentsDriver.onboardedPair()
        val app = openPayments(parent)
        val accounts = openBankAccounts(app)
        accounts.tap(R.id.add_bank_account_button)
        completeLink(app, "Second Bank", "Household", "222233334444")
        AppDriver.waitUntil { "Household ...4444" in accounts.texts() }

        // the list drops the default account: the one left (not the default) is the last one
        val household = ViewModelProvider(accounts)[ShowFundingSourcesViewModel::class.java].fundingSources.value!!.first { it.name == "Household ...4444" }
        // Handing the adapter only the Household row leaves a one-row list whose account is not
        // the default.
        val list = accounts.find<RecyclerView>(R.id.funding_sources_recycler_view)
        (list.adapter as FundingSourcesAdapter).setFundingSources(listOf(household))
        AppDriver.waitUntil { accounts.texts().none { it.startsWith("Checking") } }
        // Opens that row's options; ShadowPopupMenu returns the latest popup shown, whose remove
        // item must be hidden.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.options_button).performClick()
        assertEquals(false, ShadowPopupMenu.getLatestPopupMenu().menu.findItem(R.id.remove_account).isVisible)
    }

    /** Opens "Bank accounts" from the payments list's menu. */
    /**
     * Links a savings account that waits for its micro-deposits; the deposits land in the bank account, where the
     * user reads them off the statement. Returns the status screen, ready to verify them, and the amounts.
     */
    private fun linkAccountAndLetDepositsLand(app: androidx.fragment.app.FragmentActivity, parent: Account): Pair<FraudCheckFragment, List<Float>> {
        // Starts from the onboarding start screen, so the parent must come from pair() without a
        // payments account.
        waitFor<PaymentsOnboardingStartFragment>(app).tap(R.id.add_bank_account_button)
        // instant = false leaves the account waiting for micro-deposits, so the status screen
        // first shows the pending bank-verification title.
        completeLink(app, "Credit Union", "Savings", "5550001111", instant = false)
        val pending = waitFor<FraudCheckFragment>(app)
        AppDriver.waitUntil { pending.textOrEmpty(R.id.onboarding_status_title) == app.getString(R.string.payments_onboarding_pending_bank_verification_title) }
        // The returned amounts are what the user would read off the statement and later types in.
        val deposits = Payments.microDepositsArrive(backend, parent, "Savings ...1111")
        // Reopening the tab makes it load afresh, so the status screen can show the account as
        // ready to verify.
        PaymentsDriver.reopenPayments(app)
        val status = waitFor<FraudCheckFragment>(app)
        AppDriver.waitUntil { app.getString(R.string.ready_to_verify) in status.texts() }
        return status to deposits
    }

    /**
     * Opens the bank-account list from the payments list's options menu and returns it once it is
     * resumed.
     */
    private fun openBankAccounts(app: androidx.fragment.app.FragmentActivity): ShowFundingSourcesFragment {
        waitFor<AccountablePaymentsFragment>(app)
        // The menu item is selected again on every poll until the current screen is
        // ShowFundingSourcesFragment, so a selection that does not navigate is repeated.
        AppDriver.waitUntil {
            app.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, org.robolectric.fakes.RoboMenuItem(R.id.item_funding_sources))
            AppDriver.screen(app) is ShowFundingSourcesFragment
        }
        return waitFor(app)
    }

    /** Opens the options of the bank account at [position] and picks [item]. */
    private fun chooseOption(screen: Fragment, position: Int, item: Int) {
        val list = screen.find<RecyclerView>(R.id.funding_sources_recycler_view)
        // A row that is not laid out yet has no view holder, so the wait keeps the !! below from
        // throwing.
        AppDriver.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.options_button).performClick()
        // performIdentifierAction runs the item's action as a tap on it would, with no flags.
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        menu.menu.performIdentifierAction(item, 0)
    }

    /**
     * Gives an empty string while the view or text view is missing, so it can be polled inside
     * waitUntil, whereas textOf waits for the view to show.
     */
    private fun Fragment.textOrEmpty(id: Int) = view?.findViewById<android.widget.TextView>(id)?.text?.toString().orEmpty()

}
