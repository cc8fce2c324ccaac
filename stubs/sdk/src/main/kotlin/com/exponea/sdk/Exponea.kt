/*
 * Stand-in for the Exponea (Bloomreach) SDK's com.exponea.sdk.Exponea (tracking; the SDK is not served). It keeps
 * the configuration, the identified customer and the tracked events in memory and sends nothing.
 * Only the members the app calls (core/tracking/service/TrackingService).
 */
package com.exponea.sdk

import android.content.Context
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.ExponeaConfiguration
import com.exponea.sdk.models.PropertiesList

object Exponea {

    /** One tracked event: its type, its properties (default properties included) and its time in seconds. */
    data class TrackedEvent(val eventType: String?, val properties: Map<String, Any>, val timestamp: Double?)

    var isInitialized: Boolean = false
        private set

    var configuration: ExponeaConfiguration? = null
        private set

    /** Properties added to every tracked event. */
    var defaultProperties: HashMap<String, Any> = hashMapOf()

    var customerIds: Map<String, String?> = emptyMap()
        private set

    var customerProperties: Map<String, Any> = emptyMap()
        private set

    val trackedEvents: MutableList<TrackedEvent> = mutableListOf()

    fun init(context: Context, configuration: ExponeaConfiguration) {
        this.configuration = configuration
        isInitialized = true
    }

    fun identifyCustomer(customerIds: CustomerIds, properties: PropertiesList) {
        this.customerIds = customerIds.toHashMap()
        customerProperties = HashMap(properties.properties)
    }

    fun trackEvent(
        properties: PropertiesList,
        timestamp: Double? = System.currentTimeMillis() / 1000.0,
        eventType: String?,
    ) {
        trackedEvents.add(TrackedEvent(eventType, defaultProperties + properties.properties, timestamp))
    }

    /** Forgets the identified customer, as the SDK does on anonymize. */
    fun anonymize() {
        customerIds = emptyMap()
        customerProperties = emptyMap()
    }
}
