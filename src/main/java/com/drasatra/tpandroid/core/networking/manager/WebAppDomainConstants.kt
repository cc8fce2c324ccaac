/*
 * Holds the fixed route segment and query key that WebAppManager joins to the configured base URL
 * to build the records link.
 */
package com.drasatra.tpandroid.core.networking.manager

/**
 * Domain constants for the web-app URL & temp web token feature: the
 * query-parameter names and route paths used when building web-app URLs.
 */
object WebAppDomainConstants {

    object QueryParams {
        /** Query parameter carrying the temp web token. */
        const val WEB_TOKEN = "z"
    }

    object Endpoints {
        /** Records route on the web app. */
        const val RECORDS = "records"
    }
}
