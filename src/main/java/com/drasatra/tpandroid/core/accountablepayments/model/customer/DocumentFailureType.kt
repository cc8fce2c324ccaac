/*
 * Translates numeric document-scan failure codes into enum constants.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.customer

enum class DocumentFailureType(val value: Int) {
	SCAN_NOT_READABLE(1),
	SCAN_NOT_UPLOADED(2),
	SCAN_ID_EXPIRED(3),
	SCAN_ID_TYPE_NOT_SUPPORTED(4),
	SCAN_DOB_MISMATCH(5),
	SCAN_NAME_MISMATCH(6),
	SCAN_FAILED_OTHER(7),
	FOREIGN_PASSPORT_NOT_ALLOWED(8),
	SCAN_ID_UNRECOGNIZED(9);

	companion object {
		/**
		 * Codes 1 to 6, 8 and 9 map to their own constant. Code 7 and every unlisted value fall
		 * through to SCAN_FAILED_OTHER, so from never throws; for example, from(42) returns
		 * SCAN_FAILED_OTHER.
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
