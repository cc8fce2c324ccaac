/*
 * Parcelable attachment search hit holding file metadata, uploader id, upload time as text and the
 * linked message's item id.
 */
package com.drasatra.tpandroid.core.messaging.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttachmentSearchResult(
    val itemId: Int,
    val fileName: String,
    val fileExtension: String,
    val mimeType: String,
    val fileSize: Long,
    val creatorUserId: Int,
    val uploadTime: String,
    val correlatedMessageItemId: Int): Parcelable
