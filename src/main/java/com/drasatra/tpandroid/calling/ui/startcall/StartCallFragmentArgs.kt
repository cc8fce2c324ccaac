/*
 * Carries the start-call screen's two navigation arguments, a CallType and an integer thread id,
 * to and from a Bundle or a SavedStateHandle. The writers and readers share the keys "callType"
 * and "threadId", so a key renamed on one side breaks the round trip. The readers throw
 * IllegalArgumentException when a key is missing or holds null. CallType is stored as Parcelable
 * when it implements that, else as Serializable, else the call throws
 * UnsupportedOperationException.
 */
package com.drasatra.tpandroid.calling.ui.startcall

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.core.storage.constants.CallType
import java.io.Serializable

data class StartCallFragmentArgs(
  val callType: CallType,
  val threadId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check tests CallType's class, not the value, so every call takes the same branch;
    // Parcelable wins when the type implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(CallType::class.java)) {
      result.putParcelable("callType", this.callType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CallType::class.java)) {
      result.putSerializable("callType", this.callType as Serializable)
    } else {
      throw UnsupportedOperationException(CallType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The Int is stored unboxed, so fromBundle can only tell it is absent through containsKey.
    result.putInt("threadId", this.threadId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CallType::class.java)) {
      result.set("callType", this.callType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CallType::class.java)) {
      result.set("callType", this.callType as Serializable)
    } else {
      throw UnsupportedOperationException(CallType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The handle keeps the value boxed, which is why fromSavedStateHandle has to check it for
    // null.
    result.set("threadId", this.threadId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StartCallFragmentArgs {
      // Unparcelling a Parcelable CallType needs a class loader that can see this module's
      // classes; without one, the read can fail to find the class.
      bundle.setClassLoader(StartCallFragmentArgs::class.java.classLoader)
      val __callType : CallType?
      if (bundle.containsKey("callType")) {
        if (Parcelable::class.java.isAssignableFrom(CallType::class.java) ||
            Serializable::class.java.isAssignableFrom(CallType::class.java)) {
          // A key that is present but mapped to null passes containsKey, so the null is rejected
          // here instead of reaching the non-null constructor parameter.
          __callType = bundle.get("callType") as CallType?
          if (__callType == null) {
            throw IllegalArgumentException("Argument \"callType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(CallType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"callType\" is missing and does not have an android:defaultValue")
      }
      val __threadId : Int
      if (bundle.containsKey("threadId")) {
        // getInt returns 0 for an absent key, so the containsKey check above is what separates a
        // real 0 from a missing argument.
        __threadId = bundle.getInt("threadId")
      } else {
        throw IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue")
      }
      return StartCallFragmentArgs(__callType, __threadId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StartCallFragmentArgs {
      val __callType : CallType?
      if (savedStateHandle.contains("callType")) {
        if (Parcelable::class.java.isAssignableFrom(CallType::class.java) ||
            Serializable::class.java.isAssignableFrom(CallType::class.java)) {
          __callType = savedStateHandle.get<CallType?>("callType")
          if (__callType == null) {
            throw IllegalArgumentException("Argument \"callType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(CallType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"callType\" is missing and does not have an android:defaultValue")
      }
      val __threadId : Int?
      if (savedStateHandle.contains("threadId")) {
        // Unlike a Bundle Int, the handle can hold a null entry under this key, and that entry is
        // rejected.
        __threadId = savedStateHandle.get<Int?>("threadId")
        if (__threadId == null) {
          throw IllegalArgumentException("Argument \"threadId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue")
      }
      return StartCallFragmentArgs(__callType, __threadId)
    }
  }
}
