/*
 * Builds the navigation action from the start-call screen to a video call. The companion's
 * startVideoCall wraps a RoomSettings in a private NavDirections. That object pairs the action id
 * R.id.startVideoCall with a bundle holding the settings under "roomSettings". The private
 * constructor leaves the companion as the only entry point.
 */
package com.drasatra.tpandroid.calling.ui.startcall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.calling.R
import com.drasatra.tpandroid.calling.models.RoomSettings
import java.io.Serializable

class StartCallFragmentDirections private constructor() {
  private data class StartVideoCall(
    val roomSettings: RoomSettings
  ) : NavDirections {
    override val actionId: Int = R.id.startVideoCall

    override val arguments: Bundle
      get() {
        // The bundle is rebuilt on every read of arguments. RoomSettings goes in as Parcelable or
        // Serializable depending on its class, and any other type throws.
        val result = Bundle()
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

  companion object {
    fun startVideoCall(roomSettings: RoomSettings): NavDirections =
        StartVideoCall(roomSettings)
  }
}
