/*
 * Wraps one ConfirmPayBalanceArgs value under the key "args" and converts it to and from a Bundle
 * or a SavedStateHandle. The to-methods store it as Parcelable if the class implements that, else
 * as Serializable, else they throw. The from-methods require the key to be present and its value
 * to be non-null, and throw IllegalArgumentException otherwise. ConfirmPayBalanceArgs implements
 * Parcelable, so the Parcelable branches are the ones taken.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ConfirmPayBalanceDialogFragmentArgs(
  val args: ConfirmPayBalanceArgs,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ConfirmPayBalanceArgs::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConfirmPayBalanceArgs::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(ConfirmPayBalanceArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ConfirmPayBalanceArgs::class.java)) {
      result.set("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConfirmPayBalanceArgs::class.java)) {
      result.set("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(ConfirmPayBalanceArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmPayBalanceDialogFragmentArgs {
      // Setting the class loader lets the Bundle unparcel ConfirmPayBalanceArgs with this app's
      // classes.
      bundle.classLoader = ConfirmPayBalanceDialogFragmentArgs::class.java.classLoader
      val __args : ConfirmPayBalanceArgs?
      if (bundle.containsKey("args")) {
        // The check tests the declared class, not the stored value, so a key holding another type
        // fails at the cast below with ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(ConfirmPayBalanceArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ConfirmPayBalanceArgs::class.java)) {
          __args = bundle.get("args") as ConfirmPayBalanceArgs?
        } else {
          throw UnsupportedOperationException(ConfirmPayBalanceArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected separately from a missing key.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return ConfirmPayBalanceDialogFragmentArgs(__args)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmPayBalanceDialogFragmentArgs {
      val __args : ConfirmPayBalanceArgs?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(ConfirmPayBalanceArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ConfirmPayBalanceArgs::class.java)) {
          // The value type is inferred from __args, so a wrongly typed entry is not caught at this
          // line.
          __args = savedStateHandle["args"]
        } else {
          throw UnsupportedOperationException(ConfirmPayBalanceArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return ConfirmPayBalanceDialogFragmentArgs(__args)
    }
  }
}
