package com.drasatra.tpandroid.utilities.context.service

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provides access to the built-in services
 */
@Singleton
class ServiceProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Get a service by name. Use the Context.*_SERVICE constants to get a specific service
     * like Context.CONNECTIVITY_SERVICE
     */
    fun <T> getSystemService(serviceName: String): T {
        // T is erased, so this cast is unchecked; a type mismatch only surfaces where the caller
        // uses the result.
        return context.getSystemService(serviceName) as T
    }
}
