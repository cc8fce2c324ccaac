/*
 * Reports whether the payments response holds at least one payment; both a null value and an empty
 * list give false.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.network.response.AllPaymentsResponse
import com.drasatra.tpandroid.core.networking.BaseResponse
import io.reactivex.rxjava3.functions.Function

class UpcomingPaymentsChecker :
    Function<BaseResponse<List<AllPaymentsResponse>>, Boolean> {
    override fun apply(t: BaseResponse<List<AllPaymentsResponse>>): Boolean {
        return (t.value?.isNotEmpty()) ?: false
    }
}
