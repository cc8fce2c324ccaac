/*
 * Names the two kinds of record: PDF and printed.
 */
package com.drasatra.tpandroid.records.model

enum class RecordType {
    PdfRecord,
    PrintedRecord
}
