/*
 * Names which of the three alert dialog buttons the user pressed.
 */
package com.drasatra.tpandroid.utilities.dialog

enum class DialogButtonType {
    Negative,
    Neutral,
    Positive
}
