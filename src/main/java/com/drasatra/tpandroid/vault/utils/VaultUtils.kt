package com.drasatra.tpandroid.vault.utils

import android.content.ContentResolver
import android.content.Context
import android.content.res.ColorStateList
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.vault.R
import com.drasatra.tpandroid.vault.models.FileIdentifier
import com.drasatra.tpandroid.vault.models.TPVaultItem
import com.drasatra.tpandroid.vault.models.VaultQuotaInfo
import java.text.StringCharacterIterator
import java.util.Locale
import com.drasatra.tpandroid.core.ui.R as CoreR

class VaultUtils {

    companion object {
        private const val TAG = "VaultUtils"

        // Decimal (SI) and binary (IEC) byte units
        private const val KILOBYTE = 1000.0
        private const val KIBIBYTE = 1024.0
        private const val MEGABYTE = 1_000_000.0
        private const val MEBIBYTE = 1_048_576.0
        private const val GIGABYTE = 1_000_000_000.0
        private const val GIBIBYTE = 1_073_741_824.0

        /**
         * Checks if mime type is image.
         *
         * @param mimeType
         *
         * @return whether mime type corresponds to image.
         */
        fun isImageMimeType(mimeType: String?): Boolean {
            // A null mime type is never treated as an image.
            mimeType ?: return false
            // Substring match, so "image/png" and any other type containing "image" count.
            return mimeType.contains("image")
        }

        /**
         * Converts a byte value into a localized human-readable string in the format: "%quota_space% space remaining of %total_allocated%".
         *
         * Note: example context.getString(R.string.storage_remaining, "800 MB", "1 GB").
         *
         * @param context Context.
         * @param quotaInfo  [VaultQuotaInfo]
         *
         * @return Arguments to be used in string resource placeholder in format “%quota_space% space remaining of %total_allocated%”.
         */
        fun getVaultQuotaString(context: Context, quotaInfo: VaultQuotaInfo): String =
            context.getString(
                R.string.storage_remaining,
                humanReadableByteCount(toDecimalByteApproximation(quotaInfo.maxQuotaSize - quotaInfo.quotaBytesUsed)),
                quotaInfo.quotaUserFriendlyString)

        /**
         * Returns the resource id for the correct favorite icon.
         * @return Resource ID of the appropriate favorite icon.
         */
        @DrawableRes
        fun getFavoriteIconResId(vaultItem: TPVaultItem): Int {
            return if (vaultItem.isFavorite) {
                CoreR.drawable.ic_favorite_selected
            } else {
                CoreR.drawable.ic_favorite_unselected
            }
        }

        /**
         * Converts a byte value into a localized human-readable string.
         *
         * @param fileBytes file size.
         *
         * @return file size converted to human-readable byte value.
         */
        fun humanReadableByteCount(fileBytes: Long): String {
            val currentFileBytes = fileBytes

            // Values from -999 to 999 are printed raw with no decimal, e.g. 512 gives "512 B".
            if (-1000 < currentFileBytes && currentFileBytes < 1000) {
                return "$fileBytes B"
            }
            // The iterator starts at 'K', so one division is always implied by the final division
            // by 1000.0.
            val ci = StringCharacterIterator("KMGTPE")

            var bytes = currentFileBytes
            // The threshold is 999950 rather than 1000000 so values that would round to "1000.0
            // KB" move up a unit; e.g. 1_500_000 becomes 1500 with 'M' and prints "1.5 MB", while
            // 999_949 prints "999.9 KB".
            while (bytes <= -999950 || bytes >= 999950) {
                bytes /= 1000
                ci.next()
            }
            // The default locale sets the decimal separator, so output can read "1,5 MB".
            return String.format(
                Locale.getDefault(),
                "%.1f %cB",
                bytes / 1000.0,
                ci.current(),
                Locale.getDefault())
        }

        /**
         * Folder is checked before mime type; matches are tried in order image, video, pdf, zip,
         * and the first hit wins.
         */
        @DrawableRes
        private fun getMimeTypeIconResId(vaultItem: TPVaultItem): Int = when {
            vaultItem.isFolder -> CoreR.drawable.ic_folder
            else -> when (vaultItem.mimeType) {
                null -> CoreR.drawable.ic_vault_unknown
                else -> when {
                    vaultItem.mimeType?.contains("image") == true -> CoreR.drawable.ic_vault_picture
                    vaultItem.mimeType?.contains("video") == true -> CoreR.drawable.ic_vault_video
                    vaultItem.mimeType?.contains("pdf") == true -> CoreR.drawable.ic_vault_pdf
                    vaultItem.mimeType?.contains("zip") == true -> CoreR.drawable.ic_vault_zip
                    else -> {
                        Logger.w(TAG) { "Unknown MimeType for Icon: ${vaultItem.mimeType}" }
                        CoreR.drawable.ic_vault_unknown
                    }
                }
            }
        }

        /**
         * Unlike the icon lookup there is no zip case, so zip types fall through to unknown and
         * log a warning.
         */
        @StringRes
        fun getMimeTypeTextResId(vaultItem: TPVaultItem): Int = if (vaultItem.isFolder) {
            R.string.mime_type_folder
        } else {
            when (vaultItem.mimeType) {
                null -> R.string.mime_type_unknown
                else -> when {
                    vaultItem.mimeType?.contains("image") == true -> R.string.mime_type_image
                    vaultItem.mimeType?.contains("video") == true -> R.string.mime_type_video
                    vaultItem.mimeType?.contains("pdf") == true -> R.string.mime_type_pdf
                    else -> {
                        Logger.w(TAG) { "Unknown MimeType for Icon: ${vaultItem.mimeType}" }
                        R.string.mime_type_unknown
                    }
                }
            }
        }

        /**
         * Gets file mime-type from file [Uri].
         *
         * @param uri [Uri] of the file to be queried.
         * @param contentResolver Content Resolver.
         *
         * @return file mime-type.
         */
        fun getFileMimeType(uri: Uri, contentResolver: ContentResolver): String? {
            return contentResolver.getType(uri)
        }

        /**
         * Gets file name from either a file path or file name.
         *
         * Examples:
         *   E1. getFileName(path: “document”)
         *   M1. “document”
         *
         *   E2. getFileName(path: “photo.png”)
         *   M2. “photo”
         *
         * @param name file path or file name.
         *
         * @return file name.
         */
        private fun getFileName(name: String?): String? = name?.substringBeforeLast(".")

        /**
         * Gets file extension from a file path or file name.
         *
         * Examples:
         *   E1. getFileExtension(path: photo.png")
         *   M1. “png”
         *
         *   E2. getFileExtension(path: “document”)
         *   M2. “”
         *
         *   E2. getFileExtension(path: “null”)
         *   M2. null
         *
         * @param name file path or file name
         *
         * @return file extension.
         */
        private fun getFileExtension(name: String?): String? {
            return when {
                // Splits at the last dot, so "archive.tar.gz" gives "gz" while getFileName gives
                // "archive.tar".
                name?.contains(".") == true -> name.substringAfterLast(".")
                // A name with no dot has an empty extension and keeps the whole name as its file
                // name.
                name != null -> ""
                else -> null
            }
        }

        /**
         * Gets file name from [Uri].
         *
         * @param uri [Uri] of the file to be queried.
         * @param contentResolver Content Resolver.
         *
         * @return file name.
         */
        fun getFileName(uri: Uri, contentResolver: ContentResolver): String? {
            val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)

            // Returns null when the resolver gives no cursor, no row or no display name.
            return if (cursor != null) {
                val nameColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val name: String? =
                    if (nameColumn >= 0 && cursor.moveToFirst()) cursor.getString(nameColumn) else null
                cursor.close()
                name
            } else {
                null
            }
        }

