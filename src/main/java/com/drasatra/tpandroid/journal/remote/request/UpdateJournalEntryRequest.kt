/*
 * The body that JournalApi.updateJournalEntry sends; Gson writes itemID under the JSON name
 * journalEntryID.
 */
package com.drasatra.tpandroid.journal.remote.request

import com.google.gson.annotations.SerializedName

data class UpdateJournalEntryRequest(
  @SerializedName("journalEntryID")
  val itemID: Int,
  val message: String?,
  val title: String?
)
