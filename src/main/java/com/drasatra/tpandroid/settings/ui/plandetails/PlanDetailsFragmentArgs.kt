/*
 * Carries the optional nav-graph entry for the plan details screen and moves it into and out of a
 * Bundle or SavedStateHandle under the key deepLinkBackStackEntry. The writers choose Parcelable
 * or Serializable by checking NavGraphContainer's class at runtime. The readers accept either form
 * and return null when the key is absent, so a round trip of the default args gives null again.
 */
package com.drasatra.tpandroid.settings.ui.plandetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer
import java.io.Serializable

public data class PlanDetailsFragmentArgs(
  public val deepLinkBackStackEntry: NavGraphContainer? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // If NavGraphContainer is neither Parcelable nor Serializable, nothing is written, so the
    // bundle lacks the key and fromBundle later returns null.
    if (Parcelable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
      result.putParcelable("deepLinkBackStackEntry", this.deepLinkBackStackEntry as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
      result.putSerializable("deepLinkBackStackEntry", this.deepLinkBackStackEntry as Serializable?)
    }
    return result
  }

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
    public fun fromBundle(bundle: Bundle): PlanDetailsFragmentArgs {
      // Setting the class loader lets the bundle rebuild app-defined Parcelable classes when it is
      // read.
      bundle.classLoader = PlanDetailsFragmentArgs::class.java.classLoader
      val __deepLinkBackStackEntry : NavGraphContainer?
      if (bundle.containsKey("deepLinkBackStackEntry")) {
        if (Parcelable::class.java.isAssignableFrom(NavGraphContainer::class.java) ||
            Serializable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
          __deepLinkBackStackEntry = bundle.get("deepLinkBackStackEntry") as NavGraphContainer?
        } else {
          // Reached only when the key is present but the type supports neither form.
          throw UnsupportedOperationException(NavGraphContainer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key falls back to the null default rather than failing.
        __deepLinkBackStackEntry = null
      }
      return PlanDetailsFragmentArgs(__deepLinkBackStackEntry)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlanDetailsFragmentArgs {
      // Mirrors fromBundle: a missing key gives null, and a present key with an unsupported type
      // throws.
      val __deepLinkBackStackEntry : NavGraphContainer?
      if (savedStateHandle.contains("deepLinkBackStackEntry")) {
        if (Parcelable::class.java.isAssignableFrom(NavGraphContainer::class.java) ||
            Serializable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
          __deepLinkBackStackEntry =
              savedStateHandle.get<NavGraphContainer?>("deepLinkBackStackEntry")
        } else {
          throw UnsupportedOperationException(NavGraphContainer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __deepLinkBackStackEntry = null
      }
      return PlanDetailsFragmentArgs(__deepLinkBackStackEntry)
    }
  }
}
