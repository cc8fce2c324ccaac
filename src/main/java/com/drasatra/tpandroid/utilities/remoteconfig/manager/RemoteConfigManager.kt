package com.drasatra.tpandroid.utilities.remoteconfig.manager

import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle
import com.drasatra.tpandroid.utilities.remoteconfig.model.RemoteConfigUpdate
import com.drasatra.tpandroid.utilities.remoteconfig.repository.RemoteConfigRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.StateFlow

/**
 * Each member delegates unchanged to RemoteConfigRepository; the handle arguments are fallbacks
 * defaulting to false, an empty string and null.
 */
@Singleton
class RemoteConfigManager @Inject constructor(
    private val repository: RemoteConfigRepository,
) {

    /**
     * A StateFlow always holds a value and skips updates equal to the current one, so new
     * collectors get the latest update.
     */
    val remoteUpdates: StateFlow<RemoteConfigUpdate> get() = repository.remoteUpdates

    suspend fun initialize() = repository.initialize()

    suspend fun refreshAndActivate() = repository.refreshAndActivate()

    /**
     * @return a boolean value for the given [variableHandle] or [handle]
     */
    suspend fun getBoolean(
        variableHandle: RemoteVariableHandle,
        handle: Boolean = false,
    ) = repository.getBoolean(variableHandle, handle)

    /**
     * @return a String value for the given [variableHandle] or [handle]
     */
    suspend fun getString(
        variableHandle: RemoteVariableHandle,
        handle: String = "",
    ) = repository.getString(variableHandle, handle)

    /**
     * @return an instance of Type [T] defined for given [variableHandle] or [handle]
     */
    suspend fun <T> getValue(
        variableHandle: RemoteVariableHandle,
        clazz: Class<T>,
        handle: T? = null,
    ) = repository.getValue(variableHandle, clazz, handle)
}
