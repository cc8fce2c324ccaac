/*
 * Gson request body for room creation, carrying an optional thread id and a call type.
 */
package com.drasatra.tpandroid.calling.network.request

import com.google.gson.annotations.SerializedName

data class CreateRoomRequest(@SerializedName("threadID") val threadId: Int?, @SerializedName("type") val callType: Int)
