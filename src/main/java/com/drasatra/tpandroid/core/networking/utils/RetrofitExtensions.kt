/*
 * Turns a raw Retrofit response into a Completable. On success it closes the body and completes,
 * otherwise it closes the error body and emits TPApiException with code 0, and a failure while
 * closing becomes the error.
 */
package com.drasatra.tpandroid.core.networking.utils

import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import io.reactivex.rxjava3.core.Completable
import okhttp3.ResponseBody
import retrofit2.Response

fun Response<ResponseBody>.completeIfSuccessful(): Completable {
    try {
        return if (isSuccessful) {
            body()?.close()
            Completable.complete()
        } else {
            errorBody()?.close()
            Completable.error(TPApiException(0, "Your request was unsuccessful"))
        }
    } catch (e: Exception) {
        return Completable.error(e)
    }
}
