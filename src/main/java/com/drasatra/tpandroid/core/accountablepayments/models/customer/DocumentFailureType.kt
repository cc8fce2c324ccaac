/*
 * Turns integer failure codes into the reason a document scan failed.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.customer

enum class DocumentFailureType(val value: Int) {
    SCAN_NOT_READABLE(1),
    SCAN_NOT_UPLOADED(2),
    SCAN_ID_EXPIRED(3),
    SCAN_ID_TYPE_NOT_SUPPORTED(4),
    SCAN_DOB_MISMATCH(5),
    SCAN_NAME_MISMATCH(6),
    /**
     * This entry has no branch of its own in from, so code 7 reaches it only through else.
     */
    SCAN_FAILED_OTHER(7),
    FOREIGN_PASSPORT_NOT_ALLOWED(8),
    SCAN_ID_UNRECOGNIZED(9);

    companion object {
        /**
         * Any code without a branch, including 7 and anything outside 1–9, yields
         * SCAN_FAILED_OTHER, so from(5) gives SCAN_DOB_MISMATCH and from(42) gives
         * SCAN_FAILED_OTHER. Unlike the other from functions here, it takes a non-null Int.
         */
        fun from(value: Int) = when (value) {
            SCAN_NOT_READABLE.value -> SCAN_NOT_READABLE

            SCAN_NOT_UPLOADED.value -> SCAN_NOT_UPLOADED

            SCAN_ID_EXPIRED.value -> SCAN_ID_EXPIRED

            SCAN_ID_TYPE_NOT_SUPPORTED.value -> SCAN_ID_TYPE_NOT_SUPPORTED

            SCAN_DOB_MISMATCH.value -> SCAN_DOB_MISMATCH

            SCAN_NAME_MISMATCH.value -> SCAN_NAME_MISMATCH

            FOREIGN_PASSPORT_NOT_ALLOWED.value -> FOREIGN_PASSPORT_NOT_ALLOWED

            SCAN_ID_UNRECOGNIZED.value -> SCAN_ID_UNRECOGNIZED

            else -> SCAN_FAILED_OTHER
        }
    }
}
