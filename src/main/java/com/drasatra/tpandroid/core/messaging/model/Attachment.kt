/*
 * Parcelable file name and Uri; uuid defaults to a new random UUID each time one is built.
 */
package com.drasatra.tpandroid.core.messaging.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class Attachment(val fileName: String, val uri: Uri, val uuid: String = UUID.randomUUID().toString()): Parcelable
