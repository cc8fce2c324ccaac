/*
 * Holds one flag saying whether the calling setup is complete.
 */
package com.drasatra.tpandroid.calling.models

data class CallingSetup(val hasCompleteCallingSetup: Boolean)