        /**
         * Gets file name and extension in [FileIdentifier] from [Uri].
         *
         * @param uri [Uri] of the file to be queried.
         * @param contentResolver Content Resolver.
         *
         * @return [FileIdentifier] file name and extension.
         */
        fun getFileIdentifier(uri: Uri, contentResolver: ContentResolver): FileIdentifier {
            val fileName = getFileName(uri, contentResolver)
            // A null display name yields a FileIdentifier with both name and extension null.
            return FileIdentifier(getFileName(fileName), getFileExtension(fileName))
        }

        /**
         * Gets file size in bytes from [Uri].
         *
         * @param uri [Uri] of the file to be queried.
         * @param contentResolver Content Resolver.
         *
         * @return file size as [Long] in bytes, or null if the file could not be queried.
         */
        fun getFileSize(uri: Uri, contentResolver: ContentResolver): Long? {
            val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
            // With no cursor both index and size stay null and the method returns null.
            val sizeIndex: Int? = cursor?.getColumnIndex(OpenableColumns.SIZE)

            val size = if (cursor != null && sizeIndex != null && sizeIndex >= 0 && cursor.moveToFirst()) {
                cursor.getLong(sizeIndex)
            } else {
                null
            }
            cursor?.close()

            return size
        }

        fun loadVaultImageIntoView(
            vaultItem: TPVaultItem,
            imageView: ImageView,
        ) {
            // Display Thumbnail if exists
            if (vaultItem.isImage && !vaultItem.thumbnailUrl.isNullOrEmpty()) {
                Glide.with(imageView.context)
                    .load(vaultItem.thumbnailUrl)
                    // Add default image, if picture could not be retrieved.
                    .placeholder(CoreR.drawable.ic_vault_picture)
                    .into(imageView)
            } else {
                // The tint is applied only to the fallback mime-type icons, never to loaded
                // thumbnails.
                imageView.setImageResource(getMimeTypeIconResId(vaultItem))
                imageView.imageTintList = ColorStateList.valueOf(
                    imageView.context.getColorResCompat(CoreR.attr.bottomNavActiveColor)
                )
            }
        }

        // region Quota Utils
        /**
         * Converts IEC 80000-13 Binary Standard prefixes into its decimal approximation.
         *
         * @param bytes
         *
         * @return The approximated value in decimal bytes.
         */
        fun toDecimalByteApproximation(bytes: Long): Long {
            // Assumption: The quota value cannot be expressed in terms of TIB<->TB.
            val value: Double
            val base: Double

            when {
                // Comparisons are strict, so exactly 1 GiB takes the MiB branch: 1_073_741_824 /
                // 1_048_576 = 1024, times 1_000_000 gives 1_024_000_000.
                bytes > GIBIBYTE -> {
                    // Example: 2 GiB = 2_147_483_648 gives value 2.0 and returns 2_000_000_000,
                    // shown as "2.0 GB".
                    value = bytes / GIBIBYTE
                    base = GIGABYTE
                }
                bytes > MEBIBYTE -> {
                    value = bytes / MEBIBYTE
                    base = MEGABYTE
                }
                else -> {
                    // Small inputs are scaled too, e.g. 512 bytes becomes 0.5 × 1000 = 500.
                    value = bytes / KIBIBYTE
                    base = KILOBYTE
                }
            }

            // toLong truncates any fractional byte.
            return (value * base).toLong()
        }
        // endregion
    }
}
