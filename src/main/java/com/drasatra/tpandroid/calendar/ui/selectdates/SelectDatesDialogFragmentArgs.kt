/*
 * Holds the one required navigation argument, a SelectDateArgs, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "args". Writing uses the Parcelable or the
 * Serializable form, chosen by a runtime check of which interface SelectDateArgs implements, and
 * throws UnsupportedOperationException if it implements neither. Reading throws
 * IllegalArgumentException when the key is absent or holds null, so a built instance always
 * carries a non-null argument.
 */
package com.drasatra.tpandroid.calendar.ui.selectdates

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SelectDatesDialogFragmentArgs(
  val args: SelectDateArgs
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SelectDateArgs::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectDateArgs::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(SelectDateArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SelectDateArgs::class.java)) {
      result.set("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectDateArgs::class.java)) {
      result.set("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(SelectDateArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelectDatesDialogFragmentArgs {
      // The class loader must be set before get, or the bundle cannot unparcel the app's own
      // SelectDateArgs class.
      bundle.classLoader = SelectDatesDialogFragmentArgs::class.java.classLoader
      val __args : SelectDateArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(SelectDateArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectDateArgs::class.java)) {
          // An explicit null entry passes this cast as null and is rejected by the check that
          // follows.
          __args = bundle.get("args") as SelectDateArgs?
        } else {
          throw UnsupportedOperationException(SelectDateArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return SelectDatesDialogFragmentArgs(__args)
    }

    /**
     * Works like fromBundle, but needs no class loader because the handle already holds the
     * object.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SelectDatesDialogFragmentArgs {
      val __args : SelectDateArgs?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(SelectDateArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectDateArgs::class.java)) {
          __args = savedStateHandle.get<SelectDateArgs?>("args")
        } else {
          throw UnsupportedOperationException(SelectDateArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return SelectDatesDialogFragmentArgs(__args)
    }
  }
}
