package com.drasatra.tpandroid.login.service.models

/**
 * Only Matched means an auth token is already available; the other two states have none yet.
 */
enum class LoginType {
    /**
     * Account is matched, and the login flow has detected and is returning an auth token.
     * For easy MFA matched accounts, this indicates the account is matched plus has already
     * had MFA authenticated.
     */
    Matched,
    /**
     * Account may be matched, but must first authenticate MFA in order to get any auth tokens.
     */
    RequiresMfa,
    /**
     * Account has not completed onboarding, so lacks a valid auth token (as well details such as
     * matchcode, coparent name, child name, etc.)
     */
    Unmatched,
}
