package com.drasatra.tpandroid.testing

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import backend.Account
import com.drasatra.tpandroid.MainNavigationActivity
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.ui.IntroductionFragment
import host.Host
import java.util.concurrent.atomic.AtomicInteger

/** Accounts on the backend stand-in, and signing in through the login screen as the user does. */
object Session {
    private val count = AtomicInteger()
    const val PASSWORD = "Passw0rd!"

    /** A new account; [tier] is its plan on the backend (0 none, 1 basic, 2 premium, 3 essentials). */
    fun account(first: String = "Alex", last: String = "Parent", tier: Int = 2): Account {
        val n = count.incrementAndGet()
        val store = Host.backend().store
        return store.addAccount("parent$n.${System.nanoTime()}@example.test", PASSWORD, first, last).also {
            it.subscriptionTier = tier
            it.acceptedTermsOfService = store.termsOfServiceVersion
        }
    }

    /** Two accounts matched as co-parents of one case, both with a plan. */
    fun matchedPair(): Array<Account> {
        val parent = account("Alex", "Parent")
        val coParent = account("Sam", "Coparent")
        Host.backend().store.match(parent, coParent)
        return arrayOf(parent, coParent)
    }

    /** Starts the app, signs [account] in on the login screen and returns the signed-in app (MainNavigationActivity). */
    fun signIn(account: Account): FragmentActivity {
        val entry = AppDriver.launch()
        AppDriver.waitUntil { AppDriver.screen(entry) is IntroductionFragment }
        entry.findViewById<View>(R.id.sign_into_existing_account_textview).performClick()
        val email = entry.findViewById<EditText>(R.id.email_edit_text)
        AppDriver.waitUntil { email.isShown }
        email.setText(account.email)
        entry.findViewById<EditText>(R.id.password_edit_text).setText(account.password)
        entry.findViewById<View>(R.id.sign_in_button).performClick()
        val main = AppDriver.followStartedActivity(entry)
        check(main is MainNavigationActivity) { "signed in to ${main.javaClass.simpleName}" }
        AppDriver.waitUntil { AppDriver.screen(main) != null }
        return main
    }
}
