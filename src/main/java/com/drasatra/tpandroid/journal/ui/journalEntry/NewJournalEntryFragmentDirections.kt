/*
 * Builds the navigation action to the vault screen, with action id R.id.vaultFragment and a single
 * boolean argument, selectItem, which defaults to true.
 */
package com.drasatra.tpandroid.journal.ui.journalEntry

import android.os.Bundle
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.journal.R

class NewJournalEntryFragmentDirections private constructor() {
  private data class VaultFragment(
    val selectItem: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.vaultFragment

    /**
     * A new Bundle is built on each read, so changes made to a returned Bundle do not affect the
     * action.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("selectItem", this.selectItem)
        return result
      }
  }

  public companion object {
    public fun vaultFragment(selectItem: Boolean = true): NavDirections =
        VaultFragment(selectItem)
  }
}
