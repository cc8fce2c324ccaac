/*
 * Extensions that build read-write property delegates backed by this SavedStateHandle, one for
 * plain values and one for Parcelables, which needs the class to read typed values back.
 */
package com.drasatra.tpandroid.utilities.savedstate

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty

fun <T> SavedStateHandle.primitiveStateDelegate(
    key: String,
    defaultValue: T? = null
): ReadWriteProperty<Any, T?> {
    return SavedPrimitiveStateDelegate<T>(this, key, defaultValue)
}

fun <T : Parcelable> SavedStateHandle.parcelableStateDelegate(
    key: String,
    clazz: Class<T>,
    defaultValue: T? = null
): ReadWriteProperty<Any, T?> {
    return SavedParcelableStateDelegate(this, key, clazz, defaultValue)
}
