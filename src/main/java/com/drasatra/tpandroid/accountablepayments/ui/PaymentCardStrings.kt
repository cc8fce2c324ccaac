/*
 * Collects payment card text as resource ids and raw strings through a chained builder, and turns
 * them into display strings only once build receives a Context. Resource ids left at 0 become
 * empty strings, and a blank timestamp becomes an empty date.
 */
package com.drasatra.tpandroid.accountablepayments.ui

import android.content.Context
import android.text.SpannableString

import androidx.annotation.StringRes
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.core.ui.bindingadapters.getStringCompat
import com.drasatra.tpandroid.utilities.DateTimeUtils

data class PaymentCardStrings(
    val subject: String,
    val action: String,
    val date: String,
    val status: String,
    val payment: SpannableString,
    val message: String,
    val recurring: Boolean
) {

    /**
     * Fills the description template with subject, action and date, in that order; status, payment
     * and message are not used here.
     */
    fun formattedDescription(context: Context): String =
        context.getString(R.string.payment_description_template, subject, action, date)

    class Builder {
        // Zero means unset; any nonzero id is used in build ahead of _subjectString, whichever
        // subject overload was called last.
        private var _subjectRes: Int = 0
        private var _subjectString: String = ""
        private var _action: Int = 0
        private var _timeStampDate: String = ""
        private var _status: Int = 0
        private var _payment: PaymentAmount? = null
        private var _message: String = ""
        private var _recurring: Boolean = false

        fun subject(subject: String) = apply { this._subjectString = subject }

        fun subject(@StringRes subject: Int) = apply { this._subjectRes = subject }

        fun action(@StringRes action: Int) = apply { this._action = action }

        fun timeStampDate(timeStamp: String) = apply { this._timeStampDate = timeStamp }

        fun status(@StringRes status: Int) = apply { this._status = status }

        fun payment(value: PaymentAmount) = apply { this._payment = value }

        fun message(messageText: String) = apply { this._message = messageText }

        fun recurring(recurring: Boolean) = apply { this._recurring = recurring }

        // Any setter may be skipped: for example, with only action and payment set, subject, date
        // and status come out empty, and a missing payment becomes an empty SpannableString.
        fun build(context: Context): PaymentCardStrings =
            PaymentCardStrings(
                subject = if (_subjectRes != 0) context.getStringCompat(_subjectRes) else _subjectString,
                action = if (_action != 0) context.getStringCompat(_action) else "",
                date = if (_timeStampDate.isNotBlank()) {
                    DateTimeUtils.getTimeZoneDateString(_timeStampDate)
                } else {
                    ""
                },
                status = if (_status != 0) context.getStringCompat(_status) else "",
                payment = _payment?.format(context) ?: SpannableString(""),
                message = _message,
                recurring = _recurring
            )
    }
}
