/*
 * Lists the back actions; FreeRecordArgs parcels them by name, so renaming a constant breaks
 * restoring earlier parcels.
 */
package com.drasatra.tpandroid.records.ui.models

enum class FreeRecordBackAction {
    RECORDS,
    MESSAGING,
    CALLING;

    companion object {

        /**
         * Arguments key under which a [FreeRecordBackAction] value is bundled.
         */
        const val ARGUMENT_KEY = "FreeRecordBackAction"
    }
}
