/*
 * Drives the intro carousel and the support links on the sign-in and forgotten-password screens,
 * checking what each tap opens. Each test starts from the activity returned by AppDriver.launch or
 * Screens.signInForm. tapLink finds the ClickableSpan under a piece of text and clicks it.
 * waitForContactUs polls the current screen's class name until the contact form is up.
 */
package com.drasatra.tpandroid.login

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.drasatra.tpandroid.BuildConfig
import com.drasatra.tpandroid.login.ui.IntroductionFragment
import com.drasatra.tpandroid.login.ui.resetwithemail.ResetWithEmailFragment
import com.drasatra.tpandroid.testing.AppDriver
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import zendesk.android.Zendesk

/** The intro carousel; contacting support before signing in. */
@RunWith(HostRunner::class)
class IntroductionTest {

    /** Taps the part of [view]'s text that reads [text] (a link inside a sentence). */
    private fun tapLink(view: TextView, text: String) {
        val spanned = view.text as Spanned
        // If the text is absent, indexOf gives -1, so the span search starts at -1 and the
        // single() below fails the test.
        val start = spanned.toString().indexOf(text)
        // single() throws unless exactly one ClickableSpan covers the text, so a missing link or
        // two overlapping links both fail here.
        val span = spanned.getSpans(start, start + text.length, ClickableSpan::class.java).single()
        span.onClick(view)
        // The condition is already met, so this checks nothing; it only runs AppDriver's wait once
        // after the click.
        AppDriver.waitUntil { true }
    }

    /** The contact-us screen (settings' own, reached by deep link). */
    private fun waitForContactUs(entry: androidx.fragment.app.FragmentActivity) =
        AppDriver.waitUntil { AppDriver.screen(entry)?.javaClass?.simpleName == "ContactUsFragment" }

    @Test
    fun theIntroCarouselPagesThroughItsThreePagesAndOpensThePlanDetails() {
        val entry = AppDriver.launch()
        Screens.waitFor<IntroductionFragment>(entry)
        val pager = Screens.view<ViewPager2>(entry, R.id.view_pager)
        val tabs = listOf(R.id.tab_0, R.id.tab_1, R.id.tab_2).map { Screens.view<View>(entry, it) }
        // The first page's tab must be selected before the pager is moved.
        AppDriver.waitUntil { tabs[0].isSelected }

        pager.currentItem = 1
        // Both checks are needed: the new tab must turn on and the one before it must turn off.
        AppDriver.waitUntil { tabs[1].isSelected && !tabs[0].isSelected }
        pager.currentItem = 2
        // The safe call with == true treats a button not yet in the hierarchy as hidden, so the
        // wait keeps polling instead of throwing.
        AppDriver.waitUntil { tabs[2].isSelected && !tabs[1].isSelected && entry.findViewById<View>(R.id.plan_details_button)?.isShown == true }

        Screens.click(entry, R.id.plan_details_button)
        // The !! fails the test if the tap started no activity.
        val browser = Screens.startedIntent(entry)!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(BuildConfig.DrasaTraUrl + "pricing", browser.dataString)
    }

    @Test
    fun theSignInFormOffersLiveChatAndEmailSupport() {
        val entry = Screens.signInForm()
        val support = Screens.view<TextView>(entry, R.id.support_buttons)
        AppDriver.waitUntil { support.isShown }

        // The count is read before the tap, so the assertion needs exactly one new showing of the
        // messaging screen.
        val shown = Zendesk.instance.messaging.shownCount
        tapLink(support, entry.getString(R.string.live_chat))
        assertEquals(shown + 1, Zendesk.instance.messaging.shownCount)

        // Email support leaves the sign-in form for the contact screen.
        tapLink(support, entry.getString(R.string.email_support))
        waitForContactUs(entry)
    }

    @Test
    fun theForgottenPasswordScreenOffersSupportToo() {
        val entry = Screens.signInForm()
        Screens.click(entry, R.id.forgot_password_text_view)
        Screens.waitFor<ResetWithEmailFragment>(entry)
        val support = Screens.view<TextView>(entry, R.id.support_buttons)
        AppDriver.waitUntil { support.isShown }

        tapLink(support, entry.getString(R.string.email_support))
        waitForContactUs(entry)
    }
}
