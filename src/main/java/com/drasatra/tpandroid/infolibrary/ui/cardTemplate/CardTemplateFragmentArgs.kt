/*
 * Holds the two navigation arguments this screen receives and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "tabId" and "tabName". A missing key falls back to 0 for
 * tabId and null for tabName, the same as the constructor defaults.
 */
package com.drasatra.tpandroid.infolibrary.ui.cardTemplate

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardTemplateFragmentArgs(
  val tabId: Int = 0,
  val tabName: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("tabId", this.tabId)
    result.putString("tabName", this.tabName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tabId", this.tabId)
    result.set("tabName", this.tabName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardTemplateFragmentArgs {
      // The class loader is set before any read so that values in the bundle can be rebuilt with
      // this app's classes.
      bundle.setClassLoader(CardTemplateFragmentArgs::class.java.classLoader)
      val __tabId : Int
      if (bundle.containsKey("tabId")) {
        __tabId = bundle.getInt("tabId")
      } else {
        __tabId = 0
      }
      val __tabName : String?
      if (bundle.containsKey("tabName")) {
        // getString may still return null when the key is present, which the nullable tabName
        // accepts.
        __tabName = bundle.getString("tabName")
      } else {
        __tabName = null
      }
      return CardTemplateFragmentArgs(__tabId, __tabName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardTemplateFragmentArgs {
      val __tabId : Int?
      if (savedStateHandle.contains("tabId")) {
        // In this path a key that is present but holds null is rejected for tabId, because Int
        // cannot hold null, while a null tabName passes through.
        __tabId = savedStateHandle["tabId"]
        if (__tabId == null) {
          throw IllegalArgumentException("Argument \"tabId\" of type integer does not support null values")
        }
      } else {
        __tabId = 0
      }
      val __tabName : String?
      if (savedStateHandle.contains("tabName")) {
        __tabName = savedStateHandle["tabName"]
      } else {
        __tabName = null
      }
      return CardTemplateFragmentArgs(__tabId, __tabName)
    }
  }
}
