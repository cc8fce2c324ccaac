/*
 * After a verification retry, checks the response, converts its Int value to a VerificationStatus,
 * moves the service's identity-verification state to that status and returns it. The state change
 * happens before downstream subscribers see the status.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.model.customer.VerificationStatus
import com.drasatra.tpandroid.core.networking.BaseResponse
import io.reactivex.rxjava3.functions.Function

class RetryCustomerVerificationMapper(private val service: PaymentsService) :
    Function<BaseResponse<Int>, VerificationStatus> {
    override fun apply(response: BaseResponse<Int>): VerificationStatus {
        response.checkForErrors()
        val status = VerificationStatus.from(response.value)
        service.transitionIdentityVerificationState(
            status
        )
        return status
    }
}
