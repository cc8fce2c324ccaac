/*
 * Converts settings-related network responses into domain models and plain values for the settings
 * feature. Most methods run the response's own error check first, then read fields, throwing
 * TPApiException when a required value is missing and substituting empty strings or false for
 * optional ones. Subscription data flows through two overloads: the BaseResponse overload unwraps
 * the value and hands it to the overload that builds the SubscriptionInfo. The mapper keeps no
 * state, so calls are independent and may happen in any order.
 */
package com.drasatra.tpandroid.settings.network.response

import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.models.TPTermsOfService
import com.drasatra.tpandroid.core.networking.response.TermsOfServiceResponse
import com.drasatra.tpandroid.core.storage.model.SubscriptionInfo
import com.drasatra.tpandroid.core.storage.model.SubscriptionPeriod
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.storage.model.SubscriptionType
import com.drasatra.tpandroid.core.storage.model.TPAccountInfo
import com.drasatra.tpandroid.core.storage.model.UnmatchedUser
import com.drasatra.tpandroid.settings.models.MfaSettings
import com.drasatra.tpandroid.settings.service.response.MfaSmsResponse
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import javax.inject.Inject

/**
 * Class for mapping [BaseResponse] implementations related to settings to domain models.
 */
class SettingsResponseMapper @Inject constructor() {

  /**
   * Method for mapping a [BaseResponse] of type String to a String for the consents page.
   *
   * @param response The [BaseResponse] of type String that was returned.
   *
   * @return A String for the consents page.
   */
  fun getConsentsUrl(response: BaseResponse<String>): String {
    // Runs the response's error check before the value is read, so an error response is handled
    // before a null value could be reported as a missing URL.
    response.checkForErrors()

    // A null value after a passing error check still fails, so callers never receive a null or
    // placeholder URL.
    return response.value ?: throw TPApiException(message = "Unable to get consents url")
  }

  /**
   * Method for mapping a [MfaSmsResponse] to an [MfaSettings] model.
   *
   * @param response The [MfaSmsResponse] that was returned.
   *
   * @return A [MfaSettings] model which includes the new token, mfa cookie, refresh token, biometric token, and biometric
   * token expiration time.
   */
  fun getMfaSettings(response: MfaSmsResponse): MfaSettings {
    response.checkForErrors()

    // Token fields stay null when the matching nested token object is absent; only newToken and
    // mfaCookie are copied as they arrive.
    return MfaSettings(
      authToken = response.newToken,
      mfaCookie = response.mfaCookie,
      refreshToken = response.newRefreshToken?.token,
      newBiometricsToken = response.newBiometricToken?.token,
      newBiometricsExpiration = response.newBiometricToken?.expiration
    )
  }

  /**
   * Method for mapping [GetCoparentCallingSettingsResponse] to determine if phone and video calls are enabled.
   *
   * @param response The [GetCoparentCallingSettingsResponse] that was returned.
   *
   * @return True if both phone and video calls are enabled.
   */
  fun getCoparentCallSettings(response: GetCoparentCallingSettingsResponse): Boolean {
    response.checkForErrors()

    // Yields true only when both flags are set. For example, phone true and video false takes the
    // second branch and yields false, and phone false with video true falls to else and also
    // yields false.
    return when {
      response.allowsVideoCalls && response.allowsPhoneCalls -> true
      response.allowsPhoneCalls -> false
      else -> false
    }
  }

  /**
   * Method for mapping [AllowsVideoCallsResponse] to determine if video calls are enabled.
   *
   * @param response The [AllowsVideoCallsResponse] that was returned.
   *
   * @return True if video calls are enabled.
   */
  fun getVideoCallSetting(response: AllowsVideoCallsResponse): Boolean {
    response.checkForErrors()

    return response.allowsVideoCalls
  }

  /**
   * Method for mapping [HasUserAcceptedLatestTOSResponse] to determine if the current user has accepted the latest terms
   * of service. This method does not check the response for errors.
   *
   * @param response The [HasUserAcceptedLatestTOSResponse] that was returned.
   *
   * @return True if the current user has accepted the latest terms of service.
   */
  fun getUserLatestTOSResponse(response: HasUserAcceptedLatestTOSResponse): Boolean {
    return response.value
  }

