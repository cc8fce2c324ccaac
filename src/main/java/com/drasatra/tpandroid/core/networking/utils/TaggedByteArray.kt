package com.drasatra.tpandroid.core.networking.utils

/**
 * A [TaggedByteArray] is a convenient wrapper for a [ByteArray] that is always tagged with
 * the intended purpose of this array. [tag] could be
 * a simple index and size would be its length.
 */
open class TaggedByteArray(val tag: Any, size: Int) {

    /**
     * Zero-filled on creation; a negative size throws.
     */
    val array = ByteArray(size)

}
