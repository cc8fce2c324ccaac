/*
 * Models whether the co-parent's account has issues as sealed states that are Parcelable, so they
 * can be passed in a Bundle.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface CoParentAccountIssueState : Parcelable {
    @Parcelize
    data object NoIssues : CoParentAccountIssueState

    /**
     * Unknown can hold the last known state, or null when there is none.
     */
    @Parcelize
    data class Unknown(val previousState: CoParentAccountIssueState? = null) : CoParentAccountIssueState

    @Parcelize
    data object HasIssues : CoParentAccountIssueState
}
