/*
 * Sends a multipart file upload over a raw HttpURLConnection and checks Retrofit responses for
 * success. uploadFile builds the URL from the stored environment's base URL plus the endpoint,
 * sets the app, version, auth and optional journal and document headers, and writes one file part.
 * getFileByteArray and getFilename supply that part's bytes and name. The call returns the status
 * code and body text. requireSuccessful and isSuccessful turn a Retrofit response into either a
 * thrown TPApiException or a Completable.
 */
package com.drasatra.tpandroid.core.networking

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker
import com.drasatra.tpandroid.core.networking.hilt.annotation.AuthEnabledWithLargeTimeoutRetrofit
import com.drasatra.tpandroid.core.networking.response.UploadFileResponse
import com.drasatra.tpandroid.core.networking.utils.completeIfSuccessful
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.min
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Shared as one instance; both Retrofit objects are public, so callers can build their own
 * services from them.
 */
@Singleton
class TPNetworkService @Inject constructor(
	val retrofit: Retrofit,
	@AuthEnabledWithLargeTimeoutRetrofit val retrofitLargeTimeout: Retrofit,
	private var tpApiHeaderProvider: TPApiHeaderProvider,
	private var sharedPrefs: SharedPrefs,
	@ApplicationContext private val context: Context,
	private val connectivityChecker: ConnectivityChecker
) {
	@Deprecated("Use ConnectivityChecker instead")
	fun isLoggedIn(): Single<Boolean> = connectivityChecker.isOnlineRx()

	fun isSuccessful(response: Response<ResponseBody>): Completable = response.completeIfSuccessful()

	// The coroutine counterpart of isSuccessful: closes the body, and throws when the call failed.
	fun requireSuccessful(response: Response<ResponseBody>, errorMessage: String = "Your request was unsuccessful") {
		if (response.isSuccessful) {
			// The body is closed unread so OkHttp can release the connection; the error body below
			// is closed for the same reason before throwing.
			response.body()?.close()
		} else {
			response.errorBody()?.close()
			throw TPApiException(0, errorMessage)
		}
	}

	// Uploads the file as a hand-built multipart request over HttpURLConnection
	@Deprecated(message = "Use this function until a new endpoint is available for file uploading")
	fun uploadFile(
		endpoint: String, uri: Uri, apiVersion: ApiVersion,
		journalEntryId: Int? = null, documentType: String? = null,
		fileName: String? = null
	): UploadFileResponse {
		val url = URL(sharedPrefs.environment.apiBaseUrl + endpoint)

		var bytesAvailable: Int
		var bufferSize = 0
		// The file is sent in chunks of at most 1 MiB: a 2621440-byte file goes out as 1048576,
		// 1048576 and 524288 bytes.
		val maxBufferSize = 1048576
		// Multipart boundary; it must match the Content-Type header and every delimiter written
		// into the body.
		val token = "*****"

		val connection = url.openConnection() as HttpURLConnection

		connection.doInput = true
		connection.doOutput = true
		connection.useCaches = false
		connection.requestMethod = "POST"

		Logger.d { "--> POST $url" }
		connection.setRequestProperty("Connection", "Keep-Alive")
		Logger.d { "Connection: Keep-Alive" }

		connection.setRequestProperty("app-agent", tpApiHeaderProvider.getAppAgent())
		Logger.d { "app-agent: ${tpApiHeaderProvider.getAppAgent()}" }

		connection.setRequestProperty("api-version", apiVersion.apiVersion)
		Logger.d { "api-version: ${apiVersion.apiVersion}" }

		connection.setRequestProperty("AID", "App")
		Logger.d { "AID: App" }

		connection.setRequestProperty("app-version", "7.3.2 (70030021)")
		Logger.d { "app-version: 7.3.2 (70030021)" }

		// Throws a NullPointerException if no auth token is stored, before any byte is sent.
		connection.setRequestProperty("AuthToken", sharedPrefs.authToken!!)
		Logger.d { "auth-token: <hidden>" }

		journalEntryId?.let {
			connection.setRequestProperty("JournalEntryID", it.toString())
			Logger.d { "JournalEntryID: $it" }
		}

		documentType?.let {
			connection.setRequestProperty("DocumentType", it)
			Logger.d { "DocumentType: $it" }
		}

		connection.setRequestProperty(
			"Content-Type",
			"multipart/form-data;boundary=$token"
		)
		Logger.d { "Content-Type: multipart/form-data;boundary=$token" }

		try {
		val st = System.currentTimeMillis()
		// Getting the output stream starts the request, so every header must already be set above.
		val outputStream = DataOutputStream(connection.getOutputStream())
		outputStream.writeBytes("--$token\r\n")
		Logger.d { "--$token" }
		val contentDisposition =
			"Content-Disposition: form-data; name=\"file\";filename=\"" + (fileName ?: getFilename(uri)) + "\"\r\n"
		outputStream.writeBytes(contentDisposition)
		Logger.d { contentDisposition }
		outputStream.writeBytes("\r\n")

		// The whole file is read into memory first, and the !! throws if the resolver gives no
		// stream. An empty file gives a zero-size buffer, so no bytes are written.
		val inputStream = ByteArrayInputStream(getFileByteArray(uri)!!)
		bufferSize = min(inputStream.available(), maxBufferSize)
		val buffer = ByteArray(bufferSize)
		var bytesRead = inputStream.read(buffer, 0, bufferSize)
		var totalBytesWritten = 0
		// With a ByteArrayInputStream, available() is exactly the unread count, so the loop ends
		// once a read yields nothing.
		while (bytesRead > 0) {
			outputStream.write(buffer, 0, bufferSize)
			totalBytesWritten += bufferSize
			Logger.d { "bytes written: $bufferSize, total: $totalBytesWritten" }
			bytesAvailable = inputStream.available()
			bufferSize = min(bytesAvailable, maxBufferSize)
			bytesRead = inputStream.read(buffer, 0, bufferSize)
		}
		outputStream.writeBytes("\r\n")

		outputStream.writeBytes("--$token--\r\n")
		Logger.d { "--$token--" }
		Logger.d { "--> END POST" }

		val responseCode = connection.responseCode
		val et = System.currentTimeMillis()
		Logger.d { "<-- $responseCode $url (${et - st}ms)" }

		val bufferedReader: BufferedReader

		// Only 200 counts as success. Any other code reads errorStream, which can be null, and
		// then an empty stream gives an empty result.
		val input = if (responseCode == 200)
			BufferedInputStream(connection.inputStream)
		else
			BufferedInputStream(connection.errorStream ?: ByteArrayInputStream(ByteArray(0)))

		val stringBuilder = StringBuilder()

		bufferedReader = BufferedReader(InputStreamReader(input))

		// readLine drops line breaks, so a multi-line body is joined into one string with no
		// separators.
		var line = bufferedReader.readLine()
		while (line != null) {
			stringBuilder.append(line)
			line = bufferedReader.readLine()
		}

		val result: String = stringBuilder.toString()
		bufferedReader.close()
		inputStream.close()
		outputStream.flush()
		outputStream.close()

		Logger.d { "result: $result" }
		Logger.d { "<-- END HTTP" }

		// Non-200 codes are returned rather than thrown, so callers must check the code
		// themselves.
		return UploadFileResponse(responseCode, result)
		} finally {
			connection.disconnect()
		}
	}

	@Throws(IOException::class)
	private fun getFileByteArray(fileUri: Uri): ByteArray? {
		val contentResolver = context.contentResolver
		val inputStream = contentResolver.openInputStream(fileUri)
		// Returns null when the resolver gives no stream; otherwise the stream is read to the end
		// and then closed.
		return inputStream?.let {
			val byteArray = it.readBytes()
			it.close()
			byteArray
		}
	}

	private fun getFilename(fileUri: Uri): String {
		val contentResolver = context.contentResolver
		var filename = "${fileUri.lastPathSegment}"
		val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(fileUri))?.let { ".$it" } ?: ""
		// Appends the extension unless the name already ends with it. If the MIME type maps to
		// png, segment photo becomes photo.png, while photo.png stays as it is. An unknown type
		// gives an empty extension and leaves the name unchanged.
		if (filename.length <= extension.length || filename.substring(filename.length - extension.length) != extension) {
			filename += extension
		}
		return filename
	}
}
