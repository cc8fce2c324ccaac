/*
 * Holds one formatting argument for payment detail text: a plain string, an int, or a string
 * resource whose own nested arguments are resolved recursively.
 */
package com.drasatra.tpandroid.accountablepayments.ui

import android.content.Context

class PaymentDetailArgument {
    private var stringArg: String? = null
    private var intArg: Int? = null

    private var resId = 0
    private var args: List<PaymentDetailArgument> = emptyList()

    constructor(arg: String) {
        stringArg = arg
    }

    constructor(arg: Int) {
        intArg = arg
    }

    constructor(resId: Int, args: List<PaymentDetailArgument>) {
        this.resId = resId
        this.args = args
    }

    fun getInt(): Int? = intArg

    fun getString(): String? = stringArg

    /**
     * Each nested argument becomes its int, else its string, else its own formatted resource, so
     * arguments can nest to any depth.
     */
    fun getFormattedString(context: Context): String {
        val formattedArgs = args.map {
            it.getInt() ?: it.getString() ?: it.getFormattedString(context)
        }
        return context.getString(resId, *formattedArgs.toTypedArray())
    }
}
