/*
 * Adds nothing to TPApiHeaders; only its type marks MFA-login headers.
 */
package com.drasatra.tpandroid.core.networking

class MfaLoginHeaders : TPApiHeaders()
