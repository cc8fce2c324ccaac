/*
 * Pairs each signup form field with a string; the event classes in these files do not read it.
 */
package com.drasatra.tpandroid.core.tracking.constants

enum class SignupField(val field: String) {
    AgreeBox("agree_box"),
    ChildDateOfBirth("child_dob"),
    ChildFirstName("child_first_name"),
    CoparentEmail("coparent_email"),
    CoparentFirstName("coparent_first_name"),
    CoparentLastName("coparent_last_name"),
    Email("email"),
    FirstName("first_name"),
    LastName("last_name"),
    MatchId("matchid"),
    MfaPhoneNumber("mfa_phonenumber"),
    Password("password"),
    /**
     * Strings are mostly snake_case, but MatchId maps to matchid with no underscore.
     */
    UpdateChildFirstName("update_child_first_name")
}
