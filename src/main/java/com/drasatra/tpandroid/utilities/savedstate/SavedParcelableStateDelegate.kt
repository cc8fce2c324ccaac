/*
 * Keeps a Parcelable property in a SavedStateHandle by wrapping it in a Bundle stored under the
 * same key the Bundle uses inside. Reads unwrap that Bundle with the given class and fall back to
 * defaultValue when the Bundle or its entry is missing.
 */
package com.drasatra.tpandroid.utilities.savedstate

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.drasatra.tpandroid.utilities.view.ViewUtils.Companion.getParcelableCompat
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate that saves a bundle with the parcelable inside of it to the saved state handle.
 */
class SavedParcelableStateDelegate<T : Parcelable>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    private val clazz: Class<T>,
    private val defaultValue: T?
) : ReadWriteProperty<Any, T?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return savedStateHandle.get<Bundle>(key)?.getParcelableCompat(key, clazz) ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        val bundle = Bundle().apply {
            // A null value is stored as a null entry, so later reads return defaultValue.
            putParcelable(key, value)
        }
        savedStateHandle[key] = bundle
    }
}
