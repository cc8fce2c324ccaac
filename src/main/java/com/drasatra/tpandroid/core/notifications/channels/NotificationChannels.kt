/*
 * String ids used both to register Android notification channels and to route pushes; several
 * values equal the push-type strings that map to them.
 */
package com.drasatra.tpandroid.core.notifications.channels

const val ChannelCalendar = "Calendar"

const val ChannelInfoLibrary = "InfoLibrary"

const val ChannelNewMessage = "NewMessage"

const val ChannelCanceledPaymentRequest = "CanceledPaymentRequest"

const val ChannelDeclinedPaymentRequest = "DeclinedPaymentRequest"

const val ChannelNewPaymentRequest = "NewPaymentRequest"

const val ChannelPaymentPending = "PaymentPending"

const val ChannelPaymentComplete = "PaymentComplete"

const val ChannelCalling = "Calling"

const val ChannelVideoCalls = "VideoCalls"

const val ChannelCalendarReminder = "CalendarReminder"

const val ChannelPayments = "Payments"
