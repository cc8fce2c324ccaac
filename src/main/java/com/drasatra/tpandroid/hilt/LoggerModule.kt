/*
 * Dagger singletons for logging: the Logger object, a ThrottlingLogWriter that forwards to
 * Crashlytics, and a LogThrottleProvider. Remote config updates flow through the provider as sets
 * of ignored tags that the writer receives.
 */
package com.drasatra.tpandroid.hilt

import co.touchlab.kermit.crashlytics.CrashlyticsLogWriter
import com.drasatra.mobile.core.logger.LogThrottleProvider
import com.drasatra.mobile.core.logger.Logger
import com.drasatra.mobile.core.logger.ThrottlingLogWriter
import com.drasatra.tpandroid.utilities.logwrapper.CrashlyticsReportsThrottlingConfig
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle
import com.drasatra.tpandroid.utilities.remoteconfig.manager.RemoteConfigManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull

/**
 * The Logger module.
 *
 * Also provides a [ThrottlingLogWriter] backed by Crashlytics
 * and a [LogThrottleProvider] whose ignored tags come from remote config.
 */
@Module
@InstallIn(SingletonComponent::class)
object LoggerModule {

    /**
     * Returns the existing Logger object instead of building a new one.
     */
    @Provides
    @Singleton
    fun providesLogger(): Logger = Logger

    /**
     * The graph must also bind a CoroutineScope, which the writer gets as its scope.
     */
    @Provides
    @Singleton
    fun providesThrottlingLogWriter(
        throttleProvider: LogThrottleProvider,
        applicationScope: CoroutineScope
    ): ThrottlingLogWriter = ThrottlingLogWriter(
        delegate = CrashlyticsLogWriter(),
        throttleProvider = throttleProvider,
        scope = applicationScope
    )

    @Provides
    @Singleton
    fun providesThrottlingLogProvider(
        remoteConfigManager: RemoteConfigManager
    ): LogThrottleProvider {
        return object : LogThrottleProvider {
            override val ignoredTags: Flow<Set<String>> =
                remoteConfigManager.remoteUpdates
                    .filter {
                        // Only updates that touch the throttling config key pass, so other config
                        // changes emit nothing. Nothing is emitted before the first matching
                        // update.
                        it.updatedValueKeys.contains(
                            RemoteVariableHandle.CrashlyticsReportsThrottlingConfig.key
                        )
                    }
                    .mapNotNull {
                        // A missing config or null ignoredTags is dropped by mapNotNull, so
                        // nothing is emitted for that update. toSet removes duplicate tags.
                        remoteConfigManager.getValue(
                            variableHandle = RemoteVariableHandle.CrashlyticsReportsThrottlingConfig,
                            clazz = CrashlyticsReportsThrottlingConfig::class.java
                        )?.ignoredTags?.toSet()
                    }
        }
    }
}
