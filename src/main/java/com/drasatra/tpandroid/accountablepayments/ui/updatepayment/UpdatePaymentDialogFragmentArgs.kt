/*
 * Carries one required UpdatePaymentArgs value under the key "args" and converts it to and from a
 * Bundle or a SavedStateHandle. Writing stores the value as Parcelable if UpdatePaymentArgs
 * implements Parcelable, otherwise as Serializable, and throws UnsupportedOperationException if it
 * implements neither. Reading reverses this: it checks that the key exists, casts the stored value
 * back, and rejects a missing key or a null value with IllegalArgumentException. Both sides must
 * use the same key string, or reading fails as if the argument had never been passed.
 */
package com.drasatra.tpandroid.accountablepayments.ui.updatepayment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class UpdatePaymentDialogFragmentArgs(
  val args: UpdatePaymentArgs
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class, not on the value, so every instance takes the same branch; a
    // class that implements both interfaces is always stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(UpdatePaymentArgs::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UpdatePaymentArgs::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(UpdatePaymentArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UpdatePaymentArgs::class.java)) {
      result.set("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UpdatePaymentArgs::class.java)) {
      result.set("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(UpdatePaymentArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpdatePaymentDialogFragmentArgs {
      // Setting the class loader before reading lets the bundle rebuild UpdatePaymentArgs, which
      // is a class of this app.
      bundle.setClassLoader(UpdatePaymentDialogFragmentArgs::class.java.classLoader)
      val __args : UpdatePaymentArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(UpdatePaymentArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(UpdatePaymentArgs::class.java)) {
          __args = bundle.get("args") as UpdatePaymentArgs?
        } else {
          throw UnsupportedOperationException(UpdatePaymentArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key, only with a
        // different message, because the args property is non-null.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so every caller must supply the argument.
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return UpdatePaymentDialogFragmentArgs(__args)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        UpdatePaymentDialogFragmentArgs {
      val __args : UpdatePaymentArgs?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(UpdatePaymentArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(UpdatePaymentArgs::class.java)) {
          // Unlike fromBundle, this path sets no class loader and reads the value with a typed
          // get.
          __args = savedStateHandle.get<UpdatePaymentArgs?>("args")
        } else {
          throw UnsupportedOperationException(UpdatePaymentArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return UpdatePaymentDialogFragmentArgs(__args)
    }
  }
}
