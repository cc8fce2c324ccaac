/*
 * Turns the body of a download-URL response into a string, saves it against the message's item id
 * through the global DAO, and passes the same URL on down the stream.
 */
package com.drasatra.tpandroid.core.messaging.manager

import com.drasatra.tpandroid.core.messaging.model.SecureThreadMessage
import com.drasatra.tpandroid.utilities.exceptions.TPApiException

import io.reactivex.rxjava3.functions.Function

import okhttp3.ResponseBody

import retrofit2.Response

/*
Maps the response body to the attachment download URL and stores it for the message.
 */
internal class AttachmentUrlMapper(private val message: SecureThreadMessage, private val service: MessagingService) : Function<Response<ResponseBody>, String> {
    override fun apply(t: Response<ResponseBody>): String {
        // The body can be read as a string only once, and a missing body fails the stream with a
        // TPApiException whose code is 0.
        t.body()?.string()?.let { url ->
            service.globalDao.updateAttachmentUrlForMessage(message.itemId, url)
            // Returned only after the DAO update, so the URL that callers get is already stored.
            return url
        }?:throw (TPApiException(0, "Unable to get download url for itemID ${message.itemId}"))
    }
}
