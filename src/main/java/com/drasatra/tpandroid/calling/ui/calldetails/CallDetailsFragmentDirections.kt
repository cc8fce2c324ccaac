/*
 * Builds two navigation actions, one carrying playback arguments and one carrying an
 * EmailRecordArgs value. The class cannot be instantiated and its action types are private, so
 * callers reach them only through the companion factories, which return them as NavDirections.
 * Each action pairs a fixed action id with a getter that builds a new Bundle on every read. Object
 * arguments are stored as Parcelable or Serializable, depending on which interface their class
 * implements.
 */
package com.drasatra.tpandroid.calling.ui.calldetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.calling.R
import com.drasatra.tpandroid.calling.ui.emailrecord.EmailRecordArgs
import com.drasatra.tpandroid.core.storage.constants.CallType
import java.io.Serializable

class CallDetailsFragmentDirections private constructor() {
    private data class GoToPlayback(
        val playbackUrl: String,
        val callType: CallType,
        val startTime: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.goToPlayback

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("playbackUrl", this.playbackUrl)
                // These type checks decide how callType is stored. A CallType that is neither
                // Parcelable nor Serializable fails only when arguments is read, not when the
                // direction is created.
                if (Parcelable::class.java.isAssignableFrom(CallType::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putParcelable("callType", this.callType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CallType::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putSerializable("callType", this.callType as Serializable)
                } else {
                    throw UnsupportedOperationException(CallType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // startTime is always written, so the receiving side sees 0 rather than a missing
                // key when the default is used.
                result.putInt("startTime", this.startTime)
                return result
            }
    }

    private data class OpenEmailRecordDialog(
        val args: EmailRecordArgs
    ) : NavDirections {
        override val actionId: Int = R.id.openEmailRecordDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Uses the same storage choice as GoToPlayback: the whole EmailRecordArgs value
                // goes under the single key args.
                if (Parcelable::class.java.isAssignableFrom(EmailRecordArgs::class.java)) {
                    result.putParcelable("args", this.args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EmailRecordArgs::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putSerializable("args", this.args as Serializable)
                } else {
                    throw UnsupportedOperationException(EmailRecordArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * startTime defaults to 0, and the returned action builds no Bundle until its arguments
         * property is read.
         */
        fun goToPlayback(
            playbackUrl: String,
            callType: CallType,
            startTime: Int = 0
        ): NavDirections = GoToPlayback(playbackUrl, callType, startTime)

        fun openEmailRecordDialog(args: EmailRecordArgs): NavDirections =
            OpenEmailRecordDialog(args)
    }
}
