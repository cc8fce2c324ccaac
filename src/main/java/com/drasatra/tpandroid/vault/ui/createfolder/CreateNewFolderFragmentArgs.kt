/*
 * Holds the parentItemId navigation argument for the create-folder sheet and converts it to and
 * from a Bundle or a SavedStateHandle under the key "parentItemId". A missing key gives -1 in both
 * readers, the same as the constructor default, and the view model later treats that as no parent.
 */
package com.drasatra.tpandroid.vault.ui.createfolder

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreateNewFolderFragmentArgs(
  val parentItemId: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("parentItemId", this.parentItemId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("parentItemId", this.parentItemId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateNewFolderFragmentArgs {
      bundle.setClassLoader(CreateNewFolderFragmentArgs::class.java.classLoader)
      val __parentItemId : Int
      if (bundle.containsKey("parentItemId")) {
        __parentItemId = bundle.getInt("parentItemId")
      } else {
        // Absent key: falls back to -1, matching the constructor default.
        __parentItemId = -1
      }
      return CreateNewFolderFragmentArgs(__parentItemId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateNewFolderFragmentArgs {
      val __parentItemId : Int?
      if (savedStateHandle.contains("parentItemId")) {
        __parentItemId = savedStateHandle["parentItemId"]
        // A key that exists but holds null is rejected because the Int argument has no null form,
        // whereas a missing key quietly gives -1.
        if (__parentItemId == null) {
          throw IllegalArgumentException("Argument \"parentItemId\" of type integer does not support null values")
        }
      } else {
        __parentItemId = -1
      }
      return CreateNewFolderFragmentArgs(__parentItemId)
    }
  }
}
