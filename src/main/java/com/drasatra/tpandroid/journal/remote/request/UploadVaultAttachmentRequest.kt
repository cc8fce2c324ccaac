/*
 * The body posted to Vault/JournalAttachment, naming a journal entry and a vault item by id.
 */
package com.drasatra.tpandroid.journal.remote.request

data class UploadVaultAttachmentRequest(
  val journalEntryID: Int,
  val vaultItemId: Int
)
