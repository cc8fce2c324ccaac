/*
 * Carries the journal id for the upload headers and a factory whose createPart builds the
 * multipart file part.
 */
package com.drasatra.tpandroid.journal.remote.request

import com.drasatra.tpandroid.core.networking.models.MultipartBodyPartFactory

data class UploadJournalAttachmentMultipartRequest(
  val journalId: Int,
  val multipartBodyPartFactory: MultipartBodyPartFactory
)
