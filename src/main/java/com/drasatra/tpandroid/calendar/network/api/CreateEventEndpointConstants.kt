/*
 * Builds the two full URLs for creating a calendar event by appending one shared path to two
 * different base API URLs.
 */
package com.drasatra.tpandroid.calendar.network.api

import com.drasatra.tpandroid.utilities.buildconfig.BuildConfigUtils

object CreateEventEndpointConstants {
    val MOBILE_ENDPOINT = BuildConfigUtils.apiUrl + "/Calendar/CreateEvent"

    val UNIFIED_ENDPOINT = BuildConfigUtils.unifiedApiUrl + "/Calendar/CreateEvent"
}
