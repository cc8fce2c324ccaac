/*
 * Converts onboarding results into a `SingleSource`, so it can be used in `flatMap`. The
 * conversion goes through `toInfo()`, which yields a Kotlin `Result`.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.model.onboarding.PaymentsOnboardingInfo
import com.drasatra.tpandroid.core.accountablepayments.model.onboarding.PaymentsOnboardingInfo.Companion.toInfo
import com.drasatra.tpandroid.core.accountablepayments.model.onboarding.PaymentsOnboardingInfoResults
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal object OnboardingInfoMapper: Function<PaymentsOnboardingInfoResults, SingleSource<out PaymentsOnboardingInfo>> {
	override fun apply(results: PaymentsOnboardingInfoResults): SingleSource<out PaymentsOnboardingInfo> {
		val o = results.toInfo()
		// A failed conversion is emitted as an error `Single` carrying the original exception,
		// rather than thrown from `apply`.
		o.exceptionOrNull()?.let { return Single.error(it) }
		// This is reached only on success, so `getOrThrow` returns the value here.
		return Single.just(o.getOrThrow())
	}
}
