/*
 * Stand-in for the Exponea (Bloomreach) SDK's models ExponeaConfiguration, CustomerIds and PropertiesList
 * (tracking; the SDK is not served): plain holders of the values the app sets.
 */
package com.exponea.sdk.models

class ExponeaConfiguration {
    enum class HttpLoggingLevel { NONE, BASIC, HEADERS, BODY }

    var projectToken: String = ""
    var authorization: String? = null
    var baseURL: String = ""
    var sessionTimeout: Double = 60.0
    var httpLoggingLevel: HttpLoggingLevel = HttpLoggingLevel.BODY
    var automaticPushNotification: Boolean = true
    var pushChannelName: String = ""
    var pushChannelDescription: String = ""
    var pushChannelId: String = ""
}

class CustomerIds {
    private val ids = hashMapOf<String, String?>()

    fun withId(key: String, value: String?): CustomerIds {
        ids[key] = value
        return this
    }

    fun toHashMap(): HashMap<String, String?> = HashMap(ids)
}

class PropertiesList(var properties: HashMap<String, Any>)
