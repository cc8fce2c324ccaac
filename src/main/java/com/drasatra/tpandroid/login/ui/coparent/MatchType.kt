/*
 * Single-value enum whose only constant is MATCH_ID.
 */
package com.drasatra.tpandroid.login.ui.coparent

enum class MatchType { MATCH_ID }
