/*
 * Carries the optional deep-link back stack entry for the calendar connection screen, converting
 * it to and from a Bundle or a SavedStateHandle under the single key "deepLinkBackStackEntry".
 * Writers choose the Parcelable or Serializable path at runtime by checking which interface
 * NavGraphContainer implements. Readers accept either form and rebuild the args. A missing key
 * gives a null entry rather than an error.
 */
package com.drasatra.tpandroid.settings.calendarconnect.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer
import java.io.Serializable

public data class SharedCalendarConnectionFragmentArgs(
  public val deepLinkBackStackEntry: NavGraphContainer? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    // If it implements neither, the bundle comes back empty and fromBundle later yields null.
    if (Parcelable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
      result.putParcelable("deepLinkBackStackEntry", this.deepLinkBackStackEntry as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
      result.putSerializable("deepLinkBackStackEntry", this.deepLinkBackStackEntry as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
      result.set("deepLinkBackStackEntry", this.deepLinkBackStackEntry as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
      result.set("deepLinkBackStackEntry", this.deepLinkBackStackEntry as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SharedCalendarConnectionFragmentArgs {
      // The class loader is set before reading so the bundle can unmarshal NavGraphContainer,
      // which is an app class.
      bundle.classLoader = SharedCalendarConnectionFragmentArgs::class.java.classLoader
      val __deepLinkBackStackEntry : NavGraphContainer?
      if (bundle.containsKey("deepLinkBackStackEntry")) {
        if (Parcelable::class.java.isAssignableFrom(NavGraphContainer::class.java) ||
            Serializable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
          __deepLinkBackStackEntry = bundle.get("deepLinkBackStackEntry") as NavGraphContainer?
        } else {
          // This is only reached when the key is present but NavGraphContainer implements neither
          // interface.
          throw UnsupportedOperationException(NavGraphContainer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key matches the default of null in the constructor.
        __deepLinkBackStackEntry = null
      }
      return SharedCalendarConnectionFragmentArgs(__deepLinkBackStackEntry)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SharedCalendarConnectionFragmentArgs {
      val __deepLinkBackStackEntry : NavGraphContainer?
      if (savedStateHandle.contains("deepLinkBackStackEntry")) {
        if (Parcelable::class.java.isAssignableFrom(NavGraphContainer::class.java) ||
            Serializable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
          // A null stored under the key also comes back as null here.
          __deepLinkBackStackEntry = savedStateHandle.get<NavGraphContainer?>("deepLinkBackStackEntry")
        } else {
          throw UnsupportedOperationException(NavGraphContainer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __deepLinkBackStackEntry = null
      }
      return SharedCalendarConnectionFragmentArgs(__deepLinkBackStackEntry)
    }
  }
}
