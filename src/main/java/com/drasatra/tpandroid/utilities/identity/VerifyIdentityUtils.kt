package com.drasatra.tpandroid.utilities.identity

import com.drasatra.tpandroid.utilities.DateTimeUtils
import java.time.LocalDate
import java.time.format.DateTimeParseException

/**
 * Values and checks of the identity verification forms of payments.
 */
object VerifyIdentityUtils {

    private const val MINIMUM_AGE = 18L

    /** The identity documents that can be uploaded: shown name to the document type the API takes. */
    val idTypeMap: Map<String, String> = linkedMapOf(
        "Driver's License" to "license",
        "Passport" to "passport",
        "State ID Card" to "idCard",
    )

    /** The US states and territories: the two-letter code (shown and sent) to the state's name. */
    val stateMap: Map<String, String> = linkedMapOf(
        "AL" to "Alabama", "AK" to "Alaska", "AZ" to "Arizona", "AR" to "Arkansas", "CA" to "California",
        "CO" to "Colorado", "CT" to "Connecticut", "DE" to "Delaware", "DC" to "District of Columbia",
        "FL" to "Florida", "GA" to "Georgia", "HI" to "Hawaii", "ID" to "Idaho", "IL" to "Illinois",
        "IN" to "Indiana", "IA" to "Iowa", "KS" to "Kansas", "KY" to "Kentucky", "LA" to "Louisiana",
        "ME" to "Maine", "MD" to "Maryland", "MA" to "Massachusetts", "MI" to "Michigan", "MN" to "Minnesota",
        "MS" to "Mississippi", "MO" to "Missouri", "MT" to "Montana", "NE" to "Nebraska", "NV" to "Nevada",
        "NH" to "New Hampshire", "NJ" to "New Jersey", "NM" to "New Mexico", "NY" to "New York",
        "NC" to "North Carolina", "ND" to "North Dakota", "OH" to "Ohio", "OK" to "Oklahoma", "OR" to "Oregon",
        "PA" to "Pennsylvania", "PR" to "Puerto Rico", "RI" to "Rhode Island", "SC" to "South Carolina",
        "SD" to "South Dakota", "TN" to "Tennessee", "TX" to "Texas", "UT" to "Utah", "VT" to "Vermont",
        "VA" to "Virginia", "WA" to "Washington", "WV" to "West Virginia", "WI" to "Wisconsin", "WY" to "Wyoming",
    )

    /**
     * A date of birth as the form writes it (M/d/yyyy) of someone at least 18 years old.
     */
    fun isValidDateOfBirth(dateOfBirth: String?): Boolean {
        if (dateOfBirth.isNullOrBlank()) return false
        return try {
            val date = LocalDate.parse(dateOfBirth, DateTimeUtils.formattedDate)
            !date.isAfter(LocalDate.now().minusYears(MINIMUM_AGE))
        } catch (e: DateTimeParseException) {
            false
        }
    }
}
