/*
 * Holds a file name together with a single Byte value.
 */
package com.drasatra.tpandroid.journal.remote.request

data class JournalAttachmentRequest(
  val fileName: String,
  val byte: Byte
)
