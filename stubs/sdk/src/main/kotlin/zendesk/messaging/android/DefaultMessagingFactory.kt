/*
 * Stand-in for the Zendesk SDK's zendesk.messaging.android.DefaultMessagingFactory and its Messaging (support chat;
 * the SDK is not served). showMessaging records that the conversation screen was asked for; nothing is shown.
 */
package zendesk.messaging.android

import android.content.Context

class Messaging internal constructor() {
    /** How many times the support conversation was asked for. */
    var shownCount: Int = 0
        private set

    fun showMessaging(context: Context) {
        shownCount++
    }
}

class DefaultMessagingFactory {
    fun create(context: Context): Messaging = Messaging()
}
