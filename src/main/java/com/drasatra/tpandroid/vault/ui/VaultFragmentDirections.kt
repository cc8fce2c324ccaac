/*
 * Builds the navigation requests the vault screen uses to open item details, move, options, share,
 * share-type, edit, new-folder, sorting and download destinations. Each request is a private data
 * class that pairs a resource action id with its arguments. The arguments are packed into a fresh
 * Bundle each time `arguments` is read. Callers reach these classes only through the companion
 * factories, which return them as plain `NavDirections`. The global vault route is the exception:
 * it is handed off to `VaultGraphDirections`.
 */
package com.drasatra.tpandroid.vault.ui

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
 * The private constructor means the class is never instantiated. All entry points are the
 * companion functions at the end.
 */
class VaultFragmentDirections private constructor() {
  /**
   * Being a data class gives value equality on `vaultItem`, so two requests for the same item
   * compare equal.
   */
  private data class ActionVaultFragmentToVaultItemDetailsFragment(
    public val vaultItem: TPVaultItem
  ) : NavDirections {
    /**
     * This must match an action declared in the navigation resources that `R` refers to, or
     * navigating with it fails at runtime.
     */
    public override val actionId: Int = R.id.action_vaultFragment_to_VaultItemDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check runs against the declared class on each read of `arguments`, not once at
        // construction. Parcelable is tested first, so a type implementing both interfaces is
        // stored with `putParcelable`.
        if (Parcelable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
          result.putParcelable("vaultItem", this.vaultItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
          result.putSerializable("vaultItem", this.vaultItem as Serializable)
        } else {
          // This failure surfaces only when `arguments` is read, typically during navigation, not
          // when the direction object is created.
          throw UnsupportedOperationException(TPVaultItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This uses the same single-argument packing as the details action, under the key `vaultItem`.
   * Only the action id differs.
   */
  private data class ActionVaultFragmentToMoveItemFragment(
    public val vaultItem: TPVaultItem
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vaultFragment_to_MoveItemFragment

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

  /**
   * This has the same `vaultItem` packing as the other item actions and targets the options dialog
   * action id.
   */
  private data class ActionVaultFragmentToVaultItemOptionsDialog(
    public val vaultItem: TPVaultItem
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vaultFragment_to_VaultItemOptionsDialog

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

  /**
   * This has the same `vaultItem` packing as the other item actions and targets the share dialog
   * action id.
   */
  private data class ActionVaultFragmentToVaultItemShareDialog(
    public val vaultItem: TPVaultItem
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vaultFragment_to_VaultItemShareDialog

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

  /**
   * This is the only action here carrying two typed objects, and both are stored in one Bundle
   * under separate keys.
   */
  private data class ActionVaultFragmentToVaultShareTypeDialog(
    public val vaultItem: TPVaultItem,
    public val shareType: VaultShareType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vaultFragment_to_VaultShareTypeDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // `vaultItem` is packed before `shareType`. If the item type fails both checks, the
        // exception is thrown before `shareType` is examined.
        if (Parcelable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
          result.putParcelable("vaultItem", this.vaultItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
          result.putSerializable("vaultItem", this.vaultItem as Serializable)
        } else {
          throw UnsupportedOperationException(TPVaultItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // An enum class would pass the Serializable branch, since `java.lang.Enum` implements
        // Serializable. This is why the message allows "an Enum".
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

  /**
   * This has the same `vaultItem` packing as the other item actions and targets the edit dialog
   * action id.
   */
  private data class ActionVaultFragmentToVaultItemEditDialog(
    public val vaultItem: TPVaultItem
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vaultFragment_to_VaultItemEditDialog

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

  /**
   * The default of -1 here matches the companion factory's default, so omitting the argument
   * yields -1 either way.
   */
  private data class ActionVaultFragmentToCreateNewFolderDialog(
    public val parentItemId: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vaultFragment_to_CreateNewFolderDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The int is always written, even when it is -1, so the receiving side finds the key
        // present.
        result.putInt("parentItemId", this.parentItemId)
        return result
      }
  }

  /**
   * No default is given and no range is checked, so any Int, negative included, is passed through
   * unchanged.
   */
  private data class ActionVaultFragmentToVaultSortingDialog(
    public val sortPosition: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vaultFragment_to_VaultSortingDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Primitive ints go straight into the Bundle with no Parcelable or Serializable branching.
        result.putInt("sortPosition", this.sortPosition)
        return result
      }
  }

  /**
   * Both fields are required. `itemName` is a non-null `String`, so a null name cannot reach the
   * Bundle through this class.
   */
  private data class ActionVaultFragmentToVaultDownloadDialog(
    public val itemId: Int,
    public val itemName: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vaultFragment_to_VaultDownloadDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("itemId", this.itemId)
        // For example, itemId 7 and itemName "a.txt" produce a Bundle with int `itemId`=7 and
        // string `itemName`="a.txt".
        result.putString("itemName", this.itemName)
        return result
      }
  }

  /**
   * Each factory hides its private class behind the `NavDirections` interface. Callers can pass
   * the result to navigation but cannot read its fields.
   */
  public companion object {
    /**
     * No local class is built here. The defaults (false, `VaultFilterType.All`, null) are
     * forwarded explicitly to `VaultGraphDirections.globalVaultFragment`.
     */
    public fun globalVaultFragment(
      selectItem: Boolean = false,
      filterType: VaultFilterType = VaultFilterType.All,
      searchQuery: String? = null
    ): NavDirections = VaultGraphDirections.globalVaultFragment(selectItem, filterType,
        searchQuery)

    public fun actionVaultFragmentToVaultItemDetailsFragment(vaultItem: TPVaultItem):
        NavDirections = ActionVaultFragmentToVaultItemDetailsFragment(vaultItem)

    public fun actionVaultFragmentToMoveItemFragment(vaultItem: TPVaultItem): NavDirections =
        ActionVaultFragmentToMoveItemFragment(vaultItem)

    public fun actionVaultFragmentToVaultItemOptionsDialog(vaultItem: TPVaultItem): NavDirections =
        ActionVaultFragmentToVaultItemOptionsDialog(vaultItem)

    public fun actionVaultFragmentToVaultItemShareDialog(vaultItem: TPVaultItem): NavDirections =
        ActionVaultFragmentToVaultItemShareDialog(vaultItem)

    /**
     * Argument order matches the class constructor: item first, then share type.
     */
    public fun actionVaultFragmentToVaultShareTypeDialog(vaultItem: TPVaultItem,
        shareType: VaultShareType): NavDirections = ActionVaultFragmentToVaultShareTypeDialog(vaultItem, shareType)

    public fun actionVaultFragmentToVaultItemEditDialog(vaultItem: TPVaultItem): NavDirections =
        ActionVaultFragmentToVaultItemEditDialog(vaultItem)

    /**
     * Calling this with no argument requests the new-folder dialog with parentItemId -1.
     */
    public fun actionVaultFragmentToCreateNewFolderDialog(parentItemId: Int = -1): NavDirections =
        ActionVaultFragmentToCreateNewFolderDialog(parentItemId)

    public fun actionVaultFragmentToVaultSortingDialog(sortPosition: Int): NavDirections =
        ActionVaultFragmentToVaultSortingDialog(sortPosition)

    /**
     * This passes both values unchanged. The receiving dialog gets exactly the id and name given
     * here.
     */
    public fun actionVaultFragmentToVaultDownloadDialog(itemId: Int, itemName: String):
        NavDirections = ActionVaultFragmentToVaultDownloadDialog(itemId, itemName)
  }
}
