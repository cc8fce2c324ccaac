/*
 * Configures the Exponea SDK and sends customer identities and events to it, reading the user,
 * unmatched user and device details from SharedPrefs. initialize is the only method that calls
 * Exponea.init; it also identifies the customer, but only when stored account info has both an id
 * and an email. identifyUser and identifyUnmatchedUser each set the default device properties
 * again and identify the customer with a "matched" flag, and the unmatched path also sends three
 * consent events. trackNavigationEvent keeps the last location so that repeated moves to the same
 * screen are dropped, and it hands events to trackEvent, which strips properties by event type
 * before forwarding them.
 */
package com.drasatra.tpandroid.core.tracking.service

import android.content.Context
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.ExponeaConfiguration
import com.exponea.sdk.models.PropertiesList
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.tracking.R
import com.drasatra.tpandroid.core.tracking.constants.ConsentType
import com.drasatra.tpandroid.core.tracking.constants.NavigationLocation
import com.drasatra.tpandroid.core.tracking.constants.TrackingEventType
import com.drasatra.tpandroid.core.tracking.models.ConsentTrackingEvent
import com.drasatra.tpandroid.core.tracking.models.NavigationTrackingEvent
import com.drasatra.tpandroid.core.tracking.models.TrackingEvent
import com.drasatra.tpandroid.utilities.buildconfig.BuildConfigUtils
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt gives one instance per singleton component, so previousLocation is shared by every caller
 * that injects this service.
 */
