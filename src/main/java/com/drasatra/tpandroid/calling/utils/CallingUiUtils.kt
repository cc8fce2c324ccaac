/*
 * Picks the icon and icon tint for a call row from an AccountableCall. Each choice comes in two
 * forms that must stay in step. One form returns a resolved ColorStateList or Drawable from a
 * Context, and the other returns only the attribute or drawable resource id. The call type is
 * decoded with CallType.from and routed to a phone, video or voicemail branch, while other call
 * types get the normal tint and no image. The plain R import is Material's, so colorError is a
 * Material theme attribute.
 */
package com.drasatra.tpandroid.calling.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.drasatra.tpandroid.calling.R as CallingR
import com.drasatra.tpandroid.calling.constants.CallDirection
import com.drasatra.tpandroid.calling.constants.FinalCallStatus
import com.drasatra.tpandroid.calling.models.AccountableCall
import com.drasatra.tpandroid.core.storage.constants.CallType
import com.drasatra.tpandroid.core.storage.constants.VideoCallStatus
import com.drasatra.tpandroid.core.ui.R as CoreUiR
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat

class CallingUiUtils {

    companion object {

        // region for icon colours
        fun getIconTint(
            context: Context,
            call: AccountableCall,
        ): ColorStateList =
            if (isErrorTintRequired(call)) {
                getErrorTint(context)
            } else {
                getNormalIconTint(context)
            }

        /**
         * Returns the same attribute ids that getErrorTint and getNormalIconTint resolve, so both
         * entry points agree on which calls get the error colour.
         */
        @AttrRes
        fun getIconTintRes(
            call: AccountableCall,
        ): Int =
            if (isErrorTintRequired(call)) {
                R.attr.colorError
            } else {
                CoreUiR.attr.textColorSecondary
            }

        /**
         * A call type that CallType.from does not map to PHONE, VIDEO or VOICEMAIL never gets the
         * error tint.
         */
        private fun isErrorTintRequired(call: AccountableCall) =
            when (CallType.from(call.callType)) {
                CallType.PHONE -> getPhoneErrorTint(call)
                CallType.VIDEO -> getVideoErrorTint(call)
                // A voicemail is flagged only when its recording is marked missed. Direction and
                // status are ignored.
                CallType.VOICEMAIL -> call.missedVoiceMailRecording
                else -> {
                    false
                }
            }


        private fun getPhoneErrorTint(call: AccountableCall): Boolean {
            val finalCallStatus = FinalCallStatus.from(call.finalCallStatus)

            // Either flag is enough, so a missed call is flagged even when its final status is not
            // an error status.
            return call.isMissedCall ||
                    finalCallStatus.isErrorStatus()
        }

        /**
         * The status is converted with toInt before the lookup. The when has no else branch, so a
         * new VideoCallStatus value will not compile until it is placed in one of the two groups.
         */
        private fun getVideoErrorTint(call: AccountableCall) =
            when (VideoCallStatus.from(call.status.toInt())) {
                // Waiting-room, coparent-response, failed, connecting, reconnecting and unknown
                // statuses take the error tint.
                VideoCallStatus.WaitingRoom,
                VideoCallStatus.WaitingRoomAbandoned,
                VideoCallStatus.WaitingRoomTimedOut,
                VideoCallStatus.CoparentAccepted,
                VideoCallStatus.CoparentRejected,
                VideoCallStatus.Failed,
                VideoCallStatus.Connecting,
                VideoCallStatus.Reconnecting,
                VideoCallStatus.Unknown,
                -> true
                // Completed or disconnected calls, and calls still in MidCall, keep the normal
                // tint.
                VideoCallStatus.CreatorDisconnected,
                VideoCallStatus.CoparentDisconnected,
                VideoCallStatus.CreatorCompleted,
                VideoCallStatus.CoparentCompleted,
                VideoCallStatus.WebhookCompleted,
                VideoCallStatus.BalanceEmptyCompleted,
                VideoCallStatus.MidCall,
                -> false
            }

        // endregion

        // region for icon source
        fun getCallTypeImage(
            context: Context,
            call: AccountableCall,
        ): Drawable? =
            when (CallType.from(call.callType)) {
                CallType.PHONE -> getPhoneCallTypeImage(context, call)
                CallType.VIDEO -> getVideoCallTypeImage(context, call)
                CallType.VOICEMAIL -> getVoicemailCallTypeImage(context, call)
                else -> {
                    null
                }
            }

        /**
         * Mirrors getCallTypeImage branch for branch but returns the drawable id, and null for
         * other call types. A change to one must be repeated in the other.
         */
        @DrawableRes
        fun getCallTypeImageRes(
            call: AccountableCall,
        ): Int? =
            when (CallType.from(call.callType)) {
                CallType.PHONE -> getPhoneCallTypeImageRes(call)
                CallType.VIDEO -> getVideoCallTypeImageRes(call)
                CallType.VOICEMAIL -> getVoicemailCallTypeImageRes(call)
                else -> {
                    null
                }
            }

        private fun getPhoneCallTypeImage(
            context: Context,
            call: AccountableCall,
        ) =
            when {
                // A missed phone call shows the incoming icon whatever its direction.
                call.isMissedCall ||
                        CallDirection.from(call.direction) == CallDirection.INCOMING -> {
                    ContextCompat.getDrawable(context, CallingR.drawable.call_incoming_outlined)
                }
                else -> {
                    ContextCompat.getDrawable(context, CallingR.drawable.call_outgoing_outlined)
                }
            }

        @DrawableRes
        private fun getPhoneCallTypeImageRes(
            call: AccountableCall,
        ): Int =
            when {
                call.isMissedCall ||
                        CallDirection.from(call.direction) == CallDirection.INCOMING -> {
                    CallingR.drawable.call_incoming_outlined
                }
                else -> {
                    CallingR.drawable.call_outgoing_outlined
                }
            }


        private fun getVideoCallTypeImage(
            context: Context,
            call: AccountableCall,
        ) = when {
            // Unlike the phone branch, missed status is not checked here. Any direction other than
            // INCOMING shows the outgoing icon.
            CallDirection.from(call.direction) == CallDirection.INCOMING -> {
                ContextCompat.getDrawable(context, CallingR.drawable.video_call_incoming_outlined)
            }
            else -> {
                ContextCompat.getDrawable(context, CallingR.drawable.video_call_outgoing_outlined)
            }
        }

        @DrawableRes
        private fun getVideoCallTypeImageRes(
            call: AccountableCall,
        ): Int =
            when {
                CallDirection.from(call.direction) == CallDirection.INCOMING -> {
                    CallingR.drawable.video_call_incoming_outlined
                }
                else -> {
                    CallingR.drawable.video_call_outgoing_outlined
                }
            }


        private fun getVoicemailCallTypeImage(
            context: Context,
            call: AccountableCall,
        ): Drawable? {
            // The voicemail drawable is tinted here with textColorSecondary, even when getIconTint
            // would pick the error tint for a missed recording.
            val colorStateList = ColorStateList
                .valueOf(
                    getColorResCompat(
                        context = context,
                        id = CoreUiR.attr.textColorSecondary,
                    )
                )

            // If ContextCompat.getDrawable returns null, the ?.apply step is skipped and null is
            // returned.
            return ContextCompat.getDrawable(
                context,
                getVoicemailCallTypeImageRes(call),
            )
                ?.apply { setTintList(colorStateList) }
        }

        @DrawableRes
        private fun getVoicemailCallTypeImageRes(
            call: AccountableCall,
        ): Int =
            when (CallDirection.from(call.direction)) {
                CallDirection.INCOMING -> {
                    CoreUiR.drawable.ic_voicemail_incoming
                }
                CallDirection.OUTGOING -> {
                    CoreUiR.drawable.ic_voicemail_outgoing
                }
                else -> {
                    // Directions other than INCOMING and OUTGOING fall back to the plain voicemail
                    // icon.
                    CoreUiR.drawable.ic_voicemail
                }
            }

        // endregion


        // region colour helpers
        private fun getErrorTint(context: Context): ColorStateList =
            ColorStateList.valueOf(
                getColorResCompat(
                    context,
                    R.attr.colorError,
                )
            )

        /**
         * Both colour helpers wrap the single colour that getColorResCompat returns for a theme
         * attribute in a ColorStateList, so every state draws the same colour.
         */
        private fun getNormalIconTint(context: Context): ColorStateList =
            ColorStateList.valueOf(
                getColorResCompat(
                    context,
                    CoreUiR.attr.textColorSecondary,
                )
            )
        // endregion
    }


}
