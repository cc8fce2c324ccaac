/*
 * Wires performance tracing into dependency injection. The tracer singleton is chosen once: the
 * Firebase-backed tracer when the manifest flag allows collection, otherwise a tracer that does
 * nothing. One preferences-backed repository is shared by that tracer's manager and by a reflex
 * added to the app's reflex set, so both work on the same stored trace settings.
 */
package com.drasatra.tpandroid.utilities.performancemonitor.hilt

import android.content.Context
import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.utilities.MainLooperCheck
import com.drasatra.tpandroid.utilities.arch.reflex.AppReflex
import com.drasatra.tpandroid.utilities.buildconfig.UtilBuildConfigProvider
import com.drasatra.tpandroid.utilities.performancemonitor.PerformanceTracer
import com.drasatra.tpandroid.utilities.performancemonitor.internal.FirebasePerformanceCollection
import com.drasatra.tpandroid.utilities.performancemonitor.internal.FirebasePerformanceProvider
import com.drasatra.tpandroid.utilities.performancemonitor.internal.FirebasePerformanceTracer
import com.drasatra.tpandroid.utilities.performancemonitor.internal.NoOpPerformanceTracer
import com.drasatra.tpandroid.utilities.performancemonitor.internal.data.PerformanceMonitoringRepository
import com.drasatra.tpandroid.utilities.performancemonitor.internal.domain.PerformanceMonitoringManager
import com.drasatra.tpandroid.utilities.performancemonitor.internal.reflex.PerformanceMonitoringDataSyncReflex
import com.drasatra.tpandroid.utilities.remoteconfig.repository.RemoteConfigRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PerformanceModule {

    /**
     * The manifest flag is read only when this singleton is first built, so a change to it affects
     * only a new app process, and every injection afterwards gets the same tracer.
     */
    @Provides
    @Singleton
    internal fun providePerformanceTracer(
        @ApplicationContext context: Context,
        performanceMonitoringRepository: PerformanceMonitoringRepository,
        utilBuildConfigProvider: UtilBuildConfigProvider,
        mainLooperCheck: MainLooperCheck,
        logger: Logger,
    ): PerformanceTracer =
        if (FirebasePerformanceCollection.isEnabled(context)) {
            // The manager and Firebase provider are built here rather than injected, and the
            // singleton scope means the app has one of each.
            FirebasePerformanceTracer(
                performanceMonitoringManager = PerformanceMonitoringManager(performanceMonitoringRepository),
                buildConfigProvider = utilBuildConfigProvider,
                firebasePerformanceProvider = FirebasePerformanceProvider(),
                mainLooperCheck = mainLooperCheck,
                logger = logger,
            )
        } else {
            NoOpPerformanceTracer()
        }

    /**
     * Backed by the private "perf_monitoring" preferences file. The singleton scope keeps the
     * tracer and the reflex on one instance over that one file.
     */
    @Provides
    @Singleton
    internal fun providePerformanceMonitoringRepository(
        @ApplicationContext
        appContext: Context,
    ): PerformanceMonitoringRepository = PerformanceMonitoringRepository(
        appContext.getSharedPreferences("perf_monitoring", Context.MODE_PRIVATE),
    )

    @Provides
    @Singleton
    @IntoSet
    internal fun bindPerformanceMonitoringDataReflex(
        performanceMonitoringRepository: PerformanceMonitoringRepository,
        remoteConfigRepository: RemoteConfigRepository,
    ): AppReflex = PerformanceMonitoringDataSyncReflex(
        performanceMonitoringRepository = performanceMonitoringRepository,
        remoteConfigRepository = remoteConfigRepository,
    )
}
