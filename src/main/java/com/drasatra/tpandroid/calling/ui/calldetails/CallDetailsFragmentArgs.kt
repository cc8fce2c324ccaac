/*
 * Carries the four arguments of the call details destination and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. Only callItemId is required, and both
 * readers throw IllegalArgumentException when it is absent. Otherwise each reader fills every
 * missing optional key with its constructor default. The writers put every key, defaults included,
 * so a value written by toBundle or toSavedStateHandle reads back equal through the matching from
 * method.
 */
package com.drasatra.tpandroid.calling.ui.calldetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The key strings used by all four conversion methods must match each other, or reads fall back to
 * defaults, or throw for callItemId.
 */
data class CallDetailsFragmentArgs(
    val callItemId: Int,
    val sourceThreadId: Int = 0,
    val callType: Int = -1,
    val isUnseen: Boolean = false
) : NavArgs {
    /**
     * Writes every key even when it holds its default value.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("callItemId", this.callItemId)
        result.putInt("sourceThreadId", this.sourceThreadId)
        result.putInt("callType", this.callType)
        result.putBoolean("isUnseen", this.isUnseen)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("callItemId", this.callItemId)
        result.set("sourceThreadId", this.sourceThreadId)
        result.set("callType", this.callType)
        result.set("isUnseen", this.isUnseen)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallDetailsFragmentArgs {
            // Sets the bundle's class loader before any key is read, so parcelled content it holds
            // resolves classes through the loader of this class.
            bundle.classLoader = CallDetailsFragmentArgs::class.java.classLoader
            val callItemId: Int
            if (bundle.containsKey("callItemId")) {
                callItemId = bundle.getInt("callItemId")
                // An absent optional key takes its default: a bundle holding only callItemId = 7
                // yields (7, 0, -1, false).
                val sourceThreadId: Int = if (bundle.containsKey("sourceThreadId")) {
                    bundle.getInt("sourceThreadId")
                } else {
                    0
                }
                val callType: Int = if (bundle.containsKey("callType")) {
                    bundle.getInt("callType")
                } else {
                    -1
                }
                val isUnseen: Boolean =
                    if (bundle.containsKey("isUnseen")) {
                        bundle.getBoolean("isUnseen")
                    } else {
                        false
                    }
                return CallDetailsFragmentArgs(callItemId, sourceThreadId, callType, isUnseen)
            } else {
                throw IllegalArgumentException("Required argument \"callItemId\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CallDetailsFragmentArgs {
            val callItemId: Int
            if (savedStateHandle.contains("callItemId")) {
                // A key that is present but maps to null throws here, and the same check applies
                // to each optional key below. A stored null never becomes a default.
                callItemId = savedStateHandle.get<Int>("callItemId")
                    ?: throw IllegalArgumentException("Argument \"callItemId\" of type integer does not support null values")
                val sourceThreadId: Int = if (savedStateHandle.contains("sourceThreadId")) {
                    savedStateHandle.get<Int>("sourceThreadId")
                        ?: throw IllegalArgumentException("Argument \"sourceThreadId\" of type integer does not support null values")
                } else {
                    0
                }
                val callType: Int = if (savedStateHandle.contains("callType")) {
                    savedStateHandle.get<Int>("callType")
                        ?: throw IllegalArgumentException("Argument \"callType\" of type integer does not support null values")
                } else {
                    -1
                }
                val isUnseen: Boolean =
                    if (savedStateHandle.contains("isUnseen")) {
                        savedStateHandle.get<Boolean>("isUnseen")
                            ?: throw IllegalArgumentException("Argument \"isUnseen\" of type boolean does not support null values")
                    } else {
                        false
                    }
                return CallDetailsFragmentArgs(callItemId, sourceThreadId, callType, isUnseen)
            } else {
                throw IllegalArgumentException("Required argument \"callItemId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