  /**
   * Method for mapping a [TermsOfServiceResponse] to a [TPTermsOfService] model.
   *
   * @param response The [TermsOfServiceResponse] that was returned.
   *
   * @return A [TPTermsOfService] model containing the terms of service html and the unique id of the terms of service.
   */
  fun getCallingTermsOfService(response: TermsOfServiceResponse): TPTermsOfService {
    // Both the HTML and the item id must be non-null to build the model. If either is null,
    // termsOfService becomes null and the elvis below throws.
    val termsOfServiceHtml = response.termsOfServiceHtml
    val termsOfServiceItemId = response.itemID
    val termsOfService = if (termsOfServiceHtml != null && termsOfServiceItemId != null) {
      TPTermsOfService(termsOfServiceHtml, termsOfServiceItemId)
    } else {
      null
    }

    return termsOfService ?: throw TPApiException(message = "Unable to retrieve calling terms of service")
  }

  /**
   * Method for mapping the [BaseResponse] of a [GetUserSubscriptionResponse] to a [SubscriptionInfo].
   *
   * @param response The [BaseResponse] of the [GetUserSubscriptionResponse] that was returned.
   *
   * @return The [SubscriptionInfo] for the current user.
   *
   * @throws TPApiException if the [BaseResponse] does not have a success value.
   */
  fun getSubscriptionInfo(response: BaseResponse<GetUserSubscriptionResponse>): SubscriptionInfo {
    response.checkForErrors()

    // A successful response with a null body is an error here, not an empty subscription, so
    // callers of this overload always get a fully built model or an exception.
    val responseValue = response.value ?: throw TPApiException(
      message = "Unable to parse GetUserSubscriptionResponse because successful response has null value."
    )

    // Named argument selects the overload taking the unwrapped GetUserSubscriptionResponse.
    return getSubscriptionInfo(subscriptionResponse = responseValue)
  }

  /**
   * Method for mapping a [GetUserSubscriptionResponse] to a [SubscriptionInfo].
   *
   * @param subscriptionResponse The [GetUserSubscriptionResponse] that was returned.
   *
   * @return The [SubscriptionInfo] for the current user.
   */
  fun getSubscriptionInfo(subscriptionResponse: GetUserSubscriptionResponse): SubscriptionInfo {
    // Null lists from the backend count as empty, so the counts below are 0 instead of failing.
    val suspendedSubscriptions = subscriptionResponse.suspendedSubscriptions ?: emptyList()
    val activeSubscriptions = subscriptionResponse.activeSubscriptions ?: emptyList()

    val hasSubscription = subscriptionResponse.hasSubscription
    val activeSuspensionsCount = suspendedSubscriptions.count()
    val subscriptionCount = activeSubscriptions.count()

    // maxByOrNull returns the first element with the largest ranking. For example, active tiers
    // ranked 1, 3 and 3 pick the first rank-3 entry, and an empty list gives null.
    val activeSubscription = activeSubscriptions.maxByOrNull { subscription ->
      // set the subscription to the highest tier among the active subscriptions.
      (SubscriptionTier.get(subscription.tier) ?: SubscriptionTier.NONE).ranking
    }

    // The reported tier comes from the response's highestTier field, not from the active
    // subscription chosen above, so the two are read independently.
    val tier = SubscriptionTier.get(subscriptionResponse.highestTier) ?: SubscriptionTier.NONE
    val isFreeTrialEligible = subscriptionResponse.isFreeTrialEligible
    // The backend sends an integer, and any nonzero value counts as an error. For example, 0 maps
    // to false and 2 maps to true.
    val duplicateSubscriptionError = subscriptionResponse.duplicateSubscriptionError != 0

    // Base model carries only the summary fields. Type, period, expiry and billing details are
    // left at the model's defaults unless an active subscription fills them in below.
    val subscriptionInfo = SubscriptionInfo(
      highestTier = tier,
      hasSubscription = hasSubscription,
      numberOfSuspendedSubscriptions = activeSuspensionsCount,
      numberOfSubscriptions = subscriptionCount
    )

    // Without a subscription, the summary model is returned even if the active list has entries.
    if (!hasSubscription) {
      return subscriptionInfo
    }

    // hasSubscription can be true while the list is empty or null; in that case the summary is
    // returned rather than failing.
    if (activeSubscription == null) {
      Logger.i {
        "Subscription response indicates that user has an active subscription, but the active " +
        "subscriptions list is null or empty. Returning model to indicate there is no active subscription."
      }

      return subscriptionInfo
    }

    val period = SubscriptionPeriod.from(activeSubscription.billingPeriod)
    val expiresDate = activeSubscription.expiresDate
    val subscriptionType = SubscriptionType.get(activeSubscription.type) ?: SubscriptionType.None
    // Blank display text becomes null. For example, "  " maps to null and "Monthly" stays
    // "Monthly".
    val rateBillingCycle = activeSubscription.billingTypeDisplayText?.ifBlank { null }
    // A missing product id becomes an empty string rather than null.
    val productId = activeSubscription.productId ?: ""
    val isCancelled = activeSubscription.canceled
    val isFeeWaiver = activeSubscription.isFeeWaiver

    // copy keeps the summary fields from subscriptionInfo and adds the details of the chosen
    // active subscription.
    return subscriptionInfo.copy(
      subscriptionType = subscriptionType,
      billingPeriod = period,
      billingDate = expiresDate,
      isActivePlanCanceled = isCancelled
    )
  }

