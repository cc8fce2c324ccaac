/*
 * Carries the account profile sent by the server as one immutable object that Gson builds from
 * JSON. Each constructor property is tied to a JSON key by its SerializedName, so a Kotlin
 * property can be renamed safely, but changing the annotation string changes which key is read.
 * Properties marked override satisfy AccountInfoResponse, so this object can stand wherever that
 * interface is expected. The others, such as case, date-format, co-parent and feature-trial data,
 * are reachable only through this type. Subscription details arrive as a nested
 * GetUserSubscriptionResponse.
 */
package com.drasatra.tpandroid.settings.network.response

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their keys. For example, the key timeZoneId fills
 * userTimeZoneId, and the coparent keys fill the coParent properties, so a search by JSON key must
 * use the annotation strings. This is a plain class, not a data class, so equality and hashing go
 * by identity.
 */
class GetFullUserInfoResponse(
    @SerializedName("userId")
    override val userId: Int,

    @SerializedName("caseId")
    val caseId: Int,

    @SerializedName("firstName")
    override val firstName: String?,

    @SerializedName("lastName")
    override val lastName: String?,

    @SerializedName("fullName")
    override val fullName: String?,

    @SerializedName("initials")
    override val initials: String?,

    @SerializedName("email")
    override val email: String?,

    @SerializedName("phoneNumber")
    override val phoneNumber: String?,

    @SerializedName("sendNewMessageEmails")
    override val sendNewMessageEmails: Boolean,

    @SerializedName("timeZoneId")
    override val userTimeZoneId: Int,

    @SerializedName("timeZoneIdentifierString")
    override val timeZoneIdentifierString: String?,

    @SerializedName("timeZoneNameForMomentJs")
    val timeZoneNameForMomentJs: String?,

    @SerializedName("dateFormatId")
    val dateFormatId: Int,

    @SerializedName("shortDateFormat")
    val shortDateFormat: String?,

    @SerializedName("dateFormatName")
    val dateFormatName: String?,

    @SerializedName("mfaSmsEnabled")
    override val mfaSmsEnabled: Boolean,

    @SerializedName("biometricsEnabled")
    val biometricsEnabled: Boolean,

    @SerializedName("brandConsistencyEnabled")
    override val brandConsistencyEnabled: Boolean?,

    @SerializedName("coparentFirstName")
    val coParentFirstName: String?,

    @SerializedName("coparentLastName")
    val coParentLastName: String?,

    @SerializedName("traceUser")
    override val traceUser: Boolean?,

    @SerializedName("userFeatureTags")
    override val userFeatureTags: String?,

    @SerializedName("ftrStatus")
    val ftrStatus: Int,

    @SerializedName("ftrPromoPurchased")
    val ftrPromoPurchased: Boolean,

    @SerializedName("userSubscription")
    val userSubscription: GetUserSubscriptionResponse,

    @SerializedName("isCoParentFree")
    val isCoParentFree: Boolean?,

    @SerializedName("shouldShowCoParentRestrictedBanner")
    val shouldShowCoParentRestrictedBanner: Boolean?,

    @SerializedName("coparentFullName")
    val coParentFullName: String?,

    @SerializedName("coparentInitials")
    val coParentInitials: String?,

    @SerializedName("createdWhen")
    override val createdWhen: String?,

    @SerializedName("matchedWhen")
    override val matchedWhen: String?,

    @SerializedName("aiCalendarEventSuggestionsEnabled")
    override val aiCalendarEventSuggestionsEnabled: Boolean?,

    @SerializedName("aiPaymentSuggestionsEnabled")
    override val aiPaymentSuggestionsEnabled: Boolean,
) : AccountInfoResponse
