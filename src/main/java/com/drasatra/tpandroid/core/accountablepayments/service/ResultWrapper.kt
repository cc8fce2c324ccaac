/*
 * Maps any emitted value to a successful Kotlin `Result` holding it.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import io.reactivex.rxjava3.functions.Function

private object ResultWrapper : Function<Any, Result<Any>> {
	override fun apply(p0: Any) = Result.success(p0)
}
