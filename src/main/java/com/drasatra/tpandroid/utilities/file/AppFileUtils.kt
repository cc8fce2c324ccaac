package com.drasatra.tpandroid.utilities.file

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.drasatra.tpandroid.utilities.decodeUrlEncodedString
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.FileTime
import java.time.Instant
import javax.inject.Inject

/**
 * Files live under the app-specific external storage directory and are reached through the
 * application context.
 */
class AppFileUtils @Inject constructor(
    @ApplicationContext private val appContext: Context
) {
    companion object {
        private const val RSCD_QUERY_PARAMETER = "rscd"
        private const val FILE_NAME_KEY = "filename="
    }

    fun getContentResolver(): ContentResolver = appContext.contentResolver

    fun getAppExternalPicturesDirectory(): File? =
        appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

    /**
     * Gets the length of a file. If the file is a directory,
     * first obtains the length of its descendents recursively.
     *
     * @param file The file we want to get the length of.
     */
    fun getLengthRecursively(file: File): Long {
        // A missing path counts as 0 bytes, and a directory whose listing fails counts as empty.
        var length: Long = 0L

        if (file.exists()) {
            if (file.isDirectory) {
                file.listFiles()?.forEach { child ->
                    length += getLengthRecursively(child)
                }
            } else {
                length = file.length()
            }
        }

        return length
    }

    /**
     * Sets the last access time for the file.
     *
     * @param file The file to set the last access time on
     * @param time The time to set as the last access time
     */
    @Deprecated(
        "This is only used for image caching MVP. Upon completion of DROID-1479, this should be removed in favor of a database solution."
    )
    fun setLastAccessTime(file: File, time: Instant) {
        // This sets the last-modified time, which listLeastRecentlyUsedFiles sorts on, so "access"
        // here is recorded as a modification.
        file.setLastModified(FileTime.from(time).toMillis())
    }

    /**
     * Obtains a list of all the children inside a directory by last modified time in ascending
     * order. If the supplied file is not a directory an empty list will be returned. If the
     * supplied file is a directory but has no children an empty list will be returned
     *
     * @param dir The directory to list all the files for
     */
    @Deprecated(
        "This is only used for image caching MVP. Upon completion of DROID-1479, this should be removed in favor of a database solution."
    )
    fun listLeastRecentlyUsedFiles(dir: File): Array<File> {
        if (!dir.isDirectory) {
            return emptyArray()
        }

        // listFiles returns null on an I/O error, which becomes an empty array. Sorting ascending
        // puts the oldest file first.
        return dir.listFiles()?.also { files ->
            if (files.size > 1) {
                files.sortBy { it.lastModified() }
            }
        } ?: emptyArray()
    }

    /**
     * Deletes an input list of files.
     *
     * @param files A list of files to delete.
     *
     * @return The number of bytes reclaimed.
     */
    fun deleteFiles(files: List<File>): Long {
        var bytesReclaimed = 0L

        files.forEach { file ->
            val fileSize = file.length()

            val successfullyDeleted = try {
                file.delete()
            } catch (e: IOException) {
                false
            }

            // Files that fail to delete add nothing, so the total only counts space actually
            // freed.
            if (successfullyDeleted) {
                bytesReclaimed += fileSize
            }
        }

        return bytesReclaimed
    }

    /**
     * Copies a file in the app's cache to the public downloads. Returning the number of bytes written, or 0 if download fails
     */
    fun copyFileFromCacheToPublicDownloads(fileToCopy: File, publicName: String): Long {
        if (!fileToCopy.exists()) {
            Logger.e { "Selected file does not exist in cache. Cannot be copied." }
            return 0L
        }

        // The MIME type may be null when the name has no known extension.
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, publicName)
            put(MediaStore.MediaColumns.MIME_TYPE, getMimeTypeFromFileName(publicName))
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }

        val downloadUri =
            appContext.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)

        downloadUri?.let { uri ->
            try {
                // Returns the number of bytes copied into the new Downloads entry.
                return appContext.contentResolver.openOutputStream(uri).use { outStream ->
                    Files.copy(fileToCopy.toPath(), outStream)
                }
            } catch (ex: IOException) {
                Logger.e(null, ex) { "Error copying cached file from cache to downloads" }
                appContext.contentResolver.delete(uri, null, null)
            }
        } ?: Logger.e { "Content provider cannot provide download uri for cached file. Cannot be copied." }

        return 0L
    }

    fun deleteFileInAppPicturesDirectory(fileName: String): Boolean {
        // Returns false when external storage is unavailable or the file is not there.
        return getAppExternalPicturesDirectory()?.let {
            var result = false
            val unsentPhotoFile = File(it, fileName)

            if (unsentPhotoFile.exists()) {
                result = unsentPhotoFile.delete()
                Logger.i { "File $fileName is deleted: $result" }
            } else {
                Logger.i { "File $fileName doesn't exist in the app's Pictures directory" }
            }
            result
        } ?: false
    }

    /**
     * An existing destination is overwritten. Returns null on failure or if the moved file cannot
     * be found afterwards.
     */
    fun moveFile(from: File, dest: File): File? = try {
        Files.move(
            from.toPath(),
            dest.toPath(),
            StandardCopyOption.REPLACE_EXISTING
        )?.toFile()?.let { if (it.exists()) it else null }
    } catch (ex: IOException) {
        Logger.i(null, ex) { "Error moving file" }
        null
    }

    fun saveFile(inputStream: InputStream, file: File): Long {
        try {
            inputStream.use { input ->
                // Ensure the directory exists before writing to the file
                file.parentFile?.let { ensureInternalDownloadDirExists(it) }

                return Files.copy(
                    input,
                    file.toPath(),
                    StandardCopyOption.REPLACE_EXISTING
                )
            }
        } catch (ex: IOException) {
            Logger.i(null, ex) { "Error saving file" }
        }

        return 0L
    }

    fun saveFile(uri: Uri, file: File): Long {
        try {
            // A null stream from the resolver yields 0, the same as a failed copy.
            appContext.contentResolver.openInputStream(uri).use { stream ->
                return stream?.let { saveFile(it, file) } ?: 0L
            }
        } catch (ex: IOException) {
            Logger.i(null, ex) { "Error saving file" }
        }
        return 0L
    }

    fun deleteInternalDownloadsDirectory(userDir: String, featureDir: String): Boolean =
        getInternalDownloadDirectory(userDir, featureDir).deleteRecursively()

    fun copyToTempFile(uri: Uri, fileName: String): TemporaryFile? {
        // The name is the temp-file prefix, so Java rejects names shorter than 3 characters. With
        // a null suffix, ".tmp" is used.
        val temporaryFile = File.createTempFile(fileName, null, appContext.cacheDir)
        try {
            appContext.contentResolver.openInputStream(uri).use { input ->
                Files.copy(input, temporaryFile.toPath(), StandardCopyOption.REPLACE_EXISTING)
            }
            // The caller owns the result and must close it to delete the cached copy.
            return TemporaryFile(temporaryFile)
        } catch (ex: IOException) {
            Logger.i(null, ex) { "Unable to make temporary file" }
            temporaryFile.delete()
        }
        return null
    }

    fun getFileName(uri: Uri): String {
        var fileName = ""
        // Returns an empty string when the resolver gives no cursor, no row or no display name.
        val cursor = appContext.contentResolver?.query(uri, null, null, null, null)
        cursor?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (nameIndex >= 0 && it.moveToFirst()) fileName = it.getString(nameIndex) ?: ""
        }
        return fileName
    }

    fun getFileLength(uri: Uri): Long {
        val fileLength = appContext.contentResolver.openAssetFileDescriptor(uri, "r")
        // An unavailable descriptor gives 0. An AssetFileDescriptor may also report UNKNOWN_LENGTH
        // (-1).
        return fileLength?.use { it.length } ?: 0L
    }

    fun determineFileNameFromAttachmentUrl(url: String): String? {
        val uri = Uri.parse(url) ?: return null
        val rscd = uri.getQueryParameter(RSCD_QUERY_PARAMETER)
        // Uses the text after the first "filename=" in rscd. For "attachment; filename=a.pdf" that
        // is "a.pdf", then URL-decoded. Otherwise the last path segment is used.
        val fileName = if ((rscd != null) && rscd.contains(FILE_NAME_KEY)) {
            rscd.substringAfter(FILE_NAME_KEY).decodeUrlEncodedString()
        } else uri.lastPathSegment ?: uri.toString().substring(uri.toString().lastIndexOf('/') + 1)
        return toPlainFileName(fileName)
    }

    /**
     * Keeps only the final segment and rejects "." and "..", so "../x.pdf" becomes "x.pdf" and
     * File(dir, name) names a single entry in dir.
     */
    private fun toPlainFileName(name: String?): String? =
        name?.substringAfterLast('/')?.takeUnless { it == "." || it == ".." }

    fun isFileAnImage(fileName: String?): Boolean =
        fileName?.substringAfterLast('.')?.let {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)?.contains("image")
        } ?: false

    fun ensureInternalDownloadDirExists(dir: File) {
        try {
            if (!dir.exists()) {
                // mkdir creates only the last level, so the parent must already exist.
                dir.mkdir()
            }
        } catch (ex: IOException) {
            Logger.i(null, ex) { "Unable to make directory" }
        }
    }

    fun getInternalDownloadFile(userDir: String, featureDir: String, fileName: String): File =
        File(getInternalDownloadDirectory(userDir, featureDir), fileName)

    fun getInternalDownloadDirectory(userDir: String, featureDir: String): File =
        File(getUserDirectory(userDir), featureDir).also {
            if (!it.exists()) {
                it.mkdir()
            }
        }

    fun getUserDirectory(userDir: String) = File(appContext.getExternalFilesDir(null), userDir).also {
        if (!it.exists()) {
            it.mkdir()
        }
    }

    fun getMimeTypeFromFileName(fileName: String): String? {
        val mimeType = MimeTypeMap.getSingleton()
        // split always yields at least one element, so a name without a dot is looked up as an
        // extension itself.
        return fileName.split('.').lastOrNull()?.let {
            mimeType.getMimeTypeFromExtension(it)
        }
    }
}
