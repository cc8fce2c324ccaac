/*
 * Gson request body for starting a phone call session on an optional thread.
 */
package com.drasatra.tpandroid.calling.network.request

import com.google.gson.annotations.SerializedName

data class StartPhoneCallRequest(@SerializedName("threadID") val threadId: Int?)
