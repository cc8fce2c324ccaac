/*
 * Creates the navigation targets that leave the phone call list screen. Each private data class
 * pairs one action id from R.id with an arguments getter that builds a new Bundle every time it is
 * read, using fixed string keys. The classes are private and the outer constructor is private, so
 * the companion factories are the only way to get an instance, and they return it as a plain
 * NavDirections. Data class equality means two directions with the same arguments compare equal.
 */
package com.drasatra.tpandroid.calling.ui.calllist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.calling.R
import com.drasatra.tpandroid.calling.models.RoomSettings
import com.drasatra.tpandroid.core.storage.constants.CallType
import java.io.Serializable

/**
 * Never instantiated: the private constructor leaves only the companion factories in use.
 */
public class PhoneCallListFragmentDirections private constructor() {
  private data class ActionPhoneCallListFragmentToVideoCallFragment(
    public val roomSettings: RoomSettings
  ) : NavDirections {
    public override val actionId: Int = R.id.action_PhoneCallListFragment_to_VideoCallFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The class check runs on every read of arguments. Parcelable wins when RoomSettings is
        // both Parcelable and Serializable, and either way it is stored under "roomSettings". If
        // it is neither, the getter throws UnsupportedOperationException on every read and no
        // Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(RoomSettings::class.java)) {
          result.putParcelable("roomSettings", this.roomSettings as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RoomSettings::class.java)) {
          result.putSerializable("roomSettings", this.roomSettings as Serializable)
        } else {
          throw UnsupportedOperationException(RoomSettings::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Defaults are sourceThreadId 0, callType -1 and isUnseen false. The getter always writes all
   * four keys, so a caller who passes only callItemId still sends 0, -1 and false.
   */
  private data class ActionPhoneCallListFragmentToCallDetailsFragment(
    public val callItemId: Int,
    public val sourceThreadId: Int = 0,
    public val callType: Int = -1,
    public val isUnseen: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_PhoneCallListFragment_to_CallDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("callItemId", this.callItemId)
        result.putInt("sourceThreadId", this.sourceThreadId)
        result.putInt("callType", this.callType)
        result.putBoolean("isUnseen", this.isUnseen)
        return result
      }
  }

  /**
   * Same fields, defaults and Bundle keys as the call-details action above; only the action id
   * differs.
   */
  private data class GoDirectlyToCallDetails(
    public val callItemId: Int,
    public val sourceThreadId: Int = 0,
    public val callType: Int = -1,
    public val isUnseen: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.goDirectlyToCallDetails

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("callItemId", this.callItemId)
        result.putInt("sourceThreadId", this.sourceThreadId)
        result.putInt("callType", this.callType)
        result.putBoolean("isUnseen", this.isUnseen)
        return result
      }
  }

  private data class GoToStartCallDialog(
    public val callType: CallType,
    public val threadId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.goToStartCallDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // CallType follows the same order: Parcelable first, then Serializable, else a throw.
        // threadId is put only after that check passes, so a throw leaves no partial Bundle.
        if (Parcelable::class.java.isAssignableFrom(CallType::class.java)) {
          result.putParcelable("callType", this.callType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CallType::class.java)) {
          result.putSerializable("callType", this.callType as Serializable)
        } else {
          throw UnsupportedOperationException(CallType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("threadId", this.threadId)
        return result
      }
  }

  public companion object {
    public fun actionPhoneCallListFragmentToVideoCallFragment(roomSettings: RoomSettings):
        NavDirections = ActionPhoneCallListFragmentToVideoCallFragment(roomSettings)

    /**
     * These defaults repeat the data class defaults. Changing one without the other makes direct
     * construction and factory calls disagree.
     */
    public fun actionPhoneCallListFragmentToCallDetailsFragment(
      callItemId: Int,
      sourceThreadId: Int = 0,
      callType: Int = -1,
      isUnseen: Boolean = false
    ): NavDirections = ActionPhoneCallListFragmentToCallDetailsFragment(
      callItemId, sourceThreadId, callType, isUnseen)

    public fun goDirectlyToCallDetails(
      callItemId: Int,
      sourceThreadId: Int = 0,
      callType: Int = -1,
      isUnseen: Boolean = false
    ): NavDirections = GoDirectlyToCallDetails(callItemId, sourceThreadId, callType, isUnseen)

    /**
     * Unlike the call-details factories, both arguments are required here.
     */
    public fun goToStartCallDialog(callType: CallType, threadId: Int): NavDirections =
        GoToStartCallDialog(callType, threadId)
  }
}
