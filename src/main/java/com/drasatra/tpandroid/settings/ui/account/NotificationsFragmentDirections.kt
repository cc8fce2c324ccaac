/*
 * Builds the single navigation action to the newsletter web view. The private constructor leaves
 * the companion's goToEmailNewsletters as the only way to create it. The action carries the URL in
 * a Bundle under "url".
 */
package com.drasatra.tpandroid.settings.ui.account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.settings.R

class NotificationsFragmentDirections private constructor() {
  companion object {
    fun goToEmailNewsletters(url: String): NavDirections = GoToEmailNewsletters(url)

    private data class GoToEmailNewsletters(
      val url: String,
    ) : NavDirections {
      override val actionId: Int = R.id.goToEmailNewsletters

      override val arguments: Bundle
        get() {
          val result = Bundle()
          // This key must match the argument name the destination reads.
          result.putString("url", this.url)
          return result
        }
    }
  }
}
