/*
 * Sealed result that holds either a retrieved Firebase DatabaseReference or the NoCaseId case,
 * which carries no data.
 */
package com.drasatra.tpandroid.core.notifications.models

import com.google.firebase.database.DatabaseReference

internal sealed interface DatabaseReferenceOutcome {
    data class Retrieved(
        val reference: DatabaseReference,
    ) : DatabaseReferenceOutcome

    data object NoCaseId : DatabaseReferenceOutcome
}
