/*
 * Builds a scheme-and-authority log label for a Uri, leaving out its path and query.
 */
package com.drasatra.tpandroid.utilities.file

import android.net.Uri

fun Uri.toAttachmentLogDescription(): String {
    val scheme = scheme.orEmpty().ifBlank { "unknown" }
    val authority = authority.orEmpty()
    return "$scheme://$authority"
}
