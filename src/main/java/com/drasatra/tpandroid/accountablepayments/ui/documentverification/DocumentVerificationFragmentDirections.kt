/*
 * Navigation action with no arguments that leads to the payments home destination.
 */
package com.drasatra.tpandroid.accountablepayments.ui.documentverification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.drasatra.tpandroid.accountablepayments.R

class DocumentVerificationFragmentDirections private constructor() {
  companion object {
    fun goToPaymentsHome(): NavDirections = ActionOnlyNavDirections(R.id.goToPaymentsHome)
  }
}
