/*
 * Rewrites an edit field's text on each change: strips every non-digit, reads the digits as
 * hundredths and shows them as a default-locale currency string with the cursor at the end. The
 * watcher detaches itself while writing so its own update does not trigger it again.
 */
package com.drasatra.tpandroid.accountablepayments.utils

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import java.text.NumberFormat

/**
 * Formats the entered digits as a currency amount in the default locale.
 */
class CurrencyTextWatcher(
    private val currencyEditText: TextInputEditText
) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(currentText: Editable) {
        val editTextString = currentText.toString()
        if (editTextString.isNotEmpty()) {
            // Detached so that setText below does not re-enter this method; it is reattached
            // afterwards.
            currencyEditText.removeTextChangedListener(this)
            val cleanString = editTextString.replace("\\D".toRegex(), "")
            // Typing one more digit shifts the value, e.g. "$12.34" followed by 5 gives digits
            // 12345, so 123.45 is shown.
            val formatted =
                NumberFormat.getCurrencyInstance().format(cleanString.toDouble() / 100)
            currencyEditText.setText(formatted)
            currencyEditText.setSelection(formatted.length)
            currencyEditText.addTextChangedListener(this)
        }
    }
}
