/*
 * Carries the single required TabOptionArgs navigation argument under the key "args" and converts
 * it to and from a Bundle or a SavedStateHandle. Writing picks Parcelable or Serializable storage
 * by checking the argument class at runtime, and reading accepts either kind and casts it back.
 * Both readers throw IllegalArgumentException when the key is absent or holds null. Every path
 * throws UnsupportedOperationException if the class is neither Parcelable nor Serializable.
 */
package com.drasatra.tpandroid.infolibrary.ui.itemoptions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class TabItemOptionsFragmentArgs(
  val args: TabOptionArgs
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // TabOptionArgs implements Parcelable, so this branch is the one taken. The Serializable
    // branch would run only if it stopped doing so.
    if (Parcelable::class.java.isAssignableFrom(TabOptionArgs::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TabOptionArgs::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(TabOptionArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TabOptionArgs::class.java)) {
      // Same choice as toBundle, so both forms hold the same kind of value under the same key.
      result.set("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TabOptionArgs::class.java)) {
      result.set("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(TabOptionArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TabItemOptionsFragmentArgs {
      // Set before reading so the Parcelable can be rebuilt with this module's classes.
      bundle.classLoader = TabItemOptionsFragmentArgs::class.java.classLoader
      val __args : TabOptionArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(TabOptionArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(TabOptionArgs::class.java)) {
          __args = bundle.get("args") as TabOptionArgs?
        } else {
          throw UnsupportedOperationException(TabOptionArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      // __args is non-null here, since every other path has thrown.
      return TabItemOptionsFragmentArgs(__args)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TabItemOptionsFragmentArgs {
      val __args : TabOptionArgs?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(TabOptionArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(TabOptionArgs::class.java)) {
          // Reads back what toSavedStateHandle stored under the same key, with no class loader
          // step.
          __args = savedStateHandle.get<TabOptionArgs?>("args")
        } else {
          throw UnsupportedOperationException(TabOptionArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return TabItemOptionsFragmentArgs(__args)
    }
  }
}
