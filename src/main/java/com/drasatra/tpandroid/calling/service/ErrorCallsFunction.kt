/*
 * Lets a Boolean-emitting chain switch to a failed Single of call lists, so that an error captured
 * at construction reaches subscribers that expect calls.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.AccountableCall

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

// Ignores the incoming value and re-emits the captured error
internal class ErrorCallsFunction(
    private val throwable: Throwable
) : Function<Boolean, SingleSource<out List<AccountableCall>>> {
    /**
     * Every call returns Single.error with the same throwable instance.
     */
    override fun apply(t: Boolean): SingleSource<out List<AccountableCall>> = Single.error(throwable)
}
