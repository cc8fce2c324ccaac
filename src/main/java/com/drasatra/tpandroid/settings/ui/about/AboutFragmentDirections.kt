/*
 * Builds the navigation action that opens an agreement screen, packing its type and whether to
 * show a button into an argument bundle.
 */
package com.drasatra.tpandroid.settings.ui.about

import android.os.Bundle
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.settings.R

class AboutFragmentDirections private constructor() {
  private data class ShowAgreement(
    val type: Int,
    val showButton: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.showAgreement

    override val arguments: Bundle
      get() {
        // Each read of arguments builds a fresh Bundle, so callers never share one.
        val result = Bundle()
        result.putInt("type", this.type)
        result.putBoolean("showButton", this.showButton)
        return result
      }
  }

  companion object {
    fun showAgreement(type: Int, showButton: Boolean = true): NavDirections =
        ShowAgreement(type, showButton)
  }
}
