/*
 * Read-only account profile contract that GetAccountInfoResponse implements, so callers can depend
 * on it instead of the Gson-mapped class.
 */
package com.drasatra.tpandroid.settings.network.response

interface AccountInfoResponse {
    val userId: Int
    val firstName: String?
    val lastName: String?
    val email: String?
    val phoneNumber: String?
    val sendNewMessageEmails: Boolean
    val userTimeZoneId: Int
    val timeZoneIdentifierString: String?
    val mfaSmsEnabled: Boolean
    /**
     * Some flags here are nullable Booleans and others are not, so callers must treat null apart
     * from false.
     */
    val brandConsistencyEnabled: Boolean?
    val traceUser: Boolean?
    val userFeatureTags: String?
    val fullName: String?
    val initials: String?
    val createdWhen: String?
    val matchedWhen: String?
    val aiCalendarEventSuggestionsEnabled: Boolean?
    val aiPaymentSuggestionsEnabled: Boolean
}
