/*
 * Says whether a badge update lowers or raises its value.
 */
package com.drasatra.tpandroid.core.networking.models

enum class BadgeUpdateType { Decrement, Increment }
