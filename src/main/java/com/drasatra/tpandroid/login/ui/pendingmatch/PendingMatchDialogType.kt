/*
 * Enumerates the two pending-match dialog kinds: delete account and logout.
 */
package com.drasatra.tpandroid.login.ui.pendingmatch

enum class PendingMatchDialogType {
  DELETE_ACCOUNT,
  LOGOUT,
}
