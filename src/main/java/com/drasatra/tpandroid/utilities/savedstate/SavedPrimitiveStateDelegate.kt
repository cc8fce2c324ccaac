package com.drasatra.tpandroid.utilities.savedstate

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate that keeps a value the saved state handle can hold directly (primitives, strings and the like)
 * under [key].
 */
class SavedPrimitiveStateDelegate<T>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    private val defaultValue: T?
) : ReadWriteProperty<Any, T?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        // A missing value, or a stored null, reads back as defaultValue.
        return savedStateHandle.get<T>(key) ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        savedStateHandle[key] = value
    }
}
