/*
 * Names the five badge kinds, from Messages through InfoLibrary.
 */
package com.drasatra.tpandroid.core.networking.models

enum class BadgeType{ Messages, Calling, Calendar, Payments, InfoLibrary }
