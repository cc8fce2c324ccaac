/*
 * Restricts annotated types and parameters to the listed channel-id constants; lint checks it at
 * build time, since the annotation is kept only in source.
 */
package com.drasatra.tpandroid.core.notifications.channels

import androidx.annotation.StringDef

@StringDef(
    ChannelCalendar,
    ChannelInfoLibrary,
    ChannelNewMessage,
    ChannelCanceledPaymentRequest,
    ChannelDeclinedPaymentRequest,
    ChannelNewPaymentRequest,
    ChannelPaymentPending,
    ChannelPaymentComplete,
    ChannelCalling,
    ChannelVideoCalls,
    ChannelCalendarReminder
)
@Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class ChannelType
