/*
 * Builds the navigation actions that lead away from the vault item details screen. Each private
 * data class pairs one fixed action id with the values that action carries. The companion's
 * factory functions are the only way callers get these actions, and they return them as plain
 * NavDirections. Every read of arguments builds a new Bundle. It picks Parcelable or Serializable
 * storage by checking each argument's declared type, and throws if neither fits.
 */
package com.drasatra.tpandroid.vault.ui.itemdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.vault.R
import com.drasatra.tpandroid.vault.VaultGraphDirections
import com.drasatra.tpandroid.vault.models.TPVaultItem
import com.drasatra.tpandroid.vault.models.VaultFilterType
import com.drasatra.tpandroid.vault.ui.shareitem.VaultShareType
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only usable entry point.
 */
class VaultItemDetailsFragmentDirections private constructor() {
  private data class ActionVaultDetailsFragmentToVaultItemShareDialog(
    public val vaultItem: TPVaultItem
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vaultDetailsFragment_to_VaultItemShareDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check looks at the declared class TPVaultItem, not at the instance, so the same
        // branch runs on every call. Parcelable is tested first, so a type that implements both is
        // stored as Parcelable. The key "vaultItem" must match the argument name the destination
        // reads.
        if (Parcelable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
          result.putParcelable("vaultItem", this.vaultItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
          result.putSerializable("vaultItem", this.vaultItem as Serializable)
        } else {
          // This is thrown only when arguments is read, which happens at navigation time, not when
          // the direction is created.
          throw UnsupportedOperationException(TPVaultItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionVaultDetailsFragmentToVaultShareTypeDialog(
    public val vaultItem: TPVaultItem,
    public val shareType: VaultShareType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vaultDetailsFragment_to_VaultShareTypeDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
          result.putParcelable("vaultItem", this.vaultItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
          result.putSerializable("vaultItem", this.vaultItem as Serializable)
        } else {
          throw UnsupportedOperationException(TPVaultItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // shareType goes through the same checks after vaultItem. An enum without Parcelable lands
        // in the Serializable branch, because every Java enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(VaultShareType::class.java)) {
          result.putParcelable("shareType", this.shareType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VaultShareType::class.java)) {
          result.putSerializable("shareType", this.shareType as Serializable)
        } else {
          throw UnsupportedOperationException(VaultShareType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionVaultDetailsFragmentToVaultItemEditDialog(
    public val vaultItem: TPVaultItem
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vaultDetailsFragment_to_VaultItemEditDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
          result.putParcelable("vaultItem", this.vaultItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
          result.putSerializable("vaultItem", this.vaultItem as Serializable)
        } else {
          throw UnsupportedOperationException(TPVaultItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionVaultDetailsFragmentToVaultDownloadDialog(
    public val itemId: Int,
    public val itemName: String
  ) : NavDirections {
    /**
     * This action carries only an id and a name, not the whole TPVaultItem.
     */
    public override val actionId: Int = R.id.action_vaultDetailsFragment_to_VaultDownloadDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Primitive and String values go straight into the Bundle with no type check. itemName is
        // non-null here.
        result.putInt("itemId", this.itemId)
        result.putString("itemName", this.itemName)
        return result
      }
  }

  private data class MoveVaultItem(
    public val vaultItem: TPVaultItem
  ) : NavDirections {
    /**
     * This action's id follows a different naming pattern, but it still puts the item under the
     * "vaultItem" key.
     */
    public override val actionId: Int = R.id.moveVaultItem

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
          result.putParcelable("vaultItem", this.vaultItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
          result.putSerializable("vaultItem", this.vaultItem as Serializable)
        } else {
          throw UnsupportedOperationException(TPVaultItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returning the NavDirections interface keeps the private data classes hidden from callers.
     */
    public fun actionVaultDetailsFragmentToVaultItemShareDialog(vaultItem: TPVaultItem): NavDirections =
        ActionVaultDetailsFragmentToVaultItemShareDialog(vaultItem)

    /**
     * Both the item and the share type are required, and the Bundle stores them under separate
     * keys.
     */
    public fun actionVaultDetailsFragmentToVaultShareTypeDialog(vaultItem: TPVaultItem,
        shareType: VaultShareType): NavDirections =
        ActionVaultDetailsFragmentToVaultShareTypeDialog(vaultItem, shareType)

    public fun actionVaultDetailsFragmentToVaultItemEditDialog(vaultItem: TPVaultItem):
        NavDirections = ActionVaultDetailsFragmentToVaultItemEditDialog(vaultItem)

    public fun actionVaultDetailsFragmentToVaultDownloadDialog(itemId: Int, itemName: String):
        NavDirections = ActionVaultDetailsFragmentToVaultDownloadDialog(itemId, itemName)

    /**
     * Equal items give equal directions, because data class equality compares vaultItem.
     */
    public fun moveVaultItem(vaultItem: TPVaultItem): NavDirections = MoveVaultItem(vaultItem)

    /**
     * Delegates to [VaultGraphDirections.globalVaultFragment].
     *
     * @param filterType The vault item type to filter
     * @param searchQuery An optional search query
     */
    public fun globalVaultFragment(
      selectItem: Boolean = false,
      filterType: VaultFilterType = VaultFilterType.All,
      searchQuery: String? = null,
    ): NavDirections = VaultGraphDirections.globalVaultFragment(selectItem, filterType, searchQuery)
  }
}
