/*
 * Wraps a lazily obtained payments API, checking connectivity before each request and passing the
 * API-version header plus mapped query parameters. Onboarding data comes from four concurrent
 * fetches that are combined into one results object and stored in a state flow. getOnboardingInfo
 * reads that stored value and fetches again when forced to or when the stored value cannot be
 * converted to usable info.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsRequestMapper
import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsResponseMapper
import com.drasatra.tpandroid.core.accountablepayments.model.onboarding.PaymentsOnboardingInfo
import com.drasatra.tpandroid.core.accountablepayments.model.onboarding.PaymentsOnboardingInfo.Companion.toInfo
import com.drasatra.tpandroid.core.accountablepayments.model.onboarding.PaymentsOnboardingInfoResults
import com.drasatra.tpandroid.core.accountablepayments.network.api.LegacyPaymentsApi
import com.drasatra.tpandroid.core.accountablepayments.network.response.AccountablePaymentsNotificationResponse
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.supervisorScope

@Singleton
class PaymentsService
@Inject
constructor(
    private val paymentsApi: SuspendLazy<LegacyPaymentsApi>,
    private val requestMapper: PaymentsRequestMapper,
    private val headerProvider: TPApiHeaderProvider,
    private val connectivityChecker: ConnectivityChecker,
) {

  // Null until getOnboardingInfoResults first completes; each later completion replaces the whole
  // value, so it always holds the newest full set of results.
  private val onboardingInfoFlow: MutableStateFlow<PaymentsOnboardingInfoResults?> = MutableStateFlow(null)

  companion object

  // #region Payment Request Reminder

  suspend fun getPaymentRequestReminderLastSent(requestId: Int): String {
    connectivityChecker.isOnlineAsync()

    val response: BaseResponse<AccountablePaymentsNotificationResponse> =
        paymentsApi
            .get()
            .getPaymentRequestReminderLastSent(
                headerProvider.getBackendApiVersionHeader(),
                requestMapper.getNotifyForPaymentRequestQueryMap(requestId)
            )

    response.checkForErrors()
    // A missing response value or missing expiresWhen both yield an empty string, so callers never
    // get null.
    return response.value?.expiresWhen.orEmpty()
  }

  // #endregion

  //#region Onboarding

  suspend fun getOnboardingInfoResults(): PaymentsOnboardingInfoResults {
    connectivityChecker.isOnlineAsync()
    // The four fetches below start together, and each await waits for its own fetch; the scope
    // returns only after all children finish.
    return supervisorScope {
      val terms = async { fetchTerms() }
      val customer = async { fetchCustomer() }
      val coParentState = async { fetchCoParentState() }
      val fundingSources = async { fetchFundingSources() }

      val results =
          PaymentsOnboardingInfoResults(
            termsOfService = terms.await(),
            customer = customer.await(),
            coParentPaymentStatus = coParentState.await(),
            fundingSources = fundingSources.await(),
          )
      // The stored results are replaced only after all four awaits succeed, so a partial set is
      // never written.
      onboardingInfoFlow.update { results }
      results
    }
  }

  suspend fun getOnboardingInfo(refresh: Boolean = false): PaymentsOnboardingInfo {
    if (refresh) return updateOnboardingInfo()

    val cachedInfo = onboardingInfoFlow.value?.toInfo()
    // The stored value is reused only when conversion succeeded with a non-null result; a null
    // flow, a failed conversion or a null value all fall through to a refetch.
    if (cachedInfo?.isSuccess == true && cachedInfo.getOrNull() != null) {
      return cachedInfo.getOrNull()!!
    }

    return updateOnboardingInfo()
  }

  private suspend fun updateOnboardingInfo(): PaymentsOnboardingInfo {
    // Refetching also refreshes the stored flow value, and any conversion failure is rethrown to
    // the caller.
    return getOnboardingInfoResults().toInfo().getOrThrow()
  }

  //#endregion

  suspend fun hasUserAcceptedDwollaTos(): Boolean {
    connectivityChecker.isOnlineAsync()

    // Unlike the reminder request, this call pins the header to ApiVersion.V1 and converts the raw
    // response through PaymentsResponseMapper.
    return paymentsApi
        .get()
        .hasAcceptedDwollaTos(
            headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
            requestMapper.hasUserAcceptedDwollaTosQueryMap(),
        )
        .let { PaymentsResponseMapper.getUserHasAcceptedDwollaTos(it) }
  }
}
