/*
 * Two-state visibility flag for the post-match UI, held as singletons.
 */
package com.drasatra.tpandroid.login.ui.postmatch

sealed interface PostMatchUiState {
    object Visible : PostMatchUiState
    object Hidden: PostMatchUiState
}
