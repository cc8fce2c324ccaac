package com.drasatra.tpandroid.utilities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.view.ViewUtils.Companion.getParcelableCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import java.time.Instant
import javax.inject.Inject

/**
 * Builds the intents the screens hand to other apps: web pages, the attachment picker and media capture.
 * Captured photos and videos are written to the app's Pictures directory and shared through the app's
 * FileProvider (authority "<package>.fileprovider").
 */
class IntentUtils @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun createViewWebsiteIntent(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    /**
     * Joins the base URL and the path with a single slash and appends the query parameters.
     */
    fun createUrlFromParts(baseUrl: String, path: String, queryParams: Map<String, String> = emptyMap()): String {
        val builder = Uri.parse(baseUrl.trimEnd('/') + "/" + path.trimStart('/')).buildUpon()
        queryParams.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }

    /**
     * Lets the user pick any openable file.
     */
    fun createAttachmentIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT)
        .setType("*/*")
        .addCategory(Intent.CATEGORY_OPENABLE)

    /**
     * A capture intent for the given action whose output goes to a new file of the app's Pictures directory, or
     * null when the file cannot be made.
     */
    fun createIntentWithOutputExtra(action: String): Intent? {
        val extension = if (action == MediaStore.ACTION_VIDEO_CAPTURE) "mp4" else "jpg"
        return try {
            val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
            directory.mkdirs()
            val file = File(directory, "capture_${Instant.now().toEpochMilli()}.$extension")
            file.createNewFile()
            val uri = FileProvider.getUriForFile(context, context.packageName + FILE_PROVIDER_SUFFIX, file)
            Intent(action)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (e: IOException) {
            Logger.w(throwable = e) { "Unable to create the capture file" }
            null
        } catch (e: IllegalArgumentException) {
            Logger.w(throwable = e) { "Unable to share the capture file" }
            null
        }
    }

    /**
     * The output Uri of the first intent that carries one (its EXTRA_OUTPUT, else its data).
     */
    fun extractOutputFileUri(vararg intents: Intent?): Uri? = intents.firstNotNullOfOrNull { intent ->
        intent?.getParcelableCompat(MediaStore.EXTRA_OUTPUT, Uri::class.java) ?: intent?.data
    }

    companion object {
        const val FILE_PROVIDER_SUFFIX = ".fileprovider"
    }
}
