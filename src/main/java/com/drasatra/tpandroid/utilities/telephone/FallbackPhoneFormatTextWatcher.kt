/*
 * Keeps a phone-number field formatted for the country code held in a LiveData. After every edit,
 * the whole text is passed through a caller-supplied formatter. The two other TextWatcher
 * callbacks are left empty.
 */
package com.drasatra.tpandroid.utilities.telephone

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LiveData

/**
 * Reformats the phone number input with the given formatter and the current country code
 * after every change, replacing the text only when the formatted value differs.
 */

class FallbackPhoneFormatTextWatcher(
    private val countryCode: LiveData<String>,
    private val formatter: (countryCode: String, input: String) -> String
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Null Editables are ignored, and a null country value reaches the formatter as an empty
        // string.
        s?.let { editable ->
            val text = formatter(countryCode.value.orEmpty(), editable.toString())

            // Replacing the text fires afterTextChanged again. This check ends that loop once
            // formatting already-formatted text returns it unchanged.
            if (editable.toString() != text) {
                editable.clear()
                editable.insert(0, text)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No functionality required
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No functionality required
    }
}