  /**
   * Method for mapping a [AccountInfoResponse] and coparent name to a [TPAccountInfo].
   *
   * @param response The [AccountInfoResponse] that was returned.
   * @param coparentName The coparent's name.
   *
   * @return The [TPAccountInfo] for the current user.
   *
   * @throws TPApiException If [response] is null.
   */
  fun getAccountInfo(response: AccountInfoResponse?, coparentName: String): TPAccountInfo {
    // A null response always throws, so a TPAccountInfo is only ever built from real data.
    if (response == null) {
      throw TPApiException(message = "Unable to parse AccountInfoResponse because returned response is null")
    } else {
      // The coparent name comes from the caller, not the response. Nullable text fields fall back
      // to empty strings, while nullable non-text fields such as the phone number pass through as
      // they are.
      return TPAccountInfo(
        userId = response.userId,
        coparentName = coparentName,
        firstName = response.firstName ?: "",
        lastName = response.lastName ?: "",
        email = response.email ?: "",
        phoneNumber = response.phoneNumber,
        sendNewMessageEmails = response.sendNewMessageEmails,
        timeZoneId = response.userTimeZoneId,
        timeZoneString = response.timeZoneIdentifierString ?: "",
        twoFactorEnabled = response.mfaSmsEnabled,
        fullName = response.fullName ?: "",
        initials = response.initials ?: "",
        createdWhenUtcTime = response.createdWhen ?: "",
        matchedWhenUtcTime = response.matchedWhen ?: "",
        aiCalendarEventSuggestionsEnabled = response.aiCalendarEventSuggestionsEnabled == true,
        aiPaymentSuggestionsEnabled = response.aiPaymentSuggestionsEnabled
      )
    }
  }

  /**
   * Method for mapping a [GetFullUserInfoResponse] response to an [UnmatchedUser]
   *
   * @param response The [GetFullUserInfoResponse] that was returned.
   * @param cached A [UnmatchedUser] that might have have been cached previously.
   *
   * @return A [UnmatchedUser] instance that represents the minimal unmatched user information to display to the user.
   */
  fun getUnmatchedUser(response: GetFullUserInfoResponse, cached: UnmatchedUser?): UnmatchedUser {
    // Email prefers the response, then the cached user, then an empty string. matchCode and
    // username come only from the cached user, so with no cache they are empty strings.
    return UnmatchedUser(
      email = response.email ?: cached?.email ?: "",
      userId = response.userId,
      caseId = response.caseId,
      matchCode = cached?.matchCode ?: "",
      username = cached?.username ?: ""
    )
  }
}
