/*
 * Carries the single required ConfirmRequestArgs for ConfirmRequestFragment under the key "args".
 * It converts that value to and from a Bundle or a SavedStateHandle. Writing checks at runtime
 * whether the type is Parcelable or Serializable and stores it accordingly. Reading rejects a
 * missing key or a null value with IllegalArgumentException. A type that is neither Parcelable nor
 * Serializable is rejected with UnsupportedOperationException.
 */
package com.drasatra.tpandroid.accountablepayments.ui.confirmrequest

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ConfirmRequestFragmentArgs(
  val args: ConfirmRequestArgs
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // ConfirmRequestArgs implements Parcelable, so this first branch is the one taken. The
    // Serializable and exception branches cannot run for this type.
    if (Parcelable::class.java.isAssignableFrom(ConfirmRequestArgs::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConfirmRequestArgs::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(ConfirmRequestArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same type check as toBundle, so the value is stored under "args" as a Parcelable here too.
    if (Parcelable::class.java.isAssignableFrom(ConfirmRequestArgs::class.java)) {
      result.set("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConfirmRequestArgs::class.java)) {
      result.set("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(ConfirmRequestArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmRequestFragmentArgs {
      // The stored ConfirmRequestArgs is a Parcelable, and this class loader lets the Bundle
      // unmarshal it.
      bundle.setClassLoader(ConfirmRequestFragmentArgs::class.java.classLoader)
      val __args : ConfirmRequestArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(ConfirmRequestArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ConfirmRequestArgs::class.java)) {
          // The cast is to the nullable type, so a stored null gets past this line and is rejected
          // by the check below.
          __args = bundle.get("args") as ConfirmRequestArgs?
        } else {
          throw UnsupportedOperationException(ConfirmRequestArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is an error distinct from a missing key. Both throw
        // IllegalArgumentException, with different messages.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      // Only reached when "args" was present and non-null.
      return ConfirmRequestFragmentArgs(__args)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmRequestFragmentArgs {
      val __args : ConfirmRequestArgs?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(ConfirmRequestArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ConfirmRequestArgs::class.java)) {
          // SavedStateHandle.get returns null for a stored null. The check below then turns that
          // null into IllegalArgumentException.
          __args = savedStateHandle.get<ConfirmRequestArgs?>("args")
        } else {
          throw UnsupportedOperationException(ConfirmRequestArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return ConfirmRequestFragmentArgs(__args)
    }
  }
}
