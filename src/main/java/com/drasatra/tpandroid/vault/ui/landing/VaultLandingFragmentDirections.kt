/*
 * Builds navigation actions that leave the landing screen. goToAllFiles wraps its three optional
 * arguments in a private NavDirections for the goToAllFiles action. It packs them into a Bundle
 * under "selectItem", "filterType" and "searchQuery". globalVaultFragment hands the same three
 * arguments to VaultGraphDirections.
 */
package com.drasatra.tpandroid.vault.ui.landing

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.drasatra.tpandroid.vault.R
import com.drasatra.tpandroid.vault.VaultGraphDirections
import com.drasatra.tpandroid.vault.models.VaultFilterType

import java.io.Serializable

/**
 * The private constructor means this class is used only through its companion functions.
 */
class VaultLandingFragmentDirections private constructor() {
  private data class GoToAllFiles(
    val selectItem: Boolean = false,
    val filterType: VaultFilterType = VaultFilterType.All,
    val searchQuery: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.goToAllFiles

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("selectItem", this.selectItem)
        // The filter type is stored as a Parcelable if VaultFilterType implements it, otherwise as
        // a Serializable. If it implements neither, no "filterType" key is written.
        if (Parcelable::class.java.isAssignableFrom(VaultFilterType::class.java)) {
          result.putParcelable("filterType", this.filterType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VaultFilterType::class.java)) {
          result.putSerializable("filterType", this.filterType as Serializable)
        }
        // A null query is stored as a null value under the key rather than left out.
        result.putString("searchQuery", this.searchQuery)
        return result
      }
  }

  companion object {
    fun goToAllFiles(
      selectItem: Boolean = false,
      filterType: VaultFilterType = VaultFilterType.All,
      searchQuery: String? = null
    ): NavDirections = GoToAllFiles(selectItem = selectItem, filterType = filterType,
        searchQuery = searchQuery)

    fun globalVaultFragment(
      selectItem: Boolean = false,
      filterType: VaultFilterType = VaultFilterType.All,
      searchQuery: String? = null,
      ): NavDirections = VaultGraphDirections.globalVaultFragment(
      selectItem,
      filterType,
      searchQuery
      )
  }
}
