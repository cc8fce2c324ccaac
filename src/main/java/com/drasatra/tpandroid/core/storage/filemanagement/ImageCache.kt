package com.drasatra.tpandroid.core.storage.filemanagement

import android.net.Uri
import java.io.File
import java.io.InputStream

/**
 * The two trim methods return opposite things: trimCacheToSize gives the bytes removed,
 * trimCacheByAmount gives the resulting cache size. All sizes are in bytes, and every call is
 * scoped to one userId.
 */
interface ImageCache<T> {
    /** Copies the provided cached image to the device's downloads. */
    fun copyCachedImageToDownloads(userId: Int, item: T): Boolean

    /**
     * Returns a cache file that contains the image corresponding to [item] if it exists in the file cache.
     *
     * If a file doesn't exist, null is returned.
     */
    fun getCachedImage(userId: Int, item: T): File?

    /**
     * Adds an image for [item] to the file cache if enough space for the image exists. Otherwise, trims the cache by
     * [size] of the image, and adds. Returns the file added to the cache.
     */
    fun cacheImage(userId: Int, item: T, size: Long, inputStream: InputStream): File?

    /**
     * Adds a local image as a file to the cache if enough space for the image exists. Otherwise, trims the cache by
     * the size of the image, and adds. Returns whether the image was added to the cache.
     */
    fun cacheLocalImage(userId: Int, uri: Uri, filename: String): Boolean

    /**
     * Caches local images from a list of pairs representing an image's Uri and fileName.
     */
    fun cacheLocalImages(userId: Int, images: List<Pair<Uri, String>>): Int

    /** Returns the size of the cache in bytes. */
    fun getCacheSize(userId: Int): Long

    /**
     * Trims the cache to [size] bytes by deleting old files. Returns the size the cache was trimmed by in bytes.
     */
    fun trimCacheToSize(userId: Int, size: Long): Long

    /**
     * Trims the cache by [size] bytes by deleting old files. Returns the new size of the cache in bytes.
     */
    fun trimCacheByAmount(userId: Int, size: Long): Long

    /** Deletes all cache files and clears the cache. Returns success (true) or failure (false). */
    fun clearCache(userId: Int): Boolean

    /**
     * Marks [item] as used in the cache by setting its "last used" date to the current date.
     */
    @Deprecated("This is only used for image caching MVP. Upon completion of DROID-1479, this should be " +
            "removed in favor of a database solution.")
    /**
     * Every implementation must still provide this, since the interface gives it no default body.
     */
    fun setImageAsUsed(userId: Int, item: T): Boolean
}
