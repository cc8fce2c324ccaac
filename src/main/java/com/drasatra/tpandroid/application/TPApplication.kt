/*
 * Application entry point that sets up logging and then starts app-wide services in a fixed order
 * during onCreate. Logging receives the remote config manager, the application coroutine scope and
 * the IO dispatcher. Then the Rx error handler is registered, followed by Firebase, Realm
 * entities, tracking and Zendesk. Only remote config initialization runs asynchronously; every
 * other step runs synchronously on the calling thread.
 */
package com.drasatra.tpandroid.application

import android.app.Application
import com.google.firebase.FirebaseApp
import com.drasatra.tpandroid.application.storage.RealmEntitiesInitializer
import com.drasatra.tpandroid.core.notifications.pushes.FcmRegistrationManager
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.utilities.logwrapper.Logging
import com.drasatra.tpandroid.utilities.remoteconfig.manager.RemoteConfigManager
import com.drasatra.tpandroid.utilities.zendesk.ZendeskProvider
import com.drasatra.tpandroid.utils.rx.GlobalRxErrorsHandler
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@HiltAndroidApp(Application::class)
class TPApplication : Hilt_TPApplication() {

    @Inject
    lateinit var zendeskProvider: ZendeskProvider

    @Inject
    lateinit var trackingService: TrackingService

    @Inject
    lateinit var realmEntitiesInitializer: RealmEntitiesInitializer

    @Inject
    lateinit var fcmRegistrationManager: FcmRegistrationManager

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var applicationCoroutineScope: CoroutineScope

    @Inject
    lateinit var rxErrorsHandler: GlobalRxErrorsHandler

    override fun onCreate() {
        // This must come first: the Hilt-generated base class injects the lateinit fields here,
        // and reading them earlier would throw UninitializedPropertyAccessException.
        super.onCreate()

        Logging.initialize(
            remoteConfigManager = remoteConfigManager,
            applicationCoroutineScope = applicationCoroutineScope,
            ioDispatcher = ioDispatcher
        )

        startServices()
    }

    private fun startServices() {
        // Registered before the other services start, so any Rx work those services begin is
        // covered.
        rxErrorsHandler.register()
        initFirebaseComponents()
        realmEntitiesInitializer.init()
        startBloomreach()
        initZendesk()
    }

    private fun startBloomreach() {
        trackingService.initialize()
    }

    private fun initFirebaseComponents() {
        // The default Firebase app has to exist before remote config and FCM registration use it.
        FirebaseApp.initializeApp(this)
        // Launched on the IO dispatcher so onCreate does not block, which means remote config may
        // still be initializing while FCM and the later services start.
        applicationCoroutineScope.launch(ioDispatcher) {
            remoteConfigManager.initialize()
        }
        fcmRegistrationManager.initialize()
    }

    private fun initZendesk() {
        zendeskProvider.initialize(this)
    }
}
