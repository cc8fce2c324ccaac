/*
 * Signs in a parent matched with a co-parent, both with tier 0, and then tests the plans part of
 * the login flow: restoring a plan, opening the plans screen with and without a paying store, and
 * plans that reach the pager late. Every test starts from signInWithoutPlan. It returns the
 * activity together with the account, so a test can change the account's tier and check it
 * afterwards. alertSays checks the latest dialog Robolectric has recorded, and waitUntil polls it
 * until the expected alert shows.
 */
package com.drasatra.tpandroid.login

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.MainNavigationActivity
import com.drasatra.tpandroid.login.ui.availableplans.AvailablePlanUiArguments
import com.drasatra.tpandroid.login.ui.availableplans.AvailablePlansFragment
import com.drasatra.tpandroid.login.ui.availableplans.AvailablePlansViewModel
import com.drasatra.tpandroid.login.ui.availableplans.BasePlanFragment
import com.drasatra.tpandroid.login.ui.availableplans.FreePlanFragment
import com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A matched parent without a plan chooses one, or restores one. */
@RunWith(HostRunner::class)
class PlansTest {

    /** A parent matched with the co-parent, neither with a plan, signed in: the app shows the account hub. */
    private fun signInWithoutPlan(): Pair<FragmentActivity, backend.Account> {
        // Tier 0 on both accounts means neither parent has a plan, and the match makes the hub the
        // screen to wait for.
        val parent = Session.account(tier = 0)
        val coParent = Session.account(tier = 0)
        Host.backend().store.match(parent, coParent)
        val entry = Screens.signInForm()
        Screens.signIn(entry, parent.email, parent.password)
        Screens.waitFor<MatchStatusFragment>(entry)
        return entry to parent
    }

    /** Whether the alert showing says [text]. */
    private fun alertSays(text: String): Boolean {
        // With no dialog recorded yet the answer is false, so waitUntil keeps polling instead of
        // failing.
        val dialog = ShadowDialog.getLatestDialog() ?: return false
        // The decor view holds the alert's title and message, so the text search covers both.
        return dialog.isShowing && Screens.shows(dialog.window!!.decorView, text)
    }

    @Test
    fun aPlanBoughtOnTheWebIsRestoredAndNoPlanIsReportedAsNone() {
        val (entry, parent) = signInWithoutPlan()
        // The account is still at tier 0, so the first restore finds nothing and shows the error
        // alert.
        Screens.click(entry, R.id.restore_plan_button)
        AppDriver.waitUntil { alertSays(entry.getString(R.string.error_restoration_title)) }
        // The alert is dismissed so that the next getLatestDialog check is looking at the success
        // alert, not this one.
        ShadowDialog.getLatestDialog().dismiss()

        // Raising the tier on the account stands for a plan bought elsewhere, and the second
        // restore then finds it.
        parent.subscriptionTier = 2
        Screens.click(entry, R.id.restore_plan_button)
        AppDriver.waitUntil { alertSays(entry.getString(R.string.success_restoration_title)) }
        Screens.confirmAlert()
        // Confirming starts one activity, and that activity starts MainNavigationActivity, so the
        // test follows two starts.
        val restarted = AppDriver.followStartedActivity(entry)
        assertTrue(AppDriver.followStartedActivity(restarted) is MainNavigationActivity)
    }

    @Test
    fun withTheStoreUnpaidThePlansScreenHasNothingToSell() {
        val (entry, parent) = signInWithoutPlan()
        Screens.click(entry, R.id.plan_setting)
        val plans = Screens.waitFor<AvailablePlansFragment>(entry)

        AppDriver.waitUntil { plans.isResumed }
        // Without the paying store shadow there are no plans, so the pager has no child fragments
        // and the tier stays 0.
        assertEquals(0, plans.childFragmentManager.fragments.size)
        assertEquals(0, parent.subscriptionTier)
    }

    @Test
    fun plansThatArriveAfterThePagerIsLaidOutGetTheirPages() {
        val (entry, _) = signInWithoutPlan()
        Screens.click(entry, R.id.plan_setting)
        val plans = Screens.waitFor<AvailablePlansFragment>(entry)
        // The test waits for layout so that the plans set below reach a pager that is already laid
        // out and empty.
        AppDriver.waitUntil { plans.isResumed && plans.requireView().findViewById<View>(R.id.view_pager).isLaidOut }

        // The view model exposes the LiveData read-only. The cast lets the test set a value, and
        // it is unchecked because the type arguments are erased at runtime.
        @Suppress("UNCHECKED_CAST")
        val available = ViewModelProvider(plans)[AvailablePlansViewModel::class.java].onAvailablePlansUpdated
            as MutableLiveData<List<Pair<BasePlanFragment.Factory, AvailablePlanUiArguments>>>
        // The store answers after the empty pager was laid out, as a slow store does
        available.value = listOf(BasePlanFragment.Factory { FreePlanFragment() } to AvailablePlanUiArguments.empty())
        // The test passes once a FreePlanFragment page exists and fails after 10 seconds.
        AppDriver.waitUntil(seconds = 10) { plans.childFragmentManager.fragments.any { it is FreePlanFragment } }
    }

    /**
     * The PaidStore shadow supplies a store that sells, so the upgrade button can appear.
     */
    @Test
    @Config(shadows = [PaidStore::class])
    fun withThePlayStorePaidAParentBuysPremiumAndIsSignedIn() {
        val (entry, parent) = signInWithoutPlan()
        Screens.click(entry, R.id.plan_setting)
        Screens.waitFor<AvailablePlansFragment>(entry)
        // The safe call is needed because the button's view may not exist until the plans arrive.
        AppDriver.waitUntil { entry.findViewById<android.view.View>(R.id.upgrade_button)?.isShown == true }

        Screens.click(entry, R.id.upgrade_button)
        // A 60-second limit allows for the whole purchase round trip.
        val restarted = AppDriver.followStartedActivity(entry, seconds = 60)
        assertEquals(2, parent.subscriptionTier)
        assertTrue(AppDriver.followStartedActivity(restarted) is MainNavigationActivity)
    }
}
