/*
 * Builds Navigation-component directions to the global vault destination: the companion factory
 * wraps three arguments in a private NavDirections whose arguments getter packs them into a fresh
 * Bundle on every read.
 */
package com.drasatra.tpandroid.vault

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.R
import com.drasatra.tpandroid.vault.models.VaultFilterType
import java.io.Serializable

class VaultGraphDirections private constructor() {
  private data class GlobalVaultFragment(
      val selectItem: Boolean = false,
      val filterType: VaultFilterType = VaultFilterType.All,
      val searchQuery: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.globalVaultFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("selectItem", this.selectItem)
        // The type check runs by reflection at runtime; if VaultFilterType is neither Parcelable
        // nor Serializable, no filterType key is written.
        if (Parcelable::class.java.isAssignableFrom(VaultFilterType::class.java)) {
          @Suppress("UNCHECKED_CAST")
          result.putParcelable("filterType", this.filterType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VaultFilterType::class.java)) {
          result.putSerializable("filterType", this.filterType as Serializable)
        }
        // A null searchQuery is still stored under its key.
        result.putString("searchQuery", this.searchQuery)
        return result
      }
  }

  companion object {
    fun globalVaultFragment(
        selectItem: Boolean = false,
        filterType: VaultFilterType = VaultFilterType.All,
        searchQuery: String? = null,
    ): NavDirections = GlobalVaultFragment(
        selectItem,
        filterType,
        searchQuery
    )
  }
}
