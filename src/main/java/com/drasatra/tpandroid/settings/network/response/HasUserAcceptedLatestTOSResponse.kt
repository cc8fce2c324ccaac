/*
 * Holds whether the latest terms were accepted, read from the JSON key value by field name because
 * no annotation renames it.
 */
package com.drasatra.tpandroid.settings.network.response

data class HasUserAcceptedLatestTOSResponse(val value: Boolean)
