/*
 * Holds the two boolean navigation arguments for the call settings screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both writers always store both keys. Both readers fill a
 * missing key with the same default as the constructor, so a round trip gives back an equal
 * object.
 */
package com.drasatra.tpandroid.settings.ui.callsettings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CallSettingsFragmentArgs(
  val callingSetupComplete: Boolean = true,
  val navigatedFromCalling: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("callingSetupComplete", this.callingSetupComplete)
    result.putBoolean("navigatedFromCalling", this.navigatedFromCalling)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // These keys must match the ones read in fromSavedStateHandle; a different spelling would
    // silently fall back to the default.
    result["callingSetupComplete"] = this.callingSetupComplete
    result["navigatedFromCalling"] = this.navigatedFromCalling
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CallSettingsFragmentArgs {
      bundle.classLoader = CallSettingsFragmentArgs::class.java.classLoader
      val __callingSetupComplete : Boolean
      // A missing key falls back to true, the same as the constructor default, so an empty Bundle
      // yields callingSetupComplete = true and navigatedFromCalling = false.
      if (bundle.containsKey("callingSetupComplete")) {
        __callingSetupComplete = bundle.getBoolean("callingSetupComplete")
      } else {
        __callingSetupComplete = true
      }
      val __navigatedFromCalling : Boolean
      if (bundle.containsKey("navigatedFromCalling")) {
        __navigatedFromCalling = bundle.getBoolean("navigatedFromCalling")
      } else {
        __navigatedFromCalling = false
      }
      return CallSettingsFragmentArgs(__callingSetupComplete, __navigatedFromCalling)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CallSettingsFragmentArgs {
      val __callingSetupComplete : Boolean?
      if (savedStateHandle.contains("callingSetupComplete")) {
        __callingSetupComplete = savedStateHandle["callingSetupComplete"]
        // Unlike the bundle path, a key that is present but holds null throws instead of taking
        // the default, because the Boolean field cannot hold null.
        if (__callingSetupComplete == null) {
          throw IllegalArgumentException("Argument \"callingSetupComplete\" of type boolean does not support null values")
        }
      } else {
        __callingSetupComplete = true
      }
      val __navigatedFromCalling : Boolean?
      if (savedStateHandle.contains("navigatedFromCalling")) {
        __navigatedFromCalling = savedStateHandle["navigatedFromCalling"]
        if (__navigatedFromCalling == null) {
          throw IllegalArgumentException("Argument \"navigatedFromCalling\" of type boolean does not support null values")
        }
      } else {
        __navigatedFromCalling = false
      }
      return CallSettingsFragmentArgs(__callingSetupComplete, __navigatedFromCalling)
    }
  }
}
