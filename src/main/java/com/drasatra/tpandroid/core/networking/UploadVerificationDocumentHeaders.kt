/*
 * Header set for verification document uploads that adds nothing beyond TPApiHeaders.
 */
package com.drasatra.tpandroid.core.networking

class UploadVerificationDocumentHeaders() : TPApiHeaders() {

}
