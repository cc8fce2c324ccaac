package com.drasatra.tpandroid.core.networking.hilt

import com.drasatra.tpandroid.core.networking.hilt.annotation.AuthEnabledRetrofit
import com.drasatra.tpandroid.core.networking.hilt.annotation.ForceLogoutEventsEmitter
import com.drasatra.tpandroid.core.networking.hilt.annotation.ForceLogoutEventsReceiver
import com.drasatra.tpandroid.utilities.livedata.LiveEvent

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

import kotlin.Unit

import kotlinx.coroutines.Deferred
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
    @ForceLogoutEventsReceiver
    abstract fun provideForceLogoutEventsReceiver(@ForceLogoutEventsEmitter emitter: MutableStateFlow<LiveEvent<Unit>>): Flow<LiveEvent<Unit>>

    /**
     * An unqualified Retrofit (or Deferred<Retrofit>) is the auth-enabled one with the default timeouts.
     */
    @Binds
    abstract fun bindRetrofit(@AuthEnabledRetrofit retrofit: Retrofit): Retrofit

    @Binds
    abstract fun bindDeferredRetrofit(@AuthEnabledRetrofit retrofit: Deferred<Retrofit>): Deferred<Retrofit>
}