@Singleton
class TrackingService @Inject constructor(
    @ApplicationContext
    private val appContext: Context,
    private val prefs: SharedPrefs
) {

    /**
     * Null until the first navigation, so the first NavigationTrackingEvent has no origin.
     */
    private var previousLocation: NavigationLocation? = null

    fun initialize() {
        val exponeaConfiguration = ExponeaConfiguration().also {
            it.projectToken = BuildConfigUtils.getBuildConfigValue(appContext, "TrackingProjectToken").toString()
            it.baseURL = TrackingBaseUrl
            // The build config value is joined after the "Token " prefix to form the authorization
            // string.
            it.authorization = "Token " + BuildConfigUtils.getBuildConfigValue(appContext, "TrackingAuthorization")
            // The SessionTimeout constant of 180 is passed as 180.0.
            it.sessionTimeout = SessionTimeout.toDouble()
            it.httpLoggingLevel = ExponeaConfiguration.HttpLoggingLevel.NONE
            // Automatic push handling uses a channel whose name and description come from string
            // resources and whose id is the fixed TrackingChannelId.
            it.automaticPushNotification = true
            it.pushChannelName = appContext.getString(R.string.channel_notifications_marketing_name)
            it.pushChannelDescription = appContext.getString(R.string.channel_notifications_marketing_description)
            it.pushChannelId = TrackingChannelId
        }

        Exponea.init(appContext, exponeaConfiguration)

        val userId = getUserId()
        val userEmail = getUserEmail()

        // Without both values, initialize only configures the SDK and makes no identify call.
        if (userId.isNotEmpty() && userEmail.isNotEmpty()) {
            Exponea.defaultProperties["source"] = "mobile"
            Exponea.defaultProperties["device"] = getDeviceModel()
            Exponea.defaultProperties["os_version"] = getDeviceOsVersion()
            Exponea.defaultProperties["os_name"] = "Android"

            val customerIds = CustomerIds().also {
                it.withId(CustomerIdDrasaTra, userId)
                it.withId(CustomerIdEmail, userEmail)
            }
            Logger.d { "userId: $userId, email: $userEmail" }

            // Only the email property is sent here; identifyUser also sends "matched".
            val propertiesList = PropertiesList(
                hashMapOf(
                    PropertyEmail to userEmail
                )
            )

            Exponea.identifyCustomer(
                customerIds = customerIds,
                properties = propertiesList
            )
        }
    }

    /**
     * Unlike initialize, this doesn't check for empty values, so missing account info is sent as
     * empty id and email strings.
     */
    fun identifyUser(matched: Boolean) {
        val userId = getUserId()
        val userEmail = getUserEmail()

        Exponea.defaultProperties["source"] = "mobile"
        Exponea.defaultProperties["device"] = getDeviceModel()
        Exponea.defaultProperties["os_version"] = getDeviceOsVersion()
        Exponea.defaultProperties["os_name"] = "Android"

        val customerIds = CustomerIds().also {
            it.withId(CustomerIdDrasaTra, userId)
            it.withId(CustomerIdEmail, userEmail)
        }
        Logger.d { "userId: $userId, email: $userEmail" }

        val propertiesList = PropertiesList(
            hashMapOf(
                PropertyMatched to matched.toString(),
                PropertyEmail to userEmail
            )
        )

        Exponea.identifyCustomer(
            customerIds = customerIds,
            properties = propertiesList,
        )
    }

    /**
     * Reads the unmatched-user record instead of account info and always sends matched as "false".
     */
    fun identifyUnmatchedUser() {
        val userId = getUnmatchedUserId()
        val userEmail = getUnmatchedUserEmail()

        Exponea.defaultProperties["source"] = "mobile"
        Exponea.defaultProperties["device"] = getDeviceModel()
        Exponea.defaultProperties["os_version"] = getDeviceOsVersion()
        Exponea.defaultProperties["os_name"] = "Android"

        val customerIds = CustomerIds().also {
            it.withId(CustomerIdDrasaTra, userId)
            it.withId(CustomerIdEmail, userEmail)
        }
        Logger.d { "userId: $userId, email: $userEmail" }

        val propertiesList = PropertiesList(
            hashMapOf(
                PropertyMatched to "false",
                PropertyEmail to userEmail
            )
        )

        Exponea.identifyCustomer(
            customerIds = customerIds,
            properties = propertiesList,
        )

        // Runs only in QA or prod builds and sends the consent events in the order email,
        // releases, feedback, each through trackEvent, so their event_type and timestamp are
        // removed.
        if (BuildConfigUtils.isQaBuild() || BuildConfigUtils.isProdBuild()) {
            trackEvent(ConsentTrackingEvent(ConsentType.EMAIL))
            trackEvent(ConsentTrackingEvent(ConsentType.RELEASES_AND_UPDATES))
            trackEvent(ConsentTrackingEvent(ConsentType.FEEDBACK))
        }
    }

    fun trackNavigationEvent(toLocation: NavigationLocation) {
        // Visiting A, A, B sends (null→A) and then (A→B); the second A is dropped because it
        // equals previousLocation.
        if (toLocation != previousLocation) {
            trackEvent(NavigationTrackingEvent(previousLocation, toLocation))
            // Updated after sending, so the event carries the old location as its origin.
            previousLocation = toLocation
        }
    }

    fun trackEvent(trackingEvent: TrackingEvent) {
        val properties = PropertiesList(trackingEvent.getProperties())
        // Screen keeps every property, Action drops event_type, Consent drops event_type and
        // timestamp, and other types are sent unchanged.
        when (trackingEvent.eventType) {
            TrackingEventType.Screen -> {
                // send all properties
            }

            TrackingEventType.Action -> {
                // remove event_type
                properties.properties.remove("event_type")
            }

            TrackingEventType.Consent -> {
                // remove event_type, timestamp
                properties.properties.remove("event_type")
                properties.properties.remove("timestamp")
            }

            else -> {}
        }

        Exponea.trackEvent(
            properties = properties,
            eventType = trackingEvent.eventType.eventType
        )
    }

    private fun getDeviceName(): String {
        return prefs.getDeviceName().orEmpty()
    }

    private fun getDeviceModel(): String {
        // Uses the stored model, then the stored device name, then an empty string.
        return prefs.getDeviceModel() ?: getDeviceName()
    }

    private fun getDeviceOsVersion(): String {
        return prefs.getDeviceOsVersion()
    }

    private fun getUserId(): String {
        // Gives an empty string when there is no account info or no userId.
        return prefs.getAccountInfo()?.userId?.toString() ?: ""
    }

    private fun getUnmatchedUserId(): String {
        return prefs.getUnmatchedUser()?.userId?.toString() ?: ""
    }

    private fun getUserEmail(): String {
        return prefs.getAccountInfo()?.email ?: ""
    }

    private fun getUnmatchedUserEmail(): String {
        return prefs.getUnmatchedUser()?.email ?: ""
    }

    fun unIdentify() {
        Exponea.anonymize()
    }

    companion object {
        private const val SessionTimeout = 180
        private const val TrackingBaseUrl = "https://cdp.tracking.example"
        private const val TrackingChannelId = "tp_marketing"

        /**
         * The key names under which the user id and email are registered as customer ids.
         */
        private const val CustomerIdDrasaTra = "drasatra_id"
        private const val CustomerIdEmail = "email_id"

        private const val PropertyMatched = "matched"
        private const val PropertyEmail = "email"
    }
}
