package com.drasatra.tpandroid.core.ui.edittext

/**
 * Interface definition for a callback to be invoked when the completeness of an entered code changes.
 */
fun interface CodeCompleteListener {
    /**
     * @param complete `true` if the whole code has been entered, `false` otherwise.
     */
    fun complete(complete: Boolean)
}
