/*
 * Base for subscription events: it adds purchase details such as price, product id, store, start
 * date and trial flag to the base properties, and adds end date and tier only when they are given.
 */
package com.drasatra.tpandroid.core.tracking.models

import com.drasatra.tpandroid.core.tracking.constants.TrackingEventType

/**
 * Sealed, and endDate and tier default to null, so subclasses may leave them out; the other five
 * values must be supplied.
 */
sealed class SubscriptionTrackingEvent(
    private val endDate: Long? = null,
    private val price: Double,
    private val productId: String,
    private val startDate: Long,
    private val store: String,
    private val tier: Int? = null,
    private val trial: Boolean
) : TrackingEvent(eventType = TrackingEventType.Subscription) {
    companion object {
        private const val FieldEndDate = "end_date"
        private const val FieldEventType = "event_type"
        private const val FieldPrice = "price"
        private const val FieldProductId = "product_id"
        private const val FieldStartDate = "start_date"
        private const val FieldStore = "store"
        private const val FieldTier = "tier"
        private const val FieldTrial = "trial"
    }

    override fun getProperties(): HashMap<String, Any> {
        val properties = super.getProperties()
        // A null endDate or tier leaves its key out; start and end dates are stored as the Long
        // values passed in, while the base timestamp is a string of epoch seconds.
        if (endDate != null) {
            properties[FieldEndDate] = endDate
        }
        // Sets event_type again, to the same plain string "subscription" the base class set.
        properties[FieldEventType] = TrackingEventType.Subscription.eventType
        properties[FieldPrice] = price
        properties[FieldProductId] = productId
        properties[FieldStartDate] = startDate
        properties[FieldStore] = store
        if (tier != null) {
            properties[FieldTier] = tier
        }
        properties[FieldTrial] = trial
        return properties
    }
}
