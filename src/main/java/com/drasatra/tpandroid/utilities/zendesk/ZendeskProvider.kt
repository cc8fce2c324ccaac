/*
 * Starts the Zendesk messaging SDK when the build enables live chat, and exposes as a state flow
 * whether startup succeeded. The result arrives through callbacks, so the flag changes some time
 * after initialize returns, not at the moment it returns. launchMessaging then opens the SDK's
 * messaging screen, so it relies on an earlier initialize that worked.
 */
package com.drasatra.tpandroid.utilities.zendesk

import android.content.Context

import com.drasatra.tpandroid.utilities.buildconfig.UtilBuildConfigProvider
import com.drasatra.tpandroid.utilities.logwrapper.Logger

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import zendesk.android.Zendesk
import zendesk.messaging.android.DefaultMessagingFactory

@Singleton
class ZendeskProvider @Inject constructor(
    private val buildConfigValueProvider: UtilBuildConfigProvider
) {
    private val _isZendeskInitialized = MutableStateFlow(false)

    val isZendeskInitialized: StateFlow<Boolean>
        get() = _isZendeskInitialized

    fun initialize(context: Context) {
        // When live chat is disabled, nothing starts and the flag stays false.
        if (buildConfigValueProvider.isLiveChatEnabled()) {
            val zendeskChannelKey = buildConfigValueProvider.getZendeskChannelKey()

            val messagingFactory = DefaultMessagingFactory()

            Zendesk.initialize(
                context,
                zendeskChannelKey,
                { _ ->
                    Logger.i { "Zendesk initialization successful" }
                    _isZendeskInitialized.update { true }
                },
                { error ->
                    Logger.e(throwable = error) { "Zendesk initialization failed" }
                    // A failure resets the flag, so a retry that fails after an earlier success
                    // reports false.
                    _isZendeskInitialized.update { false }
                },
                messagingFactory
            )
        }
    }

    fun launchMessaging(context: Context) {
        Zendesk.instance.messaging.showMessaging(context)
    }
}
