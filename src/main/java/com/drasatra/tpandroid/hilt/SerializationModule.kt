/*
 * Provides the one Json instance that the app's repositories and preferences factory share for
 * kotlinx.serialization.
 */
package com.drasatra.tpandroid.hilt

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json

@Module
@InstallIn(SingletonComponent::class)
object SerializationModule {

    @Provides
    @Singleton
    fun providesJson(): Json {
        return Json {
            // Unknown JSON keys are skipped on decode instead of throwing.
            ignoreUnknownKeys = true
            // Null properties are left out when encoding.
            explicitNulls = false
            // Properties still equal to their defaults are written anyway.
            encodeDefaults = true
        }
    }
}
