package com.drasatra.tpandroid.core.networking.hilt

import com.drasatra.tpandroid.utilities.livedata.LiveEvent

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlin.Unit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Binds the singleton MutableStateFlow from NetworkingModule as a read-only Flow. Consumers can
 * collect logout events but cannot emit them.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class NetworkingInterfacesModule {

    /**
     * Events to make Log Out on Main App Side, exposed as a read-only [Flow].
     */
    @Binds
    @Singleton
    abstract fun provideForceLogoutEventsReceiver(emitter: MutableStateFlow<LiveEvent<Unit>>): Flow<LiveEvent<Unit>>
}
