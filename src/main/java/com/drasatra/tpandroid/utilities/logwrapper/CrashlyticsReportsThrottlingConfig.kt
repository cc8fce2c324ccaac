/*
 * Gson-mapped config holding tag names read from the ignoredTags key.
 */
package com.drasatra.tpandroid.utilities.logwrapper

import com.google.gson.annotations.SerializedName

data class CrashlyticsReportsThrottlingConfig(
  @SerializedName("ignoredTags") val ignoredTags: List<String>
)
