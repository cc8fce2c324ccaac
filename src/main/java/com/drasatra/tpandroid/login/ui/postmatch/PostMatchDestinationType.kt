/*
 * Sealed set of places the post-match flow can send the user next.
 */
package com.drasatra.tpandroid.login.ui.postmatch

sealed interface PostMatchDestinationType {
    data object NavigateToHelpCenter : PostMatchDestinationType
    data object NavigateToMain: PostMatchDestinationType
    data object NavigateToPayments: PostMatchDestinationType
}
