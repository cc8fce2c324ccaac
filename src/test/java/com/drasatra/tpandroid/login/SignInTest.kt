package com.drasatra.tpandroid.login

import com.drasatra.tpandroid.MainNavigationActivity
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class SignInTest {

    @Test
    fun aMatchedSubscribedParentSignsInWithEmailAndPassword() {
        val (parent) = Session.matchedPair()
        val app = Session.signIn(parent)
        assertTrue(app is MainNavigationActivity)
        AppDriver.waitUntil { AppDriver.screen(app) != null }
    }
}
