/*
 * Stand-in for Plaid Link's configuration classes (com.plaid.link:sdk-core; see OpenPlaidLink.kt): the link token the
 * app's backend issued and the log level the app sets.
 */
package com.plaid.link.configuration

class LinkTokenConfiguration(val token: String, val logLevel: LinkLogLevel) {
    class Builder {
        var token: String? = null
        var logLevel: LinkLogLevel = LinkLogLevel.ASSERT

        fun build() = LinkTokenConfiguration(requireNotNull(token) { "A link token is required" }, logLevel)
    }
}

enum class LinkLogLevel { ASSERT, DEBUG, ERROR, INFO, VERBOSE, WARN }
