package com.drasatra.tpandroid.core.messaging.repository

import android.net.Uri

import com.drasatra.tpandroid.core.storage.filemanagement.ImageCache
import com.drasatra.tpandroid.utilities.file.AppFileUtils
import com.drasatra.tpandroid.utilities.logwrapper.Logger

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.time.Instant

import javax.inject.Inject
import javax.inject.Singleton

/**
 * This is used for storing image files used by the Messaging feature, both images cached locally
 * for upload and images downloaded from received messages.
 */
@Singleton
class MessagingImageCache @Inject constructor(
    private val fileUtils: AppFileUtils
): ImageCache<MessagingImageCache.Request> {
    companion object {
        //The name of the internal files directory containing all Messaging feature downloaded attachments
        private const val DIR = "messaging"
        //Used to differentiate image files cached for upload from downloaded image files
        private const val UPLOAD_PREFIX = "upload_"
    }

    /**
     * Looks for the downloaded copy first. If only the upload copy exists, it is moved to the
     * downloaded name, so later lookups stop at the first check.
     */
    override fun getCachedImage(userId: Int, item: Request): File? {
        //Ensure the file is an image
        if (!fileUtils.isFileAnImage(item.fileName)) return null
        // The url argument is null, so a name comes only from item.fileName. A request without
        // fileName always returns null.
        determineFileName(null, item)?.let {
            //Check for downloaded item
            val cacheFile = getCacheFile(userId, it)
            if (cacheFile.exists()) return cacheFile

            //Check if this file is saved as an upload cache item
            if (item.fileName != null) {
                // Upload copies are stored as "upload_<fileName>" with no thread or item prefix,
                // so any request with the same file name can claim one.
                val uploadCacheFile = getCacheFile(userId, buildUploadFileName(item.fileName))
                if (uploadCacheFile.exists()) {
                    //Return the newly moved file or null, if it could not be moved
                    return fileUtils.moveFile(uploadCacheFile, cacheFile)
                }
            }

            //Both cache items are missing
            return null
        }
        //File name could not be produced
        return null
    }

    override fun cacheImage(
        userId: Int,
        item: Request,
        size: Long,
        inputStream: InputStream
    ): File? {
        determineFileName(null, item)?.let { fileName ->
            try {
                // use closes the stream whether the write returns or throws.
                return inputStream.use {
                    //Close the stream once write is completed to avoid memory leaks
                    val cacheFile = getCacheFile(userId, fileName)

                    //Cache the file
                    val fileSize = fileUtils.saveFile(it, cacheFile)

                    // saveFile reports bytes written. Zero or a negative count means nothing
                    // usable was cached.
                    if (fileSize > 0L) {
                        val file = getCacheFile(userId, fileName)
                        return if (file.exists()) file else null
                    }
                    //File size was 0 or less than 0
                    return null
                }
            } catch (e: IOException) {
                // IOExceptions from writing or closing are only logged at info level, and the
                // caller sees null.
                Logger.i(null, e) {
                    "Unable to save downloaded file in to messaging cache"
                }
                return null
            }
        //Return null if the file name could not be determined
        } ?: return null
    }

    @Deprecated(
        message = "This is only used for image caching MVP. Upon completion of " +
                "DROID-1479, this should be removed in favor of a database solution.",
    )
    override fun setImageAsUsed(userId: Int, item: Request): Boolean {
        determineFileName(null, item)?.let {
            return try {
                // Failing to stamp the access time returns false instead of throwing.
                fileUtils.setLastAccessTime(getCacheFile(userId, it), Instant.now())
                true
            } catch (e: IOException) {
                false
            }
        } ?: return false
    }

    override fun copyCachedImageToDownloads(userId: Int, item: Request): Boolean {
        // The export keeps the plain file name, without the thread or item prefixes used inside
        // the cache.
        val exportFileName = item.fileName ?: return false
        return determineFileName(null, item)?.let {
            val sourceFile = getCacheFile(userId, it)
            // Only a positive copied byte count counts as success.
            fileUtils.copyFileFromCacheToPublicDownloads(sourceFile, exportFileName) > 0L
        } ?: false
    }

    override fun cacheLocalImage(userId: Int, uri: Uri, filename: String): Boolean {
        // The prefix keeps local upload copies apart from downloaded files that have the same
        // name.
        val fileName = buildUploadFileName(filename)
        val fileSize = fileUtils.saveFile(uri, getCacheFile(userId, fileName))

        //Return true if the file size is greater than 0. 0 would indicate failure.
        return fileSize > 0L
    }

    /**
     * Names that are not images are skipped silently. The result counts successes and can be
     * smaller than images.size.
     */
    override fun cacheLocalImages(userId: Int, images: List<Pair<Uri, String>>): Int {
        //Cache each image file
        return images.filter { (_, filename) ->
            fileUtils.isFileAnImage(filename)
        }
        .map { (uri, filename) ->
            cacheLocalImage(userId, uri, filename)
        //Count how many files were successfully cached
        }.filter { it }.size
    }

    override fun clearCache(userId: Int): Boolean {
        // Removes the user's whole messaging directory, upload copies included.
        return fileUtils.deleteInternalDownloadsDirectory(userId.toString(), DIR)
    }

    override fun trimCacheToSize(userId: Int, size: Long): Long {
        return try {
            val currentSize = getCacheSize(userId)
            // A negative size signals an error and is passed through unchanged.
            if (currentSize < 0L) return currentSize
            if (currentSize <= size) return 0L

            // For example, 12 MB cached with a 10 MB limit trims at least 2 MB.
            val sizeDifference = currentSize - size
            trimCacheByAmount(userId, sizeDifference)
        } catch (e: IOException) {
            -1L
        }
    }

    override fun trimCacheByAmount(userId: Int, size: Long): Long {
        val cacheDir = getCacheDir(userId)

        //List the files with the least recently used first
        val filesByOldestFirst = fileUtils.listLeastRecentlyUsedFiles(cacheDir)

        //Gather a list of only files that should be deleted
        var bytesToDelete = 0L
        val filesToDelete = mutableListOf<File>()
        filesByOldestFirst.forEach {
            // Whole files are deleted, so more than size can be removed. Needing 3 bytes from
            // files of 2, 2 and 5 deletes the first two, which is 4 bytes. bytesToDelete never
            // decreases, so every file after that point is skipped too.
            if (bytesToDelete < size) {
                bytesToDelete += it.length()
                filesToDelete.add(it)
            //Skip remaining files once the minimum number of bytes to trim have been consumed
            } else return@forEach
        }

        //Delete files and return deleted byte count
        return fileUtils.deleteFiles(filesToDelete)
    }

    override fun getCacheSize(userId: Int): Long {
        return fileUtils.getLengthRecursively(getCacheDir(userId))
    }

    /**
     * Accepts either an item request or a URL. A null return value indicates the file name could not
     * be determined.
     *
     * Should be used within let to limit code within the scope.
     * eg.
     * val fileName? = determineFileName(null, item)?.let {
     *     //Input streams closed automatically if using "use" extension.
     *     //Files closed automatically if using "use" extension.
     * }
     */
    private fun determineFileName(url: String?, item: Request?): String? {
        // item.fileName takes precedence, and the URL is only a fallback.
        var fileName = item?.fileName
        if (item == null || fileName == null) {
            //Get the file name from the URL
            fileName = url?.let {
                fileUtils.determineFileNameFromAttachmentUrl(it)
            }
            //Can't determine file name.
            fileName ?: return null
        }

        // threadId 7, itemId 42 and "a.jpg" give "7_42_a.jpg". A missing id drops its prefix.
        val messageThreadPrefix = item?.threadId?.let { "${it}_" } ?: ""
        val messagePrefix = item?.itemId?.let { "${it}_" } ?: ""

        return "$messageThreadPrefix$messagePrefix$fileName"
    }

    private fun buildUploadFileName(fileName: String): String {
        return "${UPLOAD_PREFIX}$fileName"
    }

    private fun getCacheDir(userId: Int): File {
        return fileUtils.getInternalDownloadDirectory(userId.toString(), DIR)
    }

    private fun getCacheFile(userId: Int, fileName: String): File {
        return fileUtils.getInternalDownloadFile(userId.toString(), DIR, fileName)
    }

    data class Request(
        val fileName: String? = null,
        val itemId: Int? = null,
        val threadId: Int? = null
    )
}
