/*
 * Provides the argument-free createAccount action; the private constructor leaves the companion
 * factory as the only entry point.
 */
package com.drasatra.tpandroid.login.ui.verifysignup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.login.R

class VerifySignupFragmentDirections private constructor() {
    companion object {
        fun createAccount(): NavDirections =
            ActionOnlyNavDirections(R.id.createAccount)
    }
}
