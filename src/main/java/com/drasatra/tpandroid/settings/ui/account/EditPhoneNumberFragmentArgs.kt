/*
 * Carries the screen's two boolean navigation arguments and converts them to and from a Bundle or
 * SavedStateHandle under the keys "launchedFromMatchStatus" and "enableMfa". Both readers fall
 * back to false for an absent key, as the constructor defaults do, so an empty bundle yields
 * (false, false).
 */
package com.drasatra.tpandroid.settings.ui.account

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditPhoneNumberFragmentArgs(
  val launchedFromMatchStatus: Boolean = false,
  val enableMfa: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("launchedFromMatchStatus", this.launchedFromMatchStatus)
    result.putBoolean("enableMfa", this.enableMfa)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["launchedFromMatchStatus"] = this.launchedFromMatchStatus
    result["enableMfa"] = this.enableMfa
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditPhoneNumberFragmentArgs {
      // Set before any value is read, since the first read is what unparcels the bundle's
      // contents.
      bundle.setClassLoader(EditPhoneNumberFragmentArgs::class.java.classLoader)
      val __launchedFromMatchStatus : Boolean
      // getBoolean also returns false when the stored value is not a boolean, so a wrongly typed
      // entry reads the same as a missing one.
      if (bundle.containsKey("launchedFromMatchStatus")) {
        __launchedFromMatchStatus = bundle.getBoolean("launchedFromMatchStatus")
      } else {
        __launchedFromMatchStatus = false
      }
      val __enableMfa : Boolean
      if (bundle.containsKey("enableMfa")) {
        __enableMfa = bundle.getBoolean("enableMfa")
      } else {
        __enableMfa = false
      }
      return EditPhoneNumberFragmentArgs(__launchedFromMatchStatus, __enableMfa)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditPhoneNumberFragmentArgs {
      val __launchedFromMatchStatus : Boolean?
      if (savedStateHandle.contains("launchedFromMatchStatus")) {
        __launchedFromMatchStatus = savedStateHandle["launchedFromMatchStatus"]
        // A present key holding null is rejected rather than defaulted. A handle with enableMfa
        // mapped to null throws, while one without that key gives false.
        if (__launchedFromMatchStatus == null) {
          throw IllegalArgumentException("Argument \"launchedFromMatchStatus\" of type boolean does not support null values")
        }
      } else {
        __launchedFromMatchStatus = false
      }
      val __enableMfa : Boolean?
      if (savedStateHandle.contains("enableMfa")) {
        __enableMfa = savedStateHandle["enableMfa"]
        if (__enableMfa == null) {
          throw IllegalArgumentException("Argument \"enableMfa\" of type boolean does not support null values")
        }
      } else {
        __enableMfa = false
      }
      return EditPhoneNumberFragmentArgs(__launchedFromMatchStatus, __enableMfa)
    }
  }
}
