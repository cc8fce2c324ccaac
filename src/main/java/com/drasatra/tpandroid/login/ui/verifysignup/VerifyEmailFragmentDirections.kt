/*
 * Supplies the argument-free action from the email step to the code step. The email and guid
 * travel through LoginService instead.
 */
package com.drasatra.tpandroid.login.ui.verifysignup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.login.R

class VerifyEmailFragmentDirections private constructor() {
    companion object {
        fun actionVerifyEmailFragmentToVerifySignupFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_VerifyEmailFragment_to_VerifySignupFragment)
    }
}
