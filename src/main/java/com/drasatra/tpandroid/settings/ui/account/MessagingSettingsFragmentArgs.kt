/*
 * Carries the one optional navigation argument of the messaging settings screen,
 * deepLinkBackStackEntry, and converts it to and from a Bundle or a SavedStateHandle under the
 * same key. Writers test NavGraphContainer's class at runtime and use the Parcelable path first,
 * falling back to Serializable. Readers accept either form. A missing key reads back as null, so a
 * null value survives a round trip through either container.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer
import java.io.Serializable

data class MessagingSettingsFragmentArgs(
    val deepLinkBackStackEntry: NavGraphContainer? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    // If NavGraphContainer is neither Parcelable nor Serializable, nothing is written and the
    // Bundle stays empty, which fromBundle reads back as null.
    if (Parcelable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
      __result.putParcelable("deepLinkBackStackEntry",
          this.deepLinkBackStackEntry as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
      __result.putSerializable("deepLinkBackStackEntry",
          this.deepLinkBackStackEntry as Serializable?)
    }
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
      __result["deepLinkBackStackEntry"] = this.deepLinkBackStackEntry as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
      __result["deepLinkBackStackEntry"] = this.deepLinkBackStackEntry as Serializable?
    }
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MessagingSettingsFragmentArgs {
      // Sets the class loader before reading, so a stored Parcelable can be unmarshalled into
      // NavGraphContainer's class.
      bundle.classLoader = MessagingSettingsFragmentArgs::class.java.classLoader
      val __deepLinkBackStackEntry : NavGraphContainer?
      if (bundle.containsKey("deepLinkBackStackEntry")) {
        if (Parcelable::class.java.isAssignableFrom(NavGraphContainer::class.java) ||
            Serializable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
          // A key that is present but holds null gives null, the same result as a missing key.
          __deepLinkBackStackEntry = bundle.get("deepLinkBackStackEntry") as NavGraphContainer?
        } else {
          // Only reached when the key exists and the type cannot be stored. The check is on the
          // declared class, not on the stored value.
          throw UnsupportedOperationException(NavGraphContainer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __deepLinkBackStackEntry = null
      }
      return MessagingSettingsFragmentArgs(__deepLinkBackStackEntry)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MessagingSettingsFragmentArgs {
      val __deepLinkBackStackEntry : NavGraphContainer?
      if (savedStateHandle.contains("deepLinkBackStackEntry")) {
        if (Parcelable::class.java.isAssignableFrom(NavGraphContainer::class.java) ||
            Serializable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
          __deepLinkBackStackEntry = savedStateHandle.get<NavGraphContainer?>("deepLinkBackStackEntry")
        } else {
          throw UnsupportedOperationException(NavGraphContainer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __deepLinkBackStackEntry = null
      }
      return MessagingSettingsFragmentArgs(__deepLinkBackStackEntry)
    }
  }
}
