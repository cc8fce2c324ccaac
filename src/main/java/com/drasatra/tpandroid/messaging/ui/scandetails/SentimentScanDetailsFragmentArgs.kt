/*
 * Carries the two navigation arguments for the scan-details screen and converts them to and from a
 * Bundle or a SavedStateHandle. The to-methods write both keys even when a value is null, and the
 * from-factories demand that both keys be present, so a round trip through either container gives
 * back an equal object. A missing key throws IllegalArgumentException, while a present key holding
 * null yields a null field.
 */
package com.drasatra.tpandroid.messaging.ui.scandetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SentimentScanDetailsFragmentArgs(
  public val scanGuid: String?,
  public val errorMessage: String?,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("scanGuid", this.scanGuid)
    result.putString("errorMessage", this.errorMessage)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("scanGuid", this.scanGuid)
    result.set("errorMessage", this.errorMessage)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SentimentScanDetailsFragmentArgs {
      // The class loader is set before any read, so that values the bundle has not yet unpacked
      // are resolved with this class's loader.
      bundle.setClassLoader(SentimentScanDetailsFragmentArgs::class.java.classLoader)
      val __scanGuid : String?
      if (bundle.containsKey("scanGuid")) {
        __scanGuid = bundle.getString("scanGuid")
      } else {
        throw IllegalArgumentException("Required argument \"scanGuid\" is missing and does not have an android:defaultValue")
      }
      val __errorMessage : String?
      if (bundle.containsKey("errorMessage")) {
        __errorMessage = bundle.getString("errorMessage")
      } else {
        throw IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue")
      }
      return SentimentScanDetailsFragmentArgs(__scanGuid, __errorMessage)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SentimentScanDetailsFragmentArgs {
      val __scanGuid : String?
      if (savedStateHandle.contains("scanGuid")) {
        __scanGuid = savedStateHandle["scanGuid"]
      } else {
        throw IllegalArgumentException("Required argument \"scanGuid\" is missing and does not have an android:defaultValue")
      }
      val __errorMessage : String?
      if (savedStateHandle.contains("errorMessage")) {
        __errorMessage = savedStateHandle["errorMessage"]
      } else {
        throw IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue")
      }
      return SentimentScanDetailsFragmentArgs(__scanGuid, __errorMessage)
    }
  }
}
