/*
 * Stand-in for the Zendesk SDK's zendesk.android.Zendesk (support chat; the SDK is not served): initialize answers
 * through the callbacks like the SDK does, and messaging shows nothing (there is no support service to reach).
 * Only the members the app calls (utilities/zendesk/ZendeskProvider).
 */
package zendesk.android

import android.content.Context
import zendesk.messaging.android.DefaultMessagingFactory
import zendesk.messaging.android.Messaging

fun interface SuccessCallback<T> {
    fun onSuccess(value: T)
}

fun interface FailureCallback<E> {
    fun onFailure(error: E)
}

class Zendesk private constructor(val messaging: Messaging) {

    companion object {
        private var current: Zendesk? = null

        /** The initialized instance; like the SDK, it throws before a successful initialize. */
        val instance: Zendesk
            get() = current ?: throw IllegalStateException("Zendesk is not initialized")

        /** A blank channel key fails, any other key succeeds (no network is used). */
        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: SuccessCallback<Zendesk>,
            failureCallback: FailureCallback<Throwable>,
            messagingFactory: DefaultMessagingFactory? = null,
        ) {
            if (channelKey.isBlank()) {
                failureCallback.onFailure(IllegalArgumentException("Invalid channel key"))
                return
            }
            val zendesk = Zendesk((messagingFactory ?: DefaultMessagingFactory()).create(context))
            current = zendesk
            successCallback.onSuccess(zendesk)
        }
    }
}
