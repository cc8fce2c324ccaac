/*
 * The web app address to open: with the temporary web token when one was issued, else without it (the user may then
 * have to log in on the web).
 */
package com.drasatra.tpandroid.core.networking.manager.model

sealed interface WebAppUrlDomainOutcome {
    data class UrlWithToken(val url: String) : WebAppUrlDomainOutcome

    data class UrlWithoutToken(val url: String) : WebAppUrlDomainOutcome
}
