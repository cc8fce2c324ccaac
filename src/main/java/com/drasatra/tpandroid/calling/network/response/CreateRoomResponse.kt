/*
 * Gson-mapped reply to room creation: a success flag with an error code and message, plus the new
 * item id, access token and room name.
 */
package com.drasatra.tpandroid.calling.network.response

import com.google.gson.annotations.SerializedName

data class CreateRoomResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("errorCode") val errorCode: Int,
    @SerializedName("errorMessage") val errorMessage: String?,
    @SerializedName("itemID") val itemId: Int,
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("roomName") val roomName: String?
)
