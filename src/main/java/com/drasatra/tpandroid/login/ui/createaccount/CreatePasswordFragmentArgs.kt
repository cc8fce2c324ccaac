/*
 * Carries the two required name arguments into CreatePasswordFragment and converts them to and
 * from a Bundle or a SavedStateHandle. Both from-methods check each key in turn, first for
 * presence and then for a non-null value. They throw IllegalArgumentException on the first
 * failure, so a half-filled source never produces an instance.
 */
package com.drasatra.tpandroid.login.ui.createaccount

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreatePasswordFragmentArgs(
  val firstName: String,
  val lastName: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("firstName", this.firstName)
    result.putString("lastName", this.lastName)
    return result
  }

  /**
   * Builds a new SavedStateHandle holding the same two keys that fromSavedStateHandle checks, so
   * the two round-trip.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("firstName", this.firstName)
    result.set("lastName", this.lastName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreatePasswordFragmentArgs {
      // Gives the bundle this class's class loader before any value is read out of it.
      bundle.classLoader = CreatePasswordFragmentArgs::class.java.classLoader
      val __firstName : String?
      if (bundle.containsKey("firstName")) {
        // getString returns null both for a stored null and for a non-String value under this key,
        // so either case throws just below.
        __firstName = bundle.getString("firstName")
        if (__firstName == null) {
          throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
      }
      val __lastName : String?
      if (bundle.containsKey("lastName")) {
        __lastName = bundle.getString("lastName")
        if (__lastName == null) {
          throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
      }
      // After the checks above, both names are smart-cast to non-null String here.
      return CreatePasswordFragmentArgs(__firstName, __lastName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreatePasswordFragmentArgs {
      val __firstName : String?
      if (savedStateHandle.contains("firstName")) {
        __firstName = savedStateHandle["firstName"]
        if (__firstName == null) {
          throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
      }
      val __lastName : String?
      if (savedStateHandle.contains("lastName")) {
        __lastName = savedStateHandle["lastName"]
        if (__lastName == null) {
          throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
      }
      return CreatePasswordFragmentArgs(__firstName, __lastName)
    }
  }
}
