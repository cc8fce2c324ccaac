/*
 * Gson-mapped account profile that implements AccountInfoResponse. Several JSON keys differ from
 * the property names: userID maps to userId, contactPhone to phoneNumber, userTimeZoneID to
 * userTimeZoneId and timeZoneIdentifier to timeZoneIdentifierString. Renaming a property keeps the
 * mapping only while its SerializedName stays the same. userName is the one field outside the
 * interface, so it can only be reached through this concrete type.
 */
package com.drasatra.tpandroid.settings.network.response

import com.google.gson.annotations.SerializedName

/**
 * With no no-argument constructor, Gson sets a non-null Int or Boolean whose key is missing to 0
 * or false.
 */
class GetAccountInfoResponse(
    @SerializedName("userID")
    override val userId: Int,
    @SerializedName("firstName")
    override val firstName: String?,
    @SerializedName("lastName")
    override val lastName: String?,
    @SerializedName("email")
    override val email: String?,
    @SerializedName("contactPhone")
    override val phoneNumber: String?,
    @SerializedName("sendNewMessageEmails")
    override val sendNewMessageEmails: Boolean,
    @SerializedName("userTimeZoneID")
    override val userTimeZoneId: Int,
    @SerializedName("timeZoneIdentifier")
    override val timeZoneIdentifierString: String?,
    @SerializedName("mfaSmsEnabled")
    override val mfaSmsEnabled: Boolean,
    @SerializedName("brandConsistencyEnabled")
    override val brandConsistencyEnabled: Boolean?,
    @SerializedName("traceUser")
    override val traceUser: Boolean?,
    @SerializedName("userFeatureTags")
    override val userFeatureTags: String?,
    @SerializedName("fullName")
    override val fullName: String?,
    @SerializedName("initials")
    override val initials: String?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("createdWhen")
    override val createdWhen: String?,
    @SerializedName("matchedWhen")
    override val matchedWhen: String?,
    @SerializedName("aiCalendarEventSuggestionsEnabled")
    override val aiCalendarEventSuggestionsEnabled: Boolean?,
    @SerializedName("aiPaymentSuggestionsEnabled")
    override val aiPaymentSuggestionsEnabled: Boolean
) : AccountInfoResponse
