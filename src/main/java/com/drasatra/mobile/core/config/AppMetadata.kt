/*
 * The app's version as shown to users and as sent with login requests.
 */
package com.drasatra.mobile.core.config

interface AppMetadata {
    val versionName: String
    val loginVersionName: String
}
