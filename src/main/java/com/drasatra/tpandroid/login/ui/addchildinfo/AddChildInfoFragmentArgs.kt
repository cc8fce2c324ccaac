/*
 * Carries the two coparent names passed to the child-info screen and converts them to and from a
 * Bundle or a SavedStateHandle, using the keys "coparentFirstName" and "coparentLastName". The
 * writers store both values unconditionally. The readers require each key to be present and its
 * value non-null, and throw IllegalArgumentException otherwise. So a round trip through either
 * container gives back equal args.
 */
package com.drasatra.tpandroid.login.ui.addchildinfo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddChildInfoFragmentArgs(
  val coparentFirstName: String,
  val coparentLastName: String
) : NavArgs {
  /**
   * The keys here must match the ones fromBundle reads; renaming one side alone makes fromBundle
   * throw for a missing argument.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("coparentFirstName", this.coparentFirstName)
    result.putString("coparentLastName", this.coparentLastName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("coparentFirstName", this.coparentFirstName)
    result.set("coparentLastName", this.coparentLastName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddChildInfoFragmentArgs {
      bundle.setClassLoader(AddChildInfoFragmentArgs::class.java.classLoader)
      val __coparentFirstName : String?
      if (bundle.containsKey("coparentFirstName")) {
        // A key that exists but holds null still fails. For example, a bundle with
        // putString("coparentFirstName", null) passes containsKey but is rejected by the null
        // check below.
        __coparentFirstName = bundle.getString("coparentFirstName")
        if (__coparentFirstName == null) {
          throw IllegalArgumentException("Argument \"coparentFirstName\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Fields are read in order, so when both are missing the error names coparentFirstName.
        throw IllegalArgumentException("Required argument \"coparentFirstName\" is missing and does not have an android:defaultValue")
      }
      val __coparentLastName : String?
      if (bundle.containsKey("coparentLastName")) {
        __coparentLastName = bundle.getString("coparentLastName")
        if (__coparentLastName == null) {
          throw IllegalArgumentException("Argument \"coparentLastName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"coparentLastName\" is missing and does not have an android:defaultValue")
      }
      return AddChildInfoFragmentArgs(__coparentFirstName, __coparentLastName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddChildInfoFragmentArgs {
      val __coparentFirstName : String?
      if (savedStateHandle.contains("coparentFirstName")) {
        // Follows the same presence-then-null checks as fromBundle, so both sources reject the
        // same inputs.
        __coparentFirstName = savedStateHandle["coparentFirstName"]
        if (__coparentFirstName == null) {
          throw IllegalArgumentException("Argument \"coparentFirstName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"coparentFirstName\" is missing and does not have an android:defaultValue")
      }
      val __coparentLastName : String?
      if (savedStateHandle.contains("coparentLastName")) {
        __coparentLastName = savedStateHandle["coparentLastName"]
        if (__coparentLastName == null) {
          throw IllegalArgumentException("Argument \"coparentLastName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"coparentLastName\" is missing and does not have an android:defaultValue")
      }
      return AddChildInfoFragmentArgs(__coparentFirstName, __coparentLastName)
    }
  }
}
