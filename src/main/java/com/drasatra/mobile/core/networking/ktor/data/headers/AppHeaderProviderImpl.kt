/*
 * Builds the values from app metadata and device build properties. The agent joins manufacturer,
 * model, "Android" and the OS release with spaces, and it is recomputed on every read.
 */
package com.drasatra.mobile.core.networking.ktor.data.headers

import android.os.Build
import com.drasatra.mobile.core.config.AppMetadata

internal class AppHeaderProviderImpl(
    private val appMetadata: AppMetadata
) : AppHeaderProvider {

    override val appVersionHeader: String
        get() = appMetadata.loginVersionName

    override val appAgentHeader: String
        get() = "${Build.MANUFACTURER} ${Build.MODEL} Android ${Build.VERSION.RELEASE}"
}
